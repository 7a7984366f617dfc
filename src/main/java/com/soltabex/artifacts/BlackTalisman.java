/*
 * An artifact whose resistance bonus to Stun and Curse rises with level. It also carries a fixed
 * accuracy penalty and a value that depends on level.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Curse;
import com.soltabex.effects.Stun;
import com.soltabex.mainClasses.Artifact;

public class BlackTalisman extends Artifact{

	private static final long serialVersionUID = -2854524567268442456L;

	public BlackTalisman(int level) {
		super();
		// Rarity sits two above level, so level 0 gives rarity 2.
		this.rarity = level+2;
		this.level = level;
	}
	
	@Override
	public int getImage() {
		return R.drawable.black_talisman_item;
	}

	@Override
	public int getBonusResistance(String id) {
		int bonus = 0;
		// Matching is by simple class name, so id must equal "Stun" or "Curse"; any other id, or a
		// level outside 0 to 2, yields 0.
		if(id.equals(Stun.class.getSimpleName())||id.equals(Curse.class.getSimpleName())) {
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
	public int getBonusAcc() {
		return -5;
	}

	@Override
	public int getValue() {
		int value = 0;
		switch(level) {
		case 0:
			value = 850;
			break;
		case 1:
			value = 1600;
			break;
		case 2:
			value = 3000;
			break;
		}
		return value;
	}
}
