/*
 * An artifact that raises critical chance and accuracy by level. It lowers both defense bounds and
 * dodge by fixed amounts.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

public class CursedPendant extends Artifact{

	public CursedPendant(int level) {
		super();
		// Rarity is level plus four.
		this.rarity = level+4;
		this.level = level;
	}

	@Override
	public int getImage() {
		return R.drawable.cursed_pendant_item;
	}
	
	@Override
	public int getBonusCri() {
		int bonus = 0;
		// Levels 0, 1 and 2 give 12, 15 and 17; any other level falls through to 0.
		switch(level) {
			case 0:
				bonus = 12;
				break;
			case 1:
				bonus = 15;
				break;
			case 2:
				bonus = 17;
				break;
		}
		return bonus;
	}
	
	@Override
	public int getBonusAcc() {
		int bonus = 0;
		// Accuracy grows by one per level starting from 6; outside 0 to 2 it is 0.
		switch(level) {
			case 0:
				bonus = 6;
				break;
			case 1:
				bonus = 7;
				break;
			case 2:
				bonus = 8;
				break;
		}
		return bonus;
	}

	@Override
	public int getBonusMinDef() {
		return -2;
	}
	
	@Override
	public int getBonusMaxDef() {
		return -2;
	}
	
	@Override
	public int getBonusDod() {
		return -10;
	}
	
	@Override
	public int getValue() {
		int value = 0;
		switch(level) {
		case 0:
			value = 3700;
			break;
		case 1:
			value = 7600;
			break;
		case 2:
			value = 16000;
			break;
		}
		return value;
	}
}
