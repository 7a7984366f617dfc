/*
 * An artifact adding critical chance by level at a fixed speed cost, with a value that depends on
 * level.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

public class HeavyPendant extends Artifact {
	
	public HeavyPendant(int level) {
		super();
		// Rarity equals level, so level 2 gives 2.
		this.rarity = level;
		this.level = level;
	}
	
	@Override
	public int getImage() {
		return R.drawable.heavy_pendant_item;
	}

	@Override
	public int getBonusCri() {
		int bonus = 0;
		// Critical chance rises by two per level from 4; other levels give 0.
		switch(level) {
			case 0:
				bonus = 4;
				break;
			case 1:
				bonus = 6;
				break;
			case 2:
				bonus = 8;
				break;
		}
		return bonus;
	}
	
	@Override
	public int getBonusSpd() {
		return -3;
	}
	
	@Override
	public int getValue() {
		int value = 0;
		switch(level) {
		case 0:
			value = 200;
			break;
		case 1:
			value = 400;
			break;
		case 2:
			value = 900;
			break;
		}
		return value;
	}
}
