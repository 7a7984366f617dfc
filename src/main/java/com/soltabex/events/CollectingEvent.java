package com.soltabex.events;

import android.content.res.Resources;

import com.soltabex.EmptyEventActivity;
import com.soltabex.R;
import com.soltabex.mainClasses.Event;
import com.soltabex.mainClasses.Game;

public class CollectingEvent extends Event {
	private int id;
	
	public CollectingEvent(int id) {
		this.id = id;
	}
	
	public Class getActivity() {
		return EmptyEventActivity.class;
	}
	
	public String getText(Resources resources) {
		Game.getGenerator();
		String[] texts = resources.getStringArray(R.array.collectingEventDescription);
		return texts[id];
	}
	
}
