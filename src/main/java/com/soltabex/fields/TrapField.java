/*
 * Map tile that shows the trap image and holds a TrapEvent for the given trap id.
 */
package com.soltabex.fields;

import com.soltabex.R;
import com.soltabex.events.TrapEvent;
import com.soltabex.mainClasses.Field;

public class TrapField extends Field {
	public TrapField(int id){
		this.actual = false;
		this.event = new TrapEvent(id);
	}
	
	@Override
	public int getImage() {
		return R.drawable.trap_field;
	}

}
