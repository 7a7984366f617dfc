/*
 * Event with no effect that opens the empty event screen and, on each getText call, picks a random
 * description using the game's shared generator, so repeated calls can differ.
 */
package com.soltabex.events;

import android.content.res.Resources;

import com.soltabex.EmptyEventActivity;
import com.soltabex.R;
import com.soltabex.mainClasses.Event;
import com.soltabex.mainClasses.Game;

import java.util.Random;

public class EmptyEvent extends Event {
	
	public Class getActivity() {
		return EmptyEventActivity.class;
	}
	
	public String getText(Resources resources) {
		Random generator = Game.getGenerator();
		String[] texts = resources.getStringArray(R.array.emptyEventDescription);
		return texts[generator.nextInt(texts.length)];
	}
	
}
