/*
 * Map tile that shows the items image and holds an ItemsEvent built from the given quantity type.
 */
package com.soltabex.fields;

import com.soltabex.R;
import com.soltabex.events.ItemsEvent;
import com.soltabex.mainClasses.Field;

public class ItemsField extends Field {
	public ItemsField(ItemsEvent.Quantify type){
		this.actual = false;
		this.event = new ItemsEvent(type);
	}
	
	@Override
	public int getImage() {
		return R.drawable.items_field;
	}

}
