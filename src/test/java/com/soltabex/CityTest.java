/*
 * Robolectric tests that drive the city screens the way a player would, through the Screens
 * helpers. click presses a view, next returns the activity the previous one started, and clickItem
 * picks a list or grid row. Each test starts a new game and a city, then checks what the screens
 * leave behind in reserves, building levels, units, items and professions. The expected numbers
 * are traced from the starting 1000 gold and 500 wood.
 */
package com.soltabex;

import static com.soltabex.Screens.click;
import static com.soltabex.Screens.clickItem;
import static com.soltabex.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.soltabex.artifacts.Gloves;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Reserves;
import com.soltabex.mainClasses.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityTest {

	private Game game;
	private CityActivity city;

	@Before
	public void setUp() throws Exception {
		game = Screens.newGame();
		city = Robolectric.buildActivity(CityActivity.class).setup().get();
	}

	/**
	 * Opens the market from the city and presses one of its buttons; the caller takes the screen
	 * that button started with next.
	 */
	private Activity market(int button) {
		click(city, R.id.market_btn);
		MarketActivity market = next(city, MarketActivity.class);
		click(market, button);
		return market;
	}

	/**
	 * Unit 0 gets its first profession, so its list row opens UnitPreviewActivity rather than the
	 * profession picker used for untrained units.
	 */
	private Unit trained() {
		Unit unit = game.getUnits().get(0);
		unit.setProfession(unit.professions()[0]);
		return unit;
	}

	@Test
	public void cityShowsItsReservesDayAndBuildingsAndTheFirstTutorial() {
		assertEquals(game.getReserves().write(city.getResources()),
				((TextView) city.findViewById(R.id.resources)).getText().toString());
		assertEquals(city.getString(R.string.day) + ": 0", ((TextView) city.findViewById(R.id.days)).getText().toString());
		assertEquals(R.drawable.non_building, shadowOf(((ImageView) city.findViewById(R.id.build1)).getDrawable()).getCreatedFromResId());

		// With isFirstCity set, the next city opens tutorial 0 and one built right after opens
		// nothing, so showing the tutorial clears the flag.
		city.getSharedPreferences("localPreferences", 0).edit().putBoolean("isFirstCity", true).commit();
		CityActivity first = Robolectric.buildActivity(CityActivity.class).setup().get();
		assertEquals(0, next(first, TutorialActivity.class).getIntent().getIntExtra("Tutorial", -1));
		CityActivity second = Robolectric.buildActivity(CityActivity.class).setup().get();
		assertNull(shadowOf(second).getNextStartedActivity());
	}

	@Test
	public void upgradingABuildingPaysItsCost() {
		click(city, R.id.buildings_btn);
		BuildingsActivity buildings = next(city, BuildingsActivity.class);
		clickItem((ListView) buildings.findViewById(R.id.buildings_list), 0);
		UpgradeActivity upgrade = next(buildings, UpgradeActivity.class);
		// The first building costs 500 gold and 500 wood, which uses up all the wood.
		click(upgrade, R.id.yes_btn);

		assertEquals(1, game.getBuildings()[0].getLevel());
		assertEquals(500, game.getReserves().getGold());
		assertEquals(0, game.getReserves().getWood());
	}

	@Test
	public void recruitingAddsAUnit() {
		// Upgraded directly so the nest can recruit; the new unit joins the four starting ones and
		// costs 500 gold.
		game.getBuildings()[0].upgrade();
		int gold = game.getReserves().getGold();
		click(city, R.id.units_btn);
		UnitsActivity units = next(city, UnitsActivity.class);
		click(units, R.id.recruit);
		RecruitActivity recruit = next(units, RecruitActivity.class);
		clickItem((ListView) recruit.findViewById(R.id.recruit_list), 0);
		RecruitAcceptActivity accept = next(recruit, RecruitAcceptActivity.class);
		click(accept, R.id.yes_btn);

		assertTrue(accept.isFinishing());
		assertEquals(5, game.getUnits().size());
		assertFalse(game.getUnits().get(4).isEmpty());
		assertEquals(gold - 500, game.getReserves().getGold());
	}

	@Test
	public void aUnitRestsForGold() {
		Unit unit = trained();
		unit.getExhaustion().increase(40);
		click(city, R.id.units_btn);
		UnitsActivity units = next(city, UnitsActivity.class);
		clickItem((ListView) units.findViewById(R.id.units_list), game.getUnits().indexOf(unit));
		UnitPreviewActivity preview = next(units, UnitPreviewActivity.class);
		assertEquals(unit.getStats(preview.getResources()),
				((TextView) preview.findViewById(R.id.stats)).getText().toString());
		// Resting from exhaustion 40 takes off 15, leaving 25, for 100 gold.
		click(preview, R.id.rest15);

		assertEquals(25, unit.getExhaustion().getExhaustion());
		assertEquals(900, game.getReserves().getGold());
	}

	@Test
	public void aUnitEquipsAnArtifactAndTakesItOff() {
		Unit unit = trained();
		Artifact gloves = new Gloves(0);
		game.getItems().add(gloves);
		// Opened directly with unit index 0 instead of through the list.
		Intent intent = new Intent(city, UnitPreviewActivity.class).putExtra("Unit", 0);
		UnitPreviewActivity preview = Robolectric.buildActivity(UnitPreviewActivity.class, intent).setup().get();
		click(preview, R.id.item);
		ArtifactsActivity artifacts = next(preview, ArtifactsActivity.class);
		GridView items = (GridView) artifacts.findViewById(R.id.items);
		assertEquals(1, items.getCount());
		clickItem(items, 0);

		// Equipping swaps the two: the unit takes the gloves and the list slot gets the unit's
		// previous item, of rarity -1. Choosing that slot again swaps them back.
		assertSame(gloves, unit.getItem());
		assertEquals(-1, game.getItems().get(0).getRarity());

		click(preview, R.id.item);
		clickItem((GridView) next(preview, ArtifactsActivity.class).findViewById(R.id.items), 0);
		assertEquals(-1, unit.getItem().getRarity());
		assertSame(gloves, game.getItems().get(0));
	}

	@Test
	public void aNewUnitChoosesItsProfession() {
		Unit unit = game.getUnits().get(0);
		click(city, R.id.units_btn);
		UnitsActivity units = next(city, UnitsActivity.class);
		clickItem((ListView) units.findViewById(R.id.units_list), game.getUnits().indexOf(unit));
		UnitZeroPreviewActivity zero = next(units, UnitZeroPreviewActivity.class);
		// Accepting before a profession is chosen leaves the screen open; after row 1 is chosen it
		// returns RESULT_OK and the unit has that profession.
		click(zero, R.id.accept);
		assertFalse(zero.isFinishing());
		clickItem((GridView) zero.findViewById(R.id.professions), 1);
		click(zero, R.id.accept);

		assertEquals(unit.professions()[1].getClass(), unit.getProfession().getClass());
		assertEquals(Activity.RESULT_OK, shadowOf(zero).getResultCode());
	}

	@Test
	public void theMarketTradesResources() {
		ResourcesMarketActivity trade = next(market(R.id.resources_btn), ResourcesMarketActivity.class);
		click(trade, R.id.buyWood);
		click(trade, R.id.sellIron);

		// From 1000, 500, 200, 0 the expected reserves are 700, 600, 200, 0, so after both trades
		// there is 300 gold less and 100 wood more.
		assertEquals(new Reserves(700, 600, 200, 0).write(trade.getResources()),
				((TextView) trade.findViewById(R.id.resources)).getText().toString());
	}

	@Test
	public void buyingAnArtifactPaysFiveTimesItsValue() {
		BuyArtifactsActivity buy = next(market(R.id.buy_btn), BuyArtifactsActivity.class);
		GridView items = (GridView) buy.findViewById(R.id.items);
		int count = items.getAdapter().getCount();
		Artifact first = (Artifact) items.getItemAtPosition(0);
		TextView price = (TextView) items.getAdapter().getView(0, null, items).findViewById(R.id.name);
		// Each offer row shows five times the artifact's value; buying removes the artifact from
		// the offer and appends it to the game's items.
		assertEquals(first.getValue() * 5 + " " + buy.getString(R.string.gold), price.getText().toString());
		clickItem(items, 0);

		assertEquals(count - 1, items.getAdapter().getCount());
		assertSame(first, game.getItems().get(game.getItems().size() - 1));
		assertEquals(1000 - first.getValue() * 5, game.getReserves().getGold());
	}

	@Test
	public void sellingAnArtifactPaysItsValue() {
		Artifact gloves = new Gloves(1);
		game.getItems().add(gloves);
		SellArtifactsActivity sell = next(market(R.id.sell_btn), SellArtifactsActivity.class);
		GridView items = (GridView) sell.findViewById(R.id.items);
		assertEquals(1, items.getAdapter().getCount());
		// Selling pays the plain value and removes the item from both the offer and the game's
		// items.
		clickItem(items, 0);

		assertEquals(0, items.getAdapter().getCount());
		assertFalse(game.getItems().contains(gloves));
		assertEquals(1000 + gloves.getValue(), game.getReserves().getGold());
	}
}
