package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

/**
 * A statuette artifact that raises getBonusExp by 15, 20 or 25 across levels 0 to 2. At every
 * level it lowers getBonusDmg by a fixed fraction of 0.20.
 */
public class Statuette extends Artifact
{

	public Statuette(int lvl)
	{
		// Rarity equals the level, so level 0 is rarity 0.
		rarity = lvl;
		level = lvl;
	}

	public int getImage() { return R.drawable.statuette_item; }

	public int getBonusExp()
	{
		int bonus = 0;
		switch (level)
		{
			case 0: bonus = 15; break;
			case 1: bonus = 20; break;
			case 2: bonus = 25; break;
		}
		return bonus;
	}

	public double getBonusDmg() { return -0.20; }

	public int getValue()
	{
		int value = 0;
		switch (level)
		{
			case 0: value = 250; break;
			case 1: value = 400; break;
			case 2: value = 900; break;
		}
		return value;
	}

}
