package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

public class IronShield extends Artifact
{

	public IronShield(int lvl)
	{
		rarity = lvl+2;
		level = lvl;
	}

	public int getImage() { return R.drawable.iron_shield_item; }

	public int getBonusMinDef()
	{
		int x = 0;
		switch (level)
		{
			case 0: x = 2; break;
			case 1:
			case 2: x = 3; break;
		}
		return x;
	}

	public int getBonusMaxDef()
	{
		int x = 0;
		switch (level)
		{
			case 0:
			case 1: x = 3; break;
			case 2: x = 4; break;
		}
		return x;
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
