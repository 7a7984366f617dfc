/*
 * An artifact adding a fractional damage bonus by level at a fixed accuracy cost.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

public class Gloves extends Artifact{
	
	public Gloves(int level) {
		super();
		// Rarity equals level here, so level 0 gives rarity 0.
		this.rarity = level;
		this.level = level;
	}

	@Override
	public int getImage() {
		return R.drawable.gloves_item;
	}

	@Override
	public double getBonusDmg() {
		double bonus = 0;
		// Level 1 gives 0.15; a level outside 0 to 2 gives 0.0.
		switch(level) {
		case 0:
			bonus = 0.10;
			break;
		case 1:
			bonus = 0.15;
			break;
		case 2:
			bonus = 0.20;
			break;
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
			value = 150;
			break;
		case 1:
			value = 300;
			break;
		case 2:
			value = 700;
			break;
		}
		return value;
	}
}
