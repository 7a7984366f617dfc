/*
 * An artifact giving resistance to Poison and Disease by level, at a fixed damage penalty, with a
 * value that depends on level.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Disease;
import com.soltabex.effects.Poison;
import com.soltabex.mainClasses.Artifact;

public class GreenTalisman extends Artifact{

	public GreenTalisman(int level) {
		super();
		// Rarity sits two above level.
		this.rarity = level+2;
		this.level = level;
	}
	
	@Override
	public int getImage() {
		return R.drawable.green_talisman_item;
	}

	@Override
	public int getBonusResistance(String id) {
		int bonus = 0;
		// Ids match simple class names; level 0 with "Poison" gives 25, and any other id or level
		// gives 0.
		if(id.equals(Poison.class.getSimpleName())||id.equals(Disease.class.getSimpleName())) {
			switch(level) {
			case 0:
				bonus = 25;
				break;
			case 1:
				bonus = 30;
				break;
			case 2:
				bonus = 35;
				break;
			}
		}
		return bonus;
	}
	
	@Override
	public double getBonusDmg() {
		// The damage bonus is a double, so the penalty is a negative fraction rather than an
		// integer.
		return -0.05;
	}
	
	@Override
	public int getValue() {
		int value = 0;
		switch(level) {
		case 0:
			value = 800;
			break;
		case 1:
			value = 1550;
			break;
		case 2:
			value = 2900;
			break;
		}
		return value;
	}
}
