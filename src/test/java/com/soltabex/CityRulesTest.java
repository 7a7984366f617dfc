/*
 * Tests building upgrades and recruiting on a fresh game holding 1000 gold. Each upgrade costs a
 * quarter more than the last, levels stop at 5, and a refused upgrade or recruit changes nothing.
 */
package com.soltabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soltabex.mainClasses.Building;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.ProductionBuilding;
import com.soltabex.mainClasses.Reserves;
import com.soltabex.races.Wererat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityRulesTest {

	private Game game;
	private Reserves reserves;

	@Before
	public void setUp() throws Exception {
		game = Screens.newGame();
		reserves = game.getReserves();
	}

	@Test
	public void upgradesCostMoreEachLevelAndStopAtFive() {
		reserves.addReserves(new Reserves(100000, 100000, 100000, 100000));
		Building building = game.getBuildings()[0];
		assertTrue(building.upgrade());
		// With 101000 gold, level 1 costs 500 and level 2 costs 625, a quarter more.
		assertEquals(101000 - 500, reserves.getGold());
		assertTrue(building.upgrade());
		assertEquals(101000 - 500 - 625, reserves.getGold());
		for (int level = 3; level <= 5; level++)
			assertTrue(building.upgrade());
		int gold = reserves.getGold();
		assertFalse(building.upgrade());
		assertEquals(5, building.getLevel());
		assertEquals(gold, reserves.getGold());
	}

	@Test
	public void tooLittleChangesNothing() {
		Building building = game.getBuildings()[7];
		assertFalse(building.upgrade());
		assertEquals(0, building.getLevel());
		assertEquals(1000, reserves.getGold());

		ProductionBuilding nest = (ProductionBuilding) game.getBuildings()[0];
		nest.upgrade();
		// After the 500-gold upgrade this removes 1 gold, leaving 499, one short of the 500 a
		// recruit costs.
		reserves.reduceReserves(new Reserves(reserves.getGold() - 499, 0, 0, 0));
		assertTrue(nest.recruit().isEmpty());
		assertEquals(499, reserves.getGold());
	}

	@Test
	public void aLevelZeroBuildingRecruitsNobodyForFree() {
		ProductionBuilding nest = (ProductionBuilding) game.getBuildings()[0];
		// At level 0 recruiting yields an empty unit and charges nothing; at level 1 it yields a
		// Wererat for 500 gold.
		assertTrue(nest.recruit().isEmpty());
		assertEquals(1000, reserves.getGold());

		nest.upgrade();
		assertTrue(nest.recruit() instanceof Wererat);
		assertEquals(0, reserves.getGold());
	}
}
