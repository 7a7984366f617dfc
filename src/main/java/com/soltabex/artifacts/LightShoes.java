/*
 * A shoe artifact that adds 2, 3 or 4 to getBonusSpd by level. At every level it lowers resistance
 * to the Poison effect by 10.
 */
package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Poison;
import com.soltabex.mainClasses.Artifact;

public class LightShoes extends Artifact
{

	public LightShoes(int lvl)
	{
		rarity = lvl;
		level = lvl;
	}

	public int getImage() { return R.drawable.light_shoes_item; }

	public int getBonusSpd()
	{
		int bonus = 0;
		switch (level)
		{
			case 0: bonus = 2; break;
			case 1: bonus = 3; break;
			case 2: bonus = 4; break;
		}
		return bonus;
	}

	public int getBonusResistance(String s)
	{
		// Only a name equal to Poison's simple class name gives -10. A null name throws
		// NullPointerException from equals.
		return (s.equals(Poison.class.getSimpleName()) ? -10 : 0);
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
