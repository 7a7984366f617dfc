/*
 * An artifact that adds dodge by level and costs a fixed amount of critical chance and accuracy.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

public class DarkShoes extends Artifact{

	public DarkShoes(int level) {
		super();
		// Rarity is level plus four.
		this.rarity = level+4;
		this.level = level;
	}

	@Override
	public int getImage() {
		return R.drawable.dark_shoes_item;
	}
	
	@Override
	public int getBonusDod() {
		int bonus = 0;
		// A level outside 0 to 2 gives no dodge, yet the fixed penalties below still apply.
		switch(level) {
			case 0:
				bonus = 18;
				break;
			case 1:
				bonus = 22;
				break;
			case 2:
				bonus = 25;
				break;
		}
		return bonus;
	}
	
	@Override
	public int getBonusCri() {
		return -5;
	}
	
	@Override
	public int getBonusAcc() {
		return -10;
	}
	
	@Override
	public int getValue() {
		int value = 0;
		// Value roughly doubles per level, from 4000 to 8500 to 18000; other levels give 0.
		switch(level) {
		case 0:
			value = 4000;
			break;
		case 1:
			value = 8500;
			break;
		case 2:
			value = 18000;
			break;
		}
		return value;
	}
}
