/*
 * An artifact raising the chance to apply Stun by level, with fixed accuracy and dodge penalties
 * and a value that depends on level.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Stun;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Effect;

public class Cudgel extends Artifact{

	public Cudgel(int level) {
		super();
		// Rarity sits one above level.
		this.rarity = level + 1;
		this.level = level;
	}
	
	@Override
	public int getImage() {
		return R.drawable.cudgel_item;
	}

	@Override
	public int getBonusEffectChance(Effect effect) {
		int bonus = 0;
		// Effects that are not Stun, or a level outside 0 to 2, leave the bonus at 0.
		if(effect instanceof Stun) {
			switch(level) {
			case 0:
				bonus = 10;
				break;
			case 1:
				bonus = 15;
				break;
			case 2:
				bonus = 20;
				break;
			}
		}
		return bonus;
	}
	
	@Override
	public int getBonusAcc() {
		return -5;
	}
	
	@Override
	public int getBonusDod() {
		return -5;
	}
	
	@Override
	public int getValue() {
		int value = 0;
		switch(level) {
		case 0:
			value = 350;
			break;
		case 1:
			value = 750;
			break;
		case 2:
			value = 1600;
			break;
		}
		return value;
	}
}
