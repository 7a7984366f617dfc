/*
 * Battle tile variant that replaces the battle event with a SlayEvent and shows its own image.
 */
package com.soltabex.fields;

import com.soltabex.R;
import com.soltabex.events.SlayEvent;

public class SlayField extends BattleField {
	public SlayField(int difficulty){
		this.actual = false;
		this.event = new SlayEvent(difficulty);
	}
	
	@Override
	public int getImage() {
		return R.drawable.slay_field;
	}

}
