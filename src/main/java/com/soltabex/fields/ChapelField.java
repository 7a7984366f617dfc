/*
 * Map tile that shows the chapel image and holds a ChapelEvent for the given id, starting
 * non-actual.
 */
package com.soltabex.fields;

import com.soltabex.R;
import com.soltabex.events.ChapelEvent;
import com.soltabex.mainClasses.Field;

public class ChapelField extends Field {

	public ChapelField(int id){
		this.actual = false;
		this.event = new ChapelEvent(id);
	}
	
	@Override
	public int getImage() {
		return R.drawable.chapel_field;
	}

}
