/*
 * An artifact that raises both defense bounds and the chance to apply Stun by level. It costs a
 * fixed amount of accuracy and has a value that depends on level.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Stun;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Effect;

public class HeavyShield extends Artifact{

	public HeavyShield(int level) {
		super();
		// Rarity is level plus four.
		this.rarity = level+4;
		this.level = level;
	}

	@Override
	public int getImage() {
		return R.drawable.heavy_shield_item;
	}
	
	@Override
	public int getBonusMinDef() {
		int bonus = 0;
		// The two defense bounds step up at different levels, 3, 3, 4 for minimum and 3, 4, 4 for
		// maximum, so at level 1 the minimum gains 3 and the maximum gains 4.
		switch(level) {
		case 0:
			bonus = 3;
			break;
		case 1:
			bonus = 3;
			break;
		case 2:
			bonus = 4;
			break;
		}
		return bonus;
	}
	
	@Override
	public int getBonusMaxDef() {
		int bonus = 0;
		switch(level) {
		case 0:
			bonus = 3;
			break;
		case 1:
			bonus = 4;
			break;
		case 2:
			bonus = 4;
			break;
		}
		return bonus;
	}
	
	@Override
	public int getBonusEffectChance(Effect effect) {
		int bonus = 0;
		// Only Stun effects, including subclasses, get the bonus; other effects, or levels outside
		// 0 to 2, get 0.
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
		return -12;
	}
	
	@Override
	public int getValue() {
		int value = 0;
		switch(level) {
		case 0:
			value = 3300;
			break;
		case 1:
			value = 6700;
			break;
		case 2:
			value = 14000;
			break;
		}
		return value;
	}
}
