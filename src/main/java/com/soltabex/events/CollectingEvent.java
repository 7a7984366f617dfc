/*
 * Event whose id selects a fixed entry from the collecting description array, shown on the empty
 * event screen without changing any unit or game state.
 */
package com.soltabex.events;

import android.content.res.Resources;

import com.soltabex.EmptyEventActivity;
import com.soltabex.R;
import com.soltabex.mainClasses.Event;

public class CollectingEvent extends Event {
	private int id;
	
	public CollectingEvent(int id) {
		this.id = id;
	}
	
	public Class getActivity() {
		return EmptyEventActivity.class;
	}
	
	public String getText(Resources resources) {
		String[] texts = resources.getStringArray(R.array.collectingEventDescription);
		return texts[id];
	}
	
}
