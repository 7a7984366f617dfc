/*
 * Event that opens the choice screen and gives null as its description text.
 */
package com.soltabex.events;

import android.content.res.Resources;

import com.soltabex.ChoiceEventActivity;
import com.soltabex.mainClasses.Event;

public class ChoiceEvent extends Event {
	
	public Class getActivity() {
		return ChoiceEventActivity.class;
	}
	
	public String getText(Resources resources) {
		return null;
	}
	
}
