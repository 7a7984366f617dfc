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
		int x = 0;
		switch (level)
		{
			case 0:
			case 1: x = 1; break;
			case 2: x = 2; break;
		}
		return x;
	}

	public int getBonusMaxDef()
	{
		int x = 0;
		switch (level)
		{
			case 0: x = 1; break;
			case 1:
			case 2: x = 2; break;
		}
		return x;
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
