package com.soltabex;

import static com.soltabex.Screens.back;
import static com.soltabex.Screens.click;
import static com.soltabex.Screens.clickItem;
import static com.soltabex.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.ListView;

import com.soltabex.effects.Bleeding;
import com.soltabex.events.BattleEvent;
import com.soltabex.mainClasses.Adventure;
import com.soltabex.mainClasses.Arena;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Quest;
import com.soltabex.mainClasses.Reserves;
import com.soltabex.mainClasses.Unit;
import com.soltabex.skills.AttackSkill;
import com.soltabex.skills.Skill;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BattleTest {

	private Game game;

	@Before
	public void setUp() throws Exception {
		// Every unit takes its first profession and 1000 exp before each test.
		game = Screens.newGame();
		for (Unit unit : game.getUnits()) {
			unit.setProfession(unit.professions()[0]);
			unit.gainExp(1000);
		}
	}

	/** Plays the team's turns with the first skill that reaches an enemy, and waits out the enemies' turns. */
	static void fight(BattleActivity battle) {
		// Stops after 500 turns, and the assertion below fails a battle that never ends. Enemy
		// turns run when the looper is idled for 1250 ms.
		for (int turn = 0; turn < 500 && !battle.isFinishing(); turn++) {
			if (battle.queue.peek() instanceof Unit)
				attack(battle);
			else
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
		}
		assertTrue(battle.isFinishing());
	}

	private static void attack(BattleActivity battle) {
		int enemy = aim(battle);
		if (enemy >= 0)
			clickItem(battle.enemiesGrid, enemy);
		else
			click(battle, R.id.skip_turn);
	}

	/** Chooses the unit's first skill that reaches an enemy and gives that enemy's place, or -1 when none does. */
	private static int aim(BattleActivity battle) {
		Skill[] skills = ((Unit) battle.queue.peek()).getProfession().getSkills();
		for (int s = 0; s < skills.length; s++) {
			// Only attack skills are tried; the others are skipped.
			if (!(skills[s] instanceof AttackSkill))
				continue;
			clickItem(battle.skillsGrid, s);
			// Places 0 to 5 fall into columns by place % 3, so places 0 and 3 share one range
			// flag. Empty places are skipped.
			for (int enemy = 0; enemy < 6; enemy++)
				if (battle.selectedRange[enemy % 3] && !battle.event.getEnemies().get(enemy).isEmpty())
					return enemy;
		}
		return -1;
	}

	/** Plays on, the team skipping, until a unit's turn comes before two more beings, the first of the given kind. */
	private static ArrayList<Being> unitBefore(BattleActivity battle, Class<? extends Being> kind) {
		// Needs at least three beings in the queue. After 100 turns without that it fails with an
		// AssertionError.
		for (int turn = 0; turn < 100; turn++) {
			// A copy, so indexing it leaves the live queue untouched.
			ArrayList<Being> queue = new ArrayList<Being>(battle.queue);
			if (queue.get(0) instanceof Unit && kind.isInstance(queue.get(1)) && queue.get(2) != null)
				return queue;
			if (queue.get(0) instanceof Unit)
				click(battle, R.id.skip_turn);
			else
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
		}
		throw new AssertionError("no unit's turn before " + kind.getSimpleName());
	}

	/** Starts an arena run with the first two units. */
	private static ArenaBattleActivity arenaBattle() {
		// Picks units 0 and 1 for the run.
		ArenaActivity arena = Robolectric.buildActivity(ArenaActivity.class).setup().get();
		ListView units = (ListView) arena.findViewById(R.id.units_list);
		clickItem(units, 0);
		clickItem(units, 1);
		click(arena, R.id.start);
		ArenaTeamActivity team = next(arena, ArenaTeamActivity.class);
		click(team, R.id.ok);
		return next(team, ArenaBattleActivity.class);
	}

	private BattleActivity battle(Adventure adventure, BattleEvent fight) {
		game.setAdventure(adventure);
		Intent intent = new Intent().putExtra("Event", fight);
		// The battle starts through BattleEventActivity's ok, the same way it starts from the map.
		BattleEventActivity event = Robolectric.buildActivity(BattleEventActivity.class, intent).setup().get();
		click(event, R.id.ok);
		return next(event, BattleActivity.class);
	}

	private Adventure team() {
		// The first three units, with ids 0, 1 and 2.
		ArrayList<Unit> units = new ArrayList<Unit>(game.getUnits().subList(0, 3));
		Quest quest = game.getQuestsStatus().getQuests()[0];
		return new Adventure(quest, units, new int[]{0, 1, 2});
	}

	@Test
	public void aWonBattleRewardsTheAdventure() {
		Adventure adventure = team();
		BattleEvent event = new BattleEvent(2);
		Reserves reward = new Reserves();
		// leaves only the battle's exp to take
		adventure.getQuest().takeExp();
		int exp = 0;
		// The expected reward adds up the reserves and exp of every non-empty enemy.
		for (Enemy enemy : event.getEnemies())
			if (!enemy.isEmpty()) {
				reward.addReserves(enemy.getReserves());
				exp += enemy.getExp();
			}
		BattleActivity battle = battle(adventure, event);
		fight(battle);
		WinBattleActivity win = next(battle, WinBattleActivity.class);
		click(win, R.id.ok);

		Resources resources = win.getResources();
		assertEquals(reward.write(resources), adventure.takeReward().write(resources));
		assertEquals(exp, adventure.takeExp());
	}

	@Test
	public void aFledBattleEndsTheExpedition() {
		Adventure adventure = team();
		BattleActivity battle = battle(adventure, new BattleEvent(1));
		ActivityController<AdventureActivity> screen = Robolectric.buildActivity(AdventureActivity.class).setup();
		// flees while an enemy's turn waits: that turn is not played
		Enemy enemy = (Enemy) unitBefore(battle, Enemy.class).get(1);
		// Skipping the unit's turn leaves the enemy's turn pending while the team flees.
		click(battle, R.id.skip_turn);
		battle.onBackPressed();
		AbortActivity abort = next(battle, AbortActivity.class);
		click(abort, R.id.yes_btn);
		back(battle, abort);
		// The enemy is still at the head after the idle, so its turn was never played.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
		assertSame(enemy, battle.queue.peek());
		LostBattleActivity lost = next(battle, LostBattleActivity.class);
		click(lost, R.id.ok);
		assertTrue(adventure.ifAbort());

		// Resuming lets AdventureActivity see the abort flag and finish.
		screen.pause().resume();
		assertTrue(screen.get().isFinishing());
		click(next(screen.get(), AdventureAbortResultActivity.class), R.id.ok);
		assertNull(game.getAdventure());
		assertEquals(1, game.getDay());
	}

	@Test
	public void aTurnedScreenPlaysTheWaitingEnemyTurnOnce() {
		game.setAdventure(team());
		ActivityController<BattleActivity> screen = Robolectric.buildActivity(BattleActivity.class,
				new Intent().putExtra("Event", new BattleEvent(2))).setup();
		ArrayList<Being> queue = unitBefore(screen.get(), Enemy.class);
		click(screen.get(), R.id.skip_turn);
		// Recreated while an enemy turn is pending. After the idle, the being behind it must be at
		// the head: the turn ran exactly once.
		screen.recreate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
		assertSame(queue.get(2), screen.get().queue.peek());
	}

	@Test
	public void anArenaRunScoresUntilTheTeamFlees() {
		ArenaBattleActivity first = arenaBattle();
		BattleEvent fought = first.event;
		fight(first);
		WinArenaActivity win = next(first, WinArenaActivity.class);
		// The won battle stays as the arena's battle until ok is pressed. The next fight is a new
		// event.
		assertSame(fought, Arena.getInstance().getBattle());
		int score = Arena.getInstance().getScore();
		assertTrue(score > 0);
		click(win, R.id.ok);

		ArenaBattleActivity second = next(win, ArenaBattleActivity.class);
		assertFalse(fought == second.event);
		second.onBackPressed();
		AbortActivity abort = next(second, AbortActivity.class);
		click(abort, R.id.yes_btn);
		back(second, abort);
		int gold = game.getReserves().getGold();
		click(next(second, LostArenaActivity.class), R.id.ok);

		assertEquals(score, game.getHighScore());
		// Pays score * score / 2 gold, so a score of 4 gives 8. Every unit is back at full health.
		assertEquals(gold + score * score / 2, game.getReserves().getGold());
		for (Unit unit : game.getUnits())
			assertEquals(unit.getMaxHealth(), unit.getHp());
	}

	@Test
	public void theBeingAfterAFallenOneStartsItsTurn() {
		fellBeforeATurn(battle(team(), new BattleEvent(2)));
	}

	@Test
	public void theBeingAfterAFallenOneStartsItsTurnInTheArena() {
		fellBeforeATurn(arenaBattle());
	}

	private static void fellBeforeATurn(BattleActivity battle) {
		ArrayList<Being> queue = unitBefore(battle, Being.class);
		Being fallen = queue.get(1);
		Being next = queue.get(2);
		// Kills the being right after the unit. Starting the next being's turn then ticks its
		// bleeding once: 1 hp lost and two turns left.
		fallen.takePureDamage(fallen.getHp());
		next.addEffect(new Bleeding(1, 100));
		int hp = next.getHp();
		click(battle, R.id.skip_turn);

		assertSame(next, battle.queue.peek());
		assertEquals(hp - 1, next.getHp());
		assertEquals(2, next.getEffects().getEffects().get(0).getTimes());
	}

	@Test
	public void skippingDropsTheChosenSkill() {
		BattleActivity battle = battle(team(), new BattleEvent(2));
		Enemy enemy = (Enemy) unitBefore(battle, Enemy.class).get(1);
		// The chosen skill is dropped by the skip. A later enemy click during the enemy's turn
		// deals nothing and adds no effect.
		int target = aim(battle);
		assertTrue(target >= 0);
		click(battle, R.id.skip_turn);
		assertSame(enemy, battle.queue.peek());

		int hp = battle.event.getEnemies().get(target).getHp();
		clickItem(battle.enemiesGrid, target);
		assertSame(enemy, battle.queue.peek());
		assertEquals(hp, battle.event.getEnemies().get(target).getHp());
		assertTrue(battle.event.getEnemies().get(target).getEffects().getEffects().isEmpty());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
		assertFalse(battle.queue.peek() == enemy);
	}
}
