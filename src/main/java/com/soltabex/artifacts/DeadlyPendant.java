/*
 * An artifact that adds a fractional damage bonus by level and costs a fixed amount of accuracy
 * and critical chance.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

public class DeadlyPendant extends Artifact{

	public DeadlyPendant(int level) {
		super();
		this.rarity = level+4;
		this.level = level;
	}

	@Override
	public int getImage() {
		return R.drawable.deadly_pendant_item;
	}
	
	@Override
	public double getBonusDmg() {
		// Damage is a double, unlike the integer bonuses: 0.35, 0.43 or 0.5 by level, and 0.0 for
		// any other level.
		double bonus = 0;
		switch(level) {
		case 0:
			bonus = 0.35;
			break;
		case 1:
			bonus = 0.43;
			break;
		case 2:
			bonus = 0.5;
			break;
		}
		return bonus;
	}
	
	@Override
	public int getBonusAcc() {
		return -10;
	}

	@Override
	public int getBonusCri() {
		return - 5;
	}
	
	@Override
	public int getValue() {
		int value = 0;
		switch(level) {
		case 0:
			value = 3100;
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
