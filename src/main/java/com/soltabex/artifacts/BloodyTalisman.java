/*
 * An artifact giving resistance to Bleeding and Stun by level, with fixed critical and accuracy
 * penalties and a value that depends on level.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Bleeding;
import com.soltabex.effects.Stun;
import com.soltabex.mainClasses.Artifact;

public class BloodyTalisman extends Artifact{

	public BloodyTalisman(int level) {
		super();
		// Rarity is level plus four, so level 0 already gives 4.
		this.rarity = level+4;
		this.level = level;
	}
	
	@Override
	public int getImage() {
		return R.drawable.bloody_talisman_item;
	}

	@Override
	public int getBonusCri() {
		return -8;
	}
	
	@Override
	public int getBonusAcc() {
		return -4;
	}
	
	@Override
	public int getBonusResistance(String id) {
		int bonus = 0;
		// Ids are compared with the effect classes' simple names; for example, level 1 with
		// "Bleeding" gives 40, while any other id or level gives 0.
		if(id.equals(Bleeding.class.getSimpleName())||id.equals(Stun.class.getSimpleName())) {
			switch(level) {
			case 0:
				bonus = 35;
				break;
			case 1:
				bonus = 40;
				break;
			case 2:
				bonus = 45;
				break;
			}
		}
		return bonus;
	}
	
	@Override
	public int getValue() {
		int value = 0;
		switch(level) {
		case 0:
			value = 3250;
			break;
		case 1:
			value = 6600;
			break;
		case 2:
			value = 14000;
			break;
		}
		return value;
	}
}
