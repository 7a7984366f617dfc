/*
 * Map tile that shows the battle image and holds a BattleEvent of the given difficulty. Its
 * protected no-argument constructor lets SlayField set its own event.
 */
package com.soltabex.fields;

import com.soltabex.R;
import com.soltabex.events.BattleEvent;
import com.soltabex.mainClasses.Field;

public class BattleField extends Field {
	protected BattleField(){}
	
	public BattleField(int difficulty){
		this.actual = false;
		this.event = new BattleEvent(difficulty);
	}

	@Override
	public int getImage() {
		return R.drawable.battle_field;
	}

}
