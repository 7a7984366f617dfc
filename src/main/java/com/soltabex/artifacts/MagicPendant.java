/*
 * A pendant artifact whose getBonusCri and getBonusAcc follow the same level table (5, 7, 8). At
 * every level it costs 1 from both defense bonuses and 4 from getBonusSpd.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

public class MagicPendant extends Artifact
{

	public MagicPendant(int lvl)
	{
		// Rarity is the level plus two, so levels 0 to 2 give rarity 2 to 4.
		rarity = lvl+2;
		level = lvl;
	}

	public int getImage() { return R.drawable.magic_pendant_item; }

	public int getBonusCri()
	{
		int bonus = 0;
		// Both bonus tables stop at 8 for level 2. Any other level gives 0.
		switch (level)
		{
			case 0: bonus = 5; break;
			case 1: bonus = 7; break;
			case 2: bonus = 8; break;
		}
		return bonus;
	}

	public int getBonusAcc()
	{
		int bonus = 0;
		switch (level)
		{
			case 0: bonus = 5; break;
			case 1: bonus = 7; break;
			case 2: bonus = 8; break;
		}
		return bonus;
	}

	public int getBonusMinDef() { return -1; }

	public int getBonusMaxDef() { return -1; }

	public int getBonusSpd() { return -4; }

	public int getValue()
	{
		int value = 0;
		switch (level)
		{
			case 0: value = 800; break;
			case 1: value = 1700; break;
			case 2: value = 3600; break;
		}
		return value;
	}

}
