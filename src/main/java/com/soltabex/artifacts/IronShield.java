/*
 * A shield artifact that adds to getBonusMinDef and getBonusMaxDef by level and takes a fixed 10
 * off getBonusAcc. Its sale value rises with level.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

public class IronShield extends Artifact
{

	public IronShield(int lvl)
	{
		// Rarity is the level plus two, so even level 0 has rarity 2.
		rarity = lvl+2;
		level = lvl;
	}

	public int getImage() { return R.drawable.iron_shield_item; }

	public int getBonusMinDef()
	{
		int bonus = 0;
		switch (level)
		{
			case 0: bonus = 2; break;
			// Levels 1 and 2 fall through to the same min bonus of 3. Only the max bonus grows at
			// level 2, from 3 to 4.
			case 1:
			case 2: bonus = 3; break;
		}
		return bonus;
	}

	public int getBonusMaxDef()
	{
		int bonus = 0;
		switch (level)
		{
			case 0:
			case 1: bonus = 3; break;
			case 2: bonus = 4; break;
		}
		return bonus;
	}

	public int getBonusAcc() { return -10; }

	public int getValue()
	{
		int value = 0;
		switch (level)
		{
			case 0: value = 850; break;
			case 1: value = 1650; break;
			case 2: value = 3100; break;
		}
		return value;
	}

}
