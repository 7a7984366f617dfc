/*
 * A phial artifact that adds 15, 20 or 25 to the chance of applying a Poison effect at levels 0 to
 * 2. At every level it lowers resistance to Ignite by 20.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Ignite;
import com.soltabex.effects.Poison;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Effect;

public class Phial extends Artifact
{

	public Phial(int lvl)
	{
		rarity = lvl+1;
		level = lvl;
	}

	public int getImage() { return R.drawable.phial_item; }

	public int getBonusEffectChance(Effect e)
	{
		int chance = 0;
		// The instanceof test also accepts any subclass of Poison. Other effects and a null effect
		// give 0.
		if (e instanceof Poison)
			switch (level)
			{
				case 0: chance = 15; break;
				case 1: chance = 20; break;
				case 2: chance = 25; break;
			}
		return chance;
	}

	public int getBonusResistance(String s)
	{
		// Resistance is keyed by the effect class's simple name, not by an Effect object as in
		// getBonusEffectChance.
		return (s.equals(Ignite.class.getSimpleName()) ? -20 : 0);
	}

	public int getValue()
	{
		int value = 0;
		switch (level)
		{
			case 0: value = 400; break;
			case 1: value = 750; break;
			case 2: value = 1550; break;
		}
		return value;
	}

}
