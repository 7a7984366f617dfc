/*
 * Checks the quests generated along the whole main-quest chain and the completion rule of each
 * quest kind. The first test completes main quests one by one and checks every quest on offer at
 * each step: its limit, background, story and map. checkMap requires a single EmptyField start,
 * enemies on every battle field and every real field reachable from the start by side steps. The
 * second test builds a one-row map by hand and moves along it.
 */
package com.soltabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.soltabex.events.BattleEvent;
import com.soltabex.fields.BattleField;
import com.soltabex.fields.CollectingField;
import com.soltabex.fields.EmptyField;
import com.soltabex.fields.NoField;
import com.soltabex.fields.SlayField;
import com.soltabex.mainClasses.Adventure;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Field;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Map;
import com.soltabex.mainClasses.Quest;
import com.soltabex.mainClasses.QuestsStatus;
import com.soltabex.mainClasses.Unit;
import com.soltabex.quests.CollectingQuest;
import com.soltabex.quests.ExploreQuest;
import com.soltabex.quests.ExterminateQuest;
import com.soltabex.quests.SlayQuest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

@RunWith(RobolectricTestRunner.class)
public class QuestRulesTest {

	@Test
	public void everyQuestAlongTheChainHasAPlayableMap() throws Exception {
		Game game = Screens.newGame();
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		QuestsStatus status = game.getQuestsStatus();
		// Runs one step past LAST_MAIN_QUEST: five quests are offered while main quests remain,
		// and four after that.
		for (int main = QuestsStatus.FIRST_MAIN_QUEST; main <= QuestsStatus.LAST_MAIN_QUEST + 1; main++) {
			Quest[] quests = status.getQuests();
			assertEquals(main <= QuestsStatus.LAST_MAIN_QUEST ? 5 : 4, quests.length);
			for (Quest quest : quests) {
				game.setAdventure(new Adventure(quest, new ArrayList<Unit>(game.getUnits()), new int[]{0, 1, 2, 3}));
				assertTrue(quest.getLimit() >= 1 && quest.getLimit() <= 6);
				assertNotEquals(R.drawable.quest_background, quest.getBackground());
				// Called only to show the story builds without an exception.
				quest.getStory(resources);
				checkMap(quest.getMap(), resources);
			}
			status.complete(main);
		}
		assertTrue(status.isFinished());
	}

	// one start, every real field reachable from it by side steps, each event playable
	private void checkMap(Map map, Resources resources) {
		Field[] fields = map.getFields();
		// The neighbour steps below assume rows of 10 fields.
		assertEquals(Map.MAX_WIDTH * Map.MAX_HEIGHT, fields.length);
		int start = -1, real = 0;
		for (int i = 0; i < fields.length; i++) {
			if (fields[i].ifActual()) {
				// A second actual field fails here.
				assertEquals(-1, start);
				start = i;
			}
			if (!(fields[i] instanceof NoField)) {
				real++;
				fields[i].getEvent().getText(resources);
			}
			if (fields[i] instanceof BattleField) {
				boolean enemies = false;
				for (Enemy enemy : ((BattleEvent) fields[i].getEvent()).getEnemies())
					enemies |= !enemy.isEmpty();
				assertTrue(enemies);
			}
		}
		assertTrue(fields[start] instanceof EmptyField);
		// The map's size must equal the number of fields that are not NoField.
		assertEquals(real, map.getSize());

		boolean[] reached = new boolean[fields.length];
		Deque<Integer> open = new ArrayDeque<Integer>();
		open.add(start);
		reached[start] = true;
		int count = 0;
		while (!open.isEmpty()) {
			int at = open.poll();
			count++;
			// Same steps as in walk; up from row 0 gives a negative index, which the check below
			// drops.
			int[] steps = {at % 10 != 0 ? at - 1 : -1, at % 10 != 9 ? at + 1 : -1, at - 10, at + 10 < fields.length ? at + 10 : -1};
			for (int step : steps)
				if (step >= 0 && !reached[step] && !(fields[step] instanceof NoField)) {
					reached[step] = true;
					open.add(step);
				}
		}
		// The breadth-first search from the start must reach every real field, so none is cut off.
		assertEquals(real, count);
	}

	@Test
	public void eachKindOfQuestIsCompleteWhenItsFieldsAreVisited() {
		Field[] fields = new Field[Map.MAX_WIDTH * Map.MAX_HEIGHT];
		for (int i = 0; i < fields.length; i++)
			fields[i] = new NoField();
		// Row 0 holds the start, a collecting field, a battle, a slay field and six empty fields;
		// every other cell is a NoField.
		fields[0] = new EmptyField(true);
		fields[1] = new CollectingField(0);
		fields[2] = new BattleField(1);
		fields[3] = new SlayField(1000);
		for (int i = 4; i < 10; i++)
			fields[i] = new EmptyField();
		Map map = new Map(fields, 10);
		Quest collecting = new CollectingQuest(0, 0, 0, 0, 0, 0, 0, map, 1, null);
		Quest exterminate = new ExterminateQuest(2, 0, 0, 0, 0, 0, 0, map, 1, null);
		Quest slay = new SlayQuest(3, 0, 0, 0, 0, 0, 0, map, 1, null);
		Quest explore = new ExploreQuest(1, 0, 0, 0, 0, 0, 0, map, 1, null);

		// Reaching the collecting field completes the collecting quest. The battle alone completes
		// neither exterminate nor slay, but the slay field completes both.
		assertTrue(map.move(1));
		assertTrue(collecting.isComplete());
		assertTrue(map.move(2));
		assertFalse(exterminate.isComplete());
		assertFalse(slay.isComplete());
		assertTrue(map.move(3));
		assertTrue(slay.isComplete());
		assertTrue(exterminate.isComplete());

		for (int i = 4; i <= 6; i++)
			assertTrue(map.move(i));
		// Explore completes only once field 7 is reached. move(20) fails because 20 is a NoField
		// two rows down, not next to 7.
		assertFalse(explore.isComplete());
		assertTrue(map.move(7));
		assertTrue(explore.isComplete());
		assertFalse(map.move(20));
	}
}
