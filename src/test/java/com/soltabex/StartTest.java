/*
 * Checks under Robolectric that the main menu opens and shows the game's title.
 */
package com.soltabex;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void mainMenuOpens() {
		// setup() drives create, start and resume, so the layout exists before the title is looked
		// up.
		MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		assertEquals("Soltabex", ((TextView) menu.findViewById(R.id.title)).getText().toString());
	}
}
