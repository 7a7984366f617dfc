package com.soltabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import com.soltabex.mainClasses.Game;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Random;

/** Moves through the game's screens as the app joins them. */
final class Screens {

	private Screens() {
	}

	/** A new game with a fixed dice, its tutorials already seen. */
	static Game newGame() throws Exception {
		// This puts a Random(7) in the private static generator before the game is built, so every
		// run rolls the same numbers.
		Field generator = Game.class.getDeclaredField("generator");
		generator.setAccessible(true);
		generator.set(null, new Random(7));
		Game.newGame();
		// The tutorial flags are committed synchronously, so screens built right after this read
		// them and start no tutorial.
		RuntimeEnvironment.getApplication().getSharedPreferences("localPreferences", 0).edit()
				.putBoolean("isFirstCity", false).putBoolean("isFirstNewDay", false)
				.putBoolean("isFirstBattle", false).commit();
		return Game.getInstance();
	}

	/** The screen that {@code from} started last, created and shown. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// This takes the intent off Robolectric's queue, so each started screen can be fetched
		// once; a second call gives null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(screen.getSimpleName() + " was not started", intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// The screen is built with the intent that started it, so that intent's extras reach it.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Hands a finished screen's result back to the screen that started it. */
	static void back(Activity parent, Activity child) {
		assertTrue(child.isFinishing());
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
				shadowOf(child).getResultIntent());
	}

	static void click(Activity activity, int id) {
		// performClick is true only when a listener ran, so a button with nothing attached fails
		// the test.
		assertTrue(activity.findViewById(id).performClick());
	}

	static void clickItem(AdapterView<?> view, int position) {
		// The position is also passed as the item id.
		view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
	}
}
