/*
 * Map tile that shows the collecting image and holds a CollectingEvent for the given index,
 * starting non-actual.
 */
package com.soltabex.fields;

import com.soltabex.R;
import com.soltabex.events.CollectingEvent;
import com.soltabex.mainClasses.Field;

public class CollectingField extends Field {
	public CollectingField(int index){
		this.actual = false;
		this.event = new CollectingEvent(index);
	}
	
	@Override
	public int getImage() {
		return R.drawable.collecting_field;
	}

}
