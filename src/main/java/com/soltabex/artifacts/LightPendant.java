/*
 * A pendant artifact that raises getBonusAcc by 4, 6 or 8 for levels 0 to 2. At every level it
 * takes 1 from both defense bonuses and 5 from getBonusDod.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

public class LightPendant extends Artifact
{

	public LightPendant(int lvl)
	{
		// Rarity equals the level here, with no offset.
		rarity = lvl;
		level = lvl;
	}

	public int getImage() { return R.drawable.light_pendant_item; }

	public int getBonusAcc()
	{
		int bonus = 0;
		switch (level)
		{
			case 0: bonus = 4; break;
			case 1: bonus = 6; break;
			case 2: bonus = 8; break;
		}
		return bonus;
	}

	public int getBonusMinDef() { return -1; }

	public int getBonusMaxDef() { return -1; }

	public int getBonusDod() { return -5; }

	public int getValue()
	{
		// A level outside 0 to 2 matches no case, so the value stays 0.
		int value = 0;
		switch (level)
		{
			case 0: value = 200; break;
			case 1: value = 400; break;
			case 2: value = 900; break;
		}
		return value;
	}

}
