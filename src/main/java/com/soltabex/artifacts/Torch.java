package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Ignite;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Effect;

/**
 * A torch artifact that adds 10, 15 or 20 to the chance of applying an Ignite effect at levels 0
 * to 2. At every level it lowers getBonusDmg by 0.10.
 */
public class Torch extends Artifact
{

	public Torch(int lvl)
	{
		// Rarity is one above the level.
		rarity = lvl+1;
		level = lvl;
	}

	public int getImage() { return R.drawable.torch_item; }

	public int getBonusEffectChance(Effect e)
	{
		int chance = 0;
		// Subclasses of Ignite also qualify through instanceof. Any other effect, or null, leaves
		// the chance at 0.
		if (e instanceof Ignite)
			switch (level)
			{
				case 0: chance = 10; break;
				case 1: chance = 15; break;
				case 2: chance = 20; break;
			}
		return chance;
	}

	public double getBonusDmg() { return -0.10; }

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
