package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

/**
 * Gloves that raise getBonusDmg (as a fraction) and getBonusCri by level. At every level they take
 * 3 from getBonusAcc and 5 from getBonusDod.
 */
public class StuddedGloves extends Artifact
{

	public StuddedGloves(int lvl)
	{
		// Rarity is one above the level.
		rarity = lvl+1;
		level = lvl;
	}

	public int getImage() { return R.drawable.studded_gloves_item; }

	public double getBonusDmg()
	{
		double bonus = 0;
		switch (level)
		{
			// These are fractional doubles: 0.066, 0.10 and 0.133 for levels 0 to 2. Any other
			// level gives 0.0.
			case 0: bonus = 0.066; break;
			case 1: bonus = 0.10; break;
			case 2: bonus = 0.133; break;
		}
		return bonus;
	}

	public int getBonusCri()
	{
		int bonus = 0;
		switch (level)
		{
			case 0: bonus = 3; break;
			case 1: bonus = 4; break;
			case 2: bonus = 5; break;
		}
		return bonus;
	}

	public int getBonusAcc() { return -3; }

	public int getBonusDod() { return -5; }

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
