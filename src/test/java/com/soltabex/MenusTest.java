/*
 * Robolectric tests of the screens outside the city: starting a new game, saving and loading, the
 * settings screen and the help tutorial. Each test begins with a new game and a main menu and
 * follows the intents each screen starts through the Screens helpers.
 */
package com.soltabex;

import static com.soltabex.Screens.back;
import static com.soltabex.Screens.click;
import static com.soltabex.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	private MainMenuActivity menu;

	@Before
	public void setUp() throws Exception {
		Screens.newGame();
		menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void newGameOpensTheCityOnDayZero() {
		// The day is advanced first so that day 0 on the new city proves the reset.
		Game.getInstance().nextDay();
		click(menu, R.id.new_btn);
		NewGameActivity newGame = next(menu, NewGameActivity.class);
		assertEquals(newGame.getString(R.string.intro), text(newGame, R.id.description));

		click(newGame, R.id.play_btn);
		CityActivity city = next(newGame, CityActivity.class);
		assertTrue(newGame.isFinishing());
		assertEquals(city.getString(R.string.day) + ": 0", text(city, R.id.days));
		// A new game starts with 1000, 500, 200 and 0 in reserves.
		assertEquals(city.getString(R.string.resourcesDes, 1000, 500, 200, 0), text(city, R.id.resources));
	}

	@Test
	public void aSavedGameIsListedAndLoaded() {
		Game saved = Game.getInstance();
		saved.nextDay();
		saved.nextDay();
		CityActivity city = Robolectric.buildActivity(CityActivity.class).setup().get();
		click(city, R.id.settings_btn);
		SettingsActivity settings = next(city, SettingsActivity.class);
		click(settings, R.id.save_btn);
		SaveActivity save = next(settings, SaveActivity.class);
		// The first save button writes the file that LoadGameActivity shows under R.id.save1, here
		// with day 2.
		click(save, R.id.save1_btn);
		assertTrue(save.isFinishing());

		// Replacing the game means the day and gold checked below can only come from the loaded
		// file.
		Game.newGame();
		click(menu, R.id.load_btn);
		LoadGameActivity load = next(menu, LoadGameActivity.class);
		assertTrue(text(load, R.id.save1).contains(load.getString(R.string.day) + ": 2"));
		// No autosave exists yet, so that entry shows the no-save text and its button starts
		// nothing.
		assertTrue(text(load, R.id.autosave).startsWith(load.getString(R.string.no_save)));

		click(load, R.id.loadauto_btn);
		assertNull(shadowOf(load).getNextStartedActivity());
		click(load, R.id.load1_btn);
		next(load, CityActivity.class);
		assertEquals(2, Game.getInstance().getDay());
		assertEquals(saved.getReserves().getGold(), Game.getInstance().getReserves().getGold());
	}

	@Test
	public void settingsKeepTheSoundsAndExitToTheMenu() {
		CityActivity city = Robolectric.buildActivity(CityActivity.class).setup().get();
		click(city, R.id.settings_btn);
		SettingsActivity settings = next(city, SettingsActivity.class);
		Settings before = Settings.getInstance();
		boolean sounds = before.ifSounds();
		click(settings, R.id.sounds);

		// Reloading the settings yields a new instance with the toggled flag, so the change was
		// stored. A new main menu then shows the icon for the new state.
		Settings.loadInstance(settings);
		assertNotSame(before, Settings.getInstance());
		assertEquals(!sounds, Settings.getInstance().ifSounds());
		MainMenuActivity again = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		assertEquals(sounds ? R.drawable.sounds_off : R.drawable.sounds_on,
				shadowOf(((ImageView) again.findViewById(R.id.sounds)).getDrawable()).getCreatedFromResId());

		click(settings, R.id.exit_btn);
		// Exit returns RESULT_OK, and the city closes when it receives that result.
		assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
		back(city, settings);
		assertTrue(city.isFinishing());
	}

	@Test
	public void helpOpensTheTutorialPages() {
		click(menu, R.id.help_btn);
		HelpActivity help = next(menu, HelpActivity.class);
		assertEquals(help.getString(R.string.help_description), text(help, R.id.help_description));

		click(help, R.id.battle);
		TutorialActivity tutorial = next(help, TutorialActivity.class);
		ImageView screen = (ImageView) tutorial.findViewById(R.id.screen);
		assertEquals(R.drawable.battle1, shadowOf(screen.getDrawable()).getCreatedFromResId());
		// next moves to the second battle page; two prev presses from there wrap past the first
		// page to battle6en.
		click(tutorial, R.id.next);
		assertEquals(R.drawable.battle2en, shadowOf(screen.getDrawable()).getCreatedFromResId());
		click(tutorial, R.id.prev);
		click(tutorial, R.id.prev);
		assertEquals(R.drawable.battle6en, shadowOf(screen.getDrawable()).getCreatedFromResId());
		click(tutorial, R.id.escape);
		assertTrue(tutorial.isFinishing());
	}
}
