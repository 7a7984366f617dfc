/*
 * Robolectric tests of expeditions: picking a team in the quest screens, walking the map,
 * reordering the team, completing a quest and resigning. setUp trains units 0 and 2, and setOut
 * starts the first quest on offer with them, recording their indexes 0 and 2 in the game's unit
 * list. walk explores every map field depth first through AdventureActivity, replays each event
 * screen it starts and collects the event classes it meets.
 */
package com.soltabex;

import static com.soltabex.Screens.back;
import static com.soltabex.Screens.click;
import static com.soltabex.Screens.clickItem;
import static com.soltabex.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.soltabex.fields.CollectingField;
import com.soltabex.fields.NoField;
import com.soltabex.mainClasses.Adventure;
import com.soltabex.mainClasses.Field;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Quest;
import com.soltabex.mainClasses.Reserves;
import com.soltabex.mainClasses.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ExpeditionTest {

	private Game game;
	private Unit first, third;

	@Before
	public void setUp() throws Exception {
		game = Screens.newGame();
		first = game.getUnits().get(0);
		first.setProfession(first.professions()[0]);
		third = game.getUnits().get(2);
		third.setProfession(third.professions()[0]);
	}

	/** Sets out on the first quest on offer, the main one, with the two trained units. */
	private Adventure setOut() {
		Quest quest = game.getQuestsStatus().getQuests()[0];
		game.setAdventure(new Adventure(quest, new ArrayList<Unit>(Arrays.asList(first, third)), new int[]{0, 2}));
		return game.getAdventure();
	}

	@Test
	public void aChosenTeamSetsOutOnAQuest() {
		ActivityController<CityActivity> city = Robolectric.buildActivity(CityActivity.class).setup();
		click(city.get(), R.id.quests_btn);
		QuestsActivity quests = next(city.get(), QuestsActivity.class);
		GridView offer = (GridView) quests.findViewById(R.id.quests);
		assertEquals(5, offer.getCount());
		// the main quest's highlighted row, reused for a side quest, loses the highlight
		View row = offer.getAdapter().getView(0, null, offer);
		assertNotNull(row.findViewById(R.id.name).getBackground());
		assertNull(offer.getAdapter().getView(1, row, offer).findViewById(R.id.name).getBackground());
		clickItem(offer, 0);
		QuestPreviewActivity preview = next(quests, QuestPreviewActivity.class);
		assertEquals(preview.getResources().getStringArray(R.array.mainQuestsStory)[0],
				((TextView) preview.findViewById(R.id.headline)).getText().toString());

		// Pressing start with no unit chosen keeps the screen open, and untrained unit 1 opens the
		// profession picker instead of joining.
		click(preview, R.id.start);
		assertFalse(preview.isFinishing());
		ListView units = (ListView) preview.findViewById(R.id.units_list);
		clickItem(units, 1);
		next(preview, UnitZeroPreviewActivity.class);
		clickItem(units, 2);
		clickItem(units, 0);
		click(preview, R.id.start);
		// back passes the preview's result to the quest list, which then closes.
		back(quests, preview);
		assertTrue(quests.isFinishing());

		Adventure adventure = game.getAdventure();
		// The team follows the city's unit order, not the click order of 2 then 0, and slot 1
		// records index 2.
		assertEquals(Arrays.asList(first, third), adventure.getUnits());
		assertEquals(2, adventure.getId(1));
		// Resuming the city while an adventure is set opens the adventure screen.
		city.pause().resume();
		next(city.get(), AdventureActivity.class);
	}

	@Test
	public void theMapLeadsThroughEveryKindOfEvent() {
		Adventure adventure = setOut();
		AdventureActivity screen = Robolectric.buildActivity(AdventureActivity.class).setup().get();
		Field[] fields = adventure.getQuest().getMap().getFields();
		// The walk begins at the first field marked actual.
		int start = 0;
		while (!fields[start].ifActual())
			start++;
		Set<Class<?>> events = new HashSet<Class<?>>();
		walk(screen, fields, start, new boolean[fields.length], events);

		assertEquals(new HashSet<Class<?>>(Arrays.asList(EmptyEventActivity.class, ChapelEventActivity.class,
				TrapEventActivity.class, ItemsEventActivity.class, BattleEventActivity.class)), events);
		// Visiting every field completes the main quest, and the quest pays a gold reward.
		assertTrue(adventure.getQuest().isComplete());
		assertTrue(adventure.takeReward().getGold() > 0);
	}

	// visits every field once, depth first, and steps back along the way it came
	private void walk(AdventureActivity screen, Field[] fields, int position, boolean[] seen, Set<Class<?>> events) {
		GridView map = (GridView) screen.findViewById(R.id.map);
		seen[position] = true;
		// Rows are 10 wide. Left and right stay within the row, up may go below 0 and is dropped
		// below, and down must stay inside the array. At 19 the steps are 18, -1, 9 and 29.
		int[] steps = {position % 10 != 0 ? position - 1 : -1, position % 10 != 9 ? position + 1 : -1,
				position - 10, position + 10 < fields.length ? position + 10 : -1};
		for (int step : steps) {
			// NoField cells cannot be entered.
			if (step < 0 || seen[step] || fields[step] instanceof NoField)
				continue;
			clickItem(map, step);
			assertTrue(fields[step].ifActual());
			// The intent the map started is replayed into the event's own screen; OK closes it,
			// and a battle event also starts BattleActivity.
			Intent intent = shadowOf(screen).getNextStartedActivity();
			Class<? extends Activity> event = fields[step].getEvent().getActivity();
			Activity activity = Robolectric.buildActivity(event, intent).setup().get();
			click(activity, R.id.ok);
			assertTrue(activity.isFinishing());
			if (activity instanceof BattleEventActivity)
				assertEquals(BattleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			events.add(event);
			walk(screen, fields, step, seen, events);
			// Stepping back onto a visited field must start no event.
			clickItem(map, position);
			assertNull(shadowOf(screen).getNextStartedActivity());
		}
	}

	@Test
	public void theTeamScreenSwapsPlaces() {
		Adventure adventure = setOut();
		AdventureActivity screen = Robolectric.buildActivity(AdventureActivity.class).setup().get();
		click(screen, R.id.team_btn);
		TeamActivity team = next(screen, TeamActivity.class);
		GridView positions = (GridView) team.findViewById(R.id.positions);
		clickItem(positions, 0);
		clickItem(positions, 4);
		click(team, R.id.ok);

		assertTrue(adventure.getWithOrder(0).isEmpty());
		assertSame(first, adventure.getWithOrder(4));
	}

	@Test
	public void aCompletedQuestPaysAndMovesTheStoryOn() {
		Adventure adventure = setOut();
		// Entering and leaving each collecting field is what this quest needs before the complete
		// button shows.
		for (Field field : adventure.getQuest().getMap().getFields())
			if (field instanceof CollectingField) {
				field.setActual(true);
				field.setActual(false);
			}
		AdventureActivity screen = Robolectric.buildActivity(AdventureActivity.class).setup().get();
		View complete = screen.findViewById(R.id.complete_btn);
		assertEquals(View.VISIBLE, complete.getVisibility());
		assertTrue(complete.performClick());
		AdventureCompletionResultActivity result = next(screen, AdventureCompletionResultActivity.class);
		int items = game.getItems().size();
		click(result, R.id.ok);

		// From 1000, 500, 200, 0 the reward adds 400 gold and 200 wood. Completion also adds one
		// item, raises the first unit to level 2, moves the main quest to 101, ends the day,
		// clears the adventure and writes the autosave.
		assertEquals(new Reserves(1400, 700, 200, 0).write(result.getResources()), game.getReserves().write(result.getResources()));
		assertEquals(items + 1, game.getItems().size());
		assertEquals(2, first.getLevel());
		assertEquals(101, game.getQuestsStatus().getMainQuest());
		assertEquals(1, game.getDay());
		assertNull(game.getAdventure());
		assertTrue(result.getFileStreamPath("autosave").exists());
	}

	@Test
	public void resigningBringsHomeWhatWasGathered() {
		// The 100 gathered gold reaches the reserves on resigning, and the day still advances.
		setOut().addReward(new Reserves(100, 0, 0, 0));
		AdventureActivity screen = Robolectric.buildActivity(AdventureActivity.class).setup().get();
		click(screen, R.id.resign);
		AbortActivity abort = next(screen, AbortActivity.class);
		click(abort, R.id.yes_btn);
		// The abort screen's result closes the adventure screen, which then opens the abort
		// summary.
		back(screen, abort);
		assertTrue(screen.isFinishing());
		AdventureAbortResultActivity result = next(screen, AdventureAbortResultActivity.class);
		click(result, R.id.ok);

		assertEquals(1100, game.getReserves().getGold());
		assertNull(game.getAdventure());
		assertEquals(1, game.getDay());
	}
}
