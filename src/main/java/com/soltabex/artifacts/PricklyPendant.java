package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

/**
 * A pendant artifact whose getBonusDmg returns a fraction (0.20 to 0.30) by level. getBonusAcc and
 * getBonusCri are each a fixed 5 lower.
 */
public class PricklyPendant extends Artifact
{

	public PricklyPendant(int lvl)
	{
		rarity = lvl+2;
		level = lvl;
	}

	public int getImage() { return R.drawable.prickly_pendant_item; }

	public double getBonusDmg()
	{
		// Unlike the int bonuses, this one is a double. A level outside 0 to 2 returns 0.0.
		double bonus = 0;
		switch (level)
		{
			case 0: bonus = 0.20; break;
			case 1: bonus = 0.25; break;
			case 2: bonus = 0.30; break;
		}
		return bonus;
	}

	public int getBonusAcc() { return -5; }

	public int getBonusCri() { return -5; }

	public int getValue()
	{
		int value = 0;
		switch (level)
		{
			case 0: value = 750; break;
			case 1: value = 1550; break;
			case 2: value = 3200; break;
		}
		return value;
	}

}
