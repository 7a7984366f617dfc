/*
 * A shield artifact with small defense bonuses that rise unevenly with level and a fixed
 * getBonusDmg penalty of 0.10.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

public class StoneShield extends Artifact
{

	public StoneShield(int lvl)
	{
		rarity = lvl;
		level = lvl;
	}

	public int getImage() { return R.drawable.stone_shield_item; }

	public int getBonusMinDef()
	{
		int bonus = 0;
		switch (level)
		{
			// Levels 0 and 1 share a min bonus of 1 through the fall-through case.
			case 0:
			case 1: bonus = 1; break;
			case 2: bonus = 2; break;
		}
		return bonus;
	}

	public int getBonusMaxDef()
	{
		int bonus = 0;
		switch (level)
		{
			case 0: bonus = 1; break;
			// Levels 1 and 2 share a max bonus of 2. Paired with the min table, this gives 1/1 at
			// level 0, 1/2 at level 1 and 2/2 at level 2.
			case 1:
			case 2: bonus = 2; break;
		}
		return bonus;
	}

	public double getBonusDmg() { return -0.10; }

	public int getValue()
	{
		int value = 0;
		switch (level)
		{
			case 0: value = 150; break;
			case 1: value = 300; break;
			case 2: value = 700; break;
		}
		return value;
	}

}
