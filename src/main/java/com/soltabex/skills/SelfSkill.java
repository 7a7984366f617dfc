/*
 * A HealSkill fixed to range 0–0, with text labelled as self-targeted. Healing and effect rolls
 * are inherited unchanged.
 */
package com.soltabex.skills;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Effect;

public class SelfSkill extends HealSkill {
    private static final long serialVersionUID = 1477653398967535989L;

    public SelfSkill(int id, Effect effect,int healPercent, int critical) {
		super(id, 0,0, effect,healPercent,critical);
	}

	@Override
	public String getStats(Resources res,Being being)
	{
		String description = " " +
				res.getString(R.string.self) +
				" \n";
		description += super.getStats(res, being);
		
		return description;
	}
	
	@Override
	public String getDescription(Resources res)
	{
		String description = res.getString(R.string.self) + "\n";
		if (healPercent != 0)
		{
			// Heal and critical share one line here, whereas HealSkill puts them on separate
			// lines.
			description += res.getString(R.string.heal) + " " + healPercent + "% "+
				res.getString(R.string.cri) + " " + critical + "\n" ;
		}
		if (getEffect() != null)
		{
			description += getEffect().getDescription(res);
		}
		return description;
	}
}
