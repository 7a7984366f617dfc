/*
 * Robolectric tests of battle rules: which enemies a skill can reach, how effects tick and stack,
 * how vampirism and heals restore health, and how long a stun lasts. The BattleActivity test
 * drives the turn queue through waitFor, which presses skip on unit turns and advances the main
 * looper on the others.
 */
package com.soltabex;

import static com.soltabex.Screens.clickItem;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.soltabex.effects.Poison;
import com.soltabex.effects.Stun;
import com.soltabex.enemies.Vagabond;
import com.soltabex.events.BattleEvent;
import com.soltabex.mainClasses.Adventure;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Effect;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Unit;
import com.soltabex.races.Wererat;
import com.soltabex.skills.SkillFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BattleRulesTest {

	// plays on until it is this unit's turn, the others skipping theirs
	private static void waitFor(BattleActivity battle, Unit unit) {
		// Capped at 100 turns so a unit that never comes up still ends the loop; 1250 ms of looper
		// time lets a non-unit turn run.
		for (int turn = 0; turn < 100 && battle.queue.peek() != unit; turn++) {
			if (battle.queue.peek() instanceof Unit)
				battle.skip.performClick();
			else
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
		}
	}

	@Test
	public void skillsReachOnlyTargetsInRange() throws Exception {
		Game game = Screens.newGame();
		Unit hangman = game.getUnits().get(0);
		hangman.setProfession(hangman.professions()[0]);
		Unit doctor = game.getUnits().get(1);
		doctor.setProfession(doctor.professions()[4]);
		game.setAdventure(new Adventure(game.getQuestsStatus().getQuests()[0],
				new ArrayList<Unit>(Arrays.asList(hangman, doctor)), new int[]{0, 1}));
		BattleEvent event = new BattleEvent(1);
		event.getEnemies().set(2, new Vagabond());
		BattleActivity battle = Robolectric.buildActivity(BattleActivity.class,
				new Intent().putExtra("Event", event)).setup().get();

		// the doctor steps to the front column, the hangman stands behind it
		assertSame(doctor, battle.units_positions.get(2));
		waitFor(battle, hangman);
		clickItem(battle.skillsGrid, 0);
		// The hangman's first skill reaches only the first enemy column. Clicking enemy 1 keeps
		// the turn and leaves its health alone, while enemy 0 is accepted and the turn moves on.
		assertArrayEquals(new Boolean[]{true, false, false}, battle.selectedRange);
		int hp = battle.event.getEnemies().get(1).getHp();
		clickItem(battle.enemiesGrid, 1);
		assertSame(hangman, battle.queue.peek());
		assertEquals(hp, battle.event.getEnemies().get(1).getHp());
		clickItem(battle.enemiesGrid, 0);
		assertFalse(battle.queue.peek() == hangman);

		// The hangman loses 10 hp first so the doctor's third skill has room to heal.
		hangman.takePureDamage(10);
		hp = hangman.getHp();
		waitFor(battle, doctor);
		clickItem(battle.skillsGrid, 2);
		clickItem(battle.unitsGrid, 1);
		assertTrue(hangman.getHp() > hp);
	}

	@Test
	public void effectsTickUntilTheyExpireAndTheStrongerOneStays() {
		Unit unit = new Wererat();
		unit.addEffect(new Poison(3, 100));
		// Poison(3, 100) takes 3 hp per turn for five turns: after turn 2 hp is max minus 6, and
		// after turn 5 the effect is gone.
		for (int turn = 1; turn <= 5; turn++) {
			unit.startTurn();
			assertEquals(unit.getMaxHealth() - 3 * turn, unit.getHp());
		}
		assertTrue(unit.getEffects().getEffects().isEmpty());

		unit.addEffect(new Poison(3, 100));
		unit.startTurn();
		// A weaker poison leaves the current one at value 3 and 5 times, while a stronger one sets
		// its value to 4.
		unit.addEffect(new Poison(1, 100));
		Effect poison = unit.getEffects().getEffects().get(0);
		assertEquals(3, poison.getValue());
		assertEquals(5, poison.getTimes());
		unit.addEffect(new Poison(4, 100));
		assertEquals(4, unit.getEffects().getEffects().get(0).getValue());
	}

	@Test
	public void vampirismAndHealsGiveBackTheirShare() throws Exception {
		Screens.newGame();
		Unit unit = new Wererat();
		Enemy enemy = new Vagabond();
		unit.takePureDamage(unit.getMaxHealth() - 1);
		int result;
		// The unit is at 1 hp. The bite is repeated while useSkill returns 1 or 2, and the
		// assertion then expects half the enemy's lost health on top of that 1 hp.
		do
			result = unit.useSkill(SkillFactory.getSkill(10), enemy);
		while (result == 1 || result == 2);
		// the bite's vampirism heals half the damage it deals
		assertEquals(1 + (enemy.getMaxHealth() - enemy.getHp()) / 2, unit.getHp());

		// a heal by a being whose damage has no spread
		Being healer = new Being(5, 5, 0, 0, 0, 0, 0, 0, 20, new int[6]);
		healer.takePureDamage(10);
		// After a 10-point hit, skill 74 used on itself must leave the healer at exactly 14 hp.
		healer.useSkill(SkillFactory.getSkill(74), healer);
		assertEquals(14, healer.getHp());
	}

	@Test
	public void aStunLastsOneTurn() {
		Unit unit = new Wererat();
		unit.addEffect(new Stun(100));
		// The stun applies only from the next startTurn, and the first isStuned query that returns
		// true uses it up.
		assertFalse(unit.isStuned());
		unit.startTurn();
		assertTrue(unit.isStuned());
		assertFalse(unit.isStuned());
		unit.startTurn();
		assertFalse(unit.isStuned());
	}
}
