package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Ignite;
import com.soltabex.effects.Poison;
import com.soltabex.mainClasses.Artifact;

/**
 * A talisman artifact with large resistances to Poison and Ignite (40, 48, 55 by level) and a
 * fixed getBonusDmg penalty of 0.10. Its sale values are far above the other artifacts' values
 * shown here.
 */
public class SufferingTalisman extends Artifact
{

	public SufferingTalisman(int lvl)
	{
		// Rarity is the level plus four, the largest offset among these artifacts, so level 2 has
		// rarity 6.
		rarity = lvl+4;
		level = lvl;
	}

	public int getImage() { return R.drawable.suffering_talisman_item; }

	public int getBonusResistance(String s)
	{
		int resistance = 0;
		// Only these two simple class names earn resistance. Any other name, and any level outside
		// 0 to 2, gives 0.
		if (s.equals(Poison.class.getSimpleName()) || s.equals(Ignite.class.getSimpleName()))
		{
			switch (level)
			{
				case 0: resistance = 40; break;
				case 1: resistance = 48; break;
				case 2: resistance = 55; break;
			}
		}
		return resistance;
	}

	public double getBonusDmg() { return -0.10; }

	public int getValue()
	{
		int value = 0;
		switch (level)
		{
			case 0: value = 3250; break;
			case 1: value = 6600; break;
			case 2: value = 14000; break;
		}
		return value;
	}

}
