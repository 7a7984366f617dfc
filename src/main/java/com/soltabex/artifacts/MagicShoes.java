package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

/**
 * A shoe artifact whose getBonusDod grows 9, 12, 15 across levels 0 to 2. getBonusCri and
 * getBonusExp stay fixed penalties of 5 and 15.
 */
public class MagicShoes extends Artifact
{

	public MagicShoes(int lvl)
	{
		// Rarity is the level plus two, so the starting level already has rarity 2.
		rarity = lvl+2;
		level = lvl;
	}

	public int getImage() { return R.drawable.magic_shoes_item; }

	public int getBonusDod()
	{
		int bonus = 0;
		switch (level)
		{
			case 0: bonus = 9; break;
			case 1: bonus = 12; break;
			case 2: bonus = 15; break;
		}
		return bonus;
	}

	public int getBonusCri() { return -5; }

	public int getBonusExp() { return -15; }

	public int getValue()
	{
		int value = 0;
		switch (level)
		{
			case 0: value = 800; break;
			case 1: value = 1800; break;
			case 2: value = 4000; break;
		}
		return value;
	}

}
