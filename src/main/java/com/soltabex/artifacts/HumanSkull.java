/*
 * A skull artifact whose level (0 to 2) picks its sale value and an extra chance to apply Curse or
 * Disease effects. At every level it also lowers resistance to Bleeding and Poison by 15.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Bleeding;
import com.soltabex.effects.Curse;
import com.soltabex.effects.Disease;
import com.soltabex.effects.Poison;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Effect;

public class HumanSkull extends Artifact
{

	public HumanSkull(int lvl)
	{
		// Rarity is one step above the level, so level 2 gives rarity 3.
		rarity = lvl+1;
		level = lvl;
	}

	public int getImage() { return R.drawable.human_skull_item; }

	public int getBonusEffectChance(Effect e)
	{
		int chance = 0;
		// Other effect types give 0, and so do levels outside 0 to 2. A null effect also gives 0
		// because instanceof is false for null.
		if (e instanceof Curse || e instanceof Disease)
			switch (level)
			{
				case 0: chance = 10; break;
				case 1: chance = 15; break;
				case 2: chance = 20; break;
			}
		return chance;
	}

	public int getBonusResistance(String s)
	{
		// The string is compared with the effect classes' simple names, so "Poison" matches but
		// any other text gives 0.
		return ((s.equals(Bleeding.class.getSimpleName()) || s.equals(Poison.class.getSimpleName())) ? -15 : 0);
	}

	public int getValue()
	{
		int value = 0;
		switch (level)
		{
			case 0: value = 350; break;
			case 1: value = 750; break;
			case 2: value = 1600; break;
		}
		return value;
	}

}
