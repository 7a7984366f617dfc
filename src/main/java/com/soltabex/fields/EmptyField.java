/*
 * Map tile with no encounter. The boolean constructor sets actual and visited together, so a
 * starting tile is also counted as already visited.
 */
package com.soltabex.fields;

import com.soltabex.R;
import com.soltabex.events.EmptyEvent;
import com.soltabex.mainClasses.Field;

public class EmptyField extends Field {
	
	public EmptyField(){
		this.actual = false;
		this.event = new EmptyEvent();
	}
	
	public EmptyField(boolean actual){
		this.actual = actual;
		this.visited = actual;
		this.event = new EmptyEvent();
	}

	@Override
	public int getImage() {
		return R.drawable.empty_field;
	}

}
