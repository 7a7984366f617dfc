package com.soltabex.artifacts;

import com.soltabex.R;
import com.soltabex.effects.Bleeding;
import com.soltabex.effects.Ignite;
import com.soltabex.mainClasses.Artifact;

/**
 * A talisman artifact that raises resistance to Bleeding and Ignite by 10, 15 or 20 for levels 0
 * to 2. At every level it costs 5 from getBonusCri.
 */
public class RedTalisman extends Artifact
{

	public RedTalisman(int lvl)
	{
		rarity = lvl;
		level = lvl;
	}

	public int getImage() { return R.drawable.red_talisman_item; }

	public int getBonusResistance(String s)
	{
		int resistance = 0;
		// Matching is done on simple class names. Any other name leaves resistance 0, so does a
		// level outside 0 to 2, and a null name throws NullPointerException.
		if (s.equals(Bleeding.class.getSimpleName()) || s.equals(Ignite.class.getSimpleName()))
		{
			switch (level)
			{
				case 0: resistance = 10; break;
				case 1: resistance = 15; break;
				case 2: resistance = 20; break;
			}
		}
		return resistance;
	}

	public int getBonusCri() { return -5; }

	public int getValue()
	{
		int value = 0;
		switch (level)
		{
			case 0: value = 200; break;
			case 1: value = 400; break;
			case 2: value = 850; break;
		}
		return value;
	}

}
