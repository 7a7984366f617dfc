/*
 * An artifact giving resistance to Disease and Curse by level, with a fixed accuracy penalty and a
 * value that depends on level.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Curse;
import com.soltabex.effects.Disease;
import com.soltabex.mainClasses.Artifact;

public class DarkTalisman extends Artifact{

	public DarkTalisman(int level) {
		super();
		// Rarity is level plus four.
		this.rarity = level+4;
		this.level = level;
	}
	
	@Override
	public int getImage() {
		return R.drawable.dark_talisman_item;
	}

	@Override
	public int getBonusResistance(String id) {
		int bonus = 0;
		// The id must match a simple class name exactly; level 1 with "Curse" gives 48, and any
		// other id or level gives 0.
		if(id.equals(Disease.class.getSimpleName())||id.equals(Curse.class.getSimpleName())) {
			switch(level) {
			case 0:
				bonus = 40;
				break;
			case 1:
				bonus = 48;
				break;
			case 2:
				bonus = 55;
				break;
			}
		}
		return bonus;
	}
	
	@Override
	public int getBonusAcc() {
		return -8;
	}
	
	@Override
	public int getValue() {
		int value = 0;
		switch(level) {
		case 0:
			value = 3200;
			break;
		case 1:
			value = 6500;
			break;
		case 2:
			value = 13500;
			break;
		}
		return value;
	}
}
