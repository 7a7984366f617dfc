/*
 * An artifact tied to Ignite in two ways: it raises resistance to Ignite and the chance to apply
 * Ignite, each scaled by level. It also carries a fixed critical penalty.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Ignite;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Effect;

public class BurningTalisman extends Artifact{

	public BurningTalisman(int level) {
		super();
		this.rarity = level+2;
		this.level = level;
	}
	
	@Override
	public int getImage() {
		return R.drawable.burning_talisman_item;
	}

	@Override
	public int getBonusResistance(String id) {
		int bonus = 0;
		// Resistance is matched by a simple class name string, while getBonusEffectChance tests
		// the Effect's type.
		if(id.equals(Ignite.class.getSimpleName())) {
			switch(level) {
			case 0:
				bonus = 20;
				break;
			case 1:
				bonus = 25;
				break;
			case 2:
				bonus = 30;
				break;
			}
		}
		return bonus;
	}
	
	@Override
	public int getBonusEffectChance(Effect effect) {
		int bonus = 0;
		// Level 2 gives 20 here against 30 resistance; a level outside 0 to 2 gives 0 in both
		// methods.
		if(effect instanceof Ignite) {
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
	public int getBonusCri() {
		return -7;
	}
	
	@Override
	public int getValue() {
		int value = 0;
		switch(level) {
		case 0:
			value = 800;
			break;
		case 1:
			value = 1650;
			break;
		case 2:
			value = 3400;
			break;
		}
		return value;
	}
}
