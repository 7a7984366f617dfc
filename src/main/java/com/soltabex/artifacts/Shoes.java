package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Disease;
import com.soltabex.effects.Ignite;
import com.soltabex.mainClasses.Artifact;

/**
 * A shoe artifact that adds 4, 6 or 8 to getBonusDod by level. It lowers resistance to both Ignite
 * and Disease by 10 at every level.
 */
public class Shoes extends Artifact
{

	public Shoes(int lvl)
	{
		rarity = lvl;
		level = lvl;
	}

	public int getImage() { return R.drawable.shoes_item; }

	public int getBonusDod()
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

	public int getBonusResistance(String s)
	{
		// Either simple class name gives -10, and every other name gives 0. The penalty does not
		// depend on level.
		return ((s.equals(Ignite.class.getSimpleName()) || s.equals(Disease.class.getSimpleName())) ? -10 : 0);
	}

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
