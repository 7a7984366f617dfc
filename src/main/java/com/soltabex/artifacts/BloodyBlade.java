/*
 * An artifact that raises the chance of applying Bleeding by level. It costs a fixed amount of
 * accuracy and critical chance and has a value that depends on level.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Bleeding;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Effect;

public class BloodyBlade extends Artifact{

	private static final long serialVersionUID = -1727550670292908747L;

	public BloodyBlade(int level) {
		super();
		// Rarity sits one above level, so level 2 gives 3.
		this.rarity = level+1;
		this.level = level;
	}
	
	@Override
	public int getImage() {
		return R.drawable.bloody_blade_item;
	}

	@Override
	public int getBonusEffectChance(Effect effect) {
		int bonus = 0;
		// The instanceof test also matches subclasses of Bleeding; any other effect, or a level
		// outside 0 to 2, gets 0.
		if(effect instanceof Bleeding) {
			switch(level) {
			case 0:
				bonus = 15;
				break;
			case 1:
				bonus = 20;
				break;
			case 2:
				bonus = 25;
				break;
			}
		}
		return bonus;
	}
	
	@Override
	public int getBonusAcc() {
		return -3;
	}
	
	@Override
	public int getBonusCri() {
		return -5;
	}

	@Override
	public int getValue() {
		int value = 0;
		switch(level) {
		case 0:
			value = 400;
			break;
		case 1:
			value = 750;
			break;
		case 2:
			value = 1550;
			break;
		}
		return value;
	}
}
