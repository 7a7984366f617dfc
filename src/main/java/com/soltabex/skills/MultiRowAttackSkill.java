/*
 * Keeps AttackSkill's combat rules unchanged and alters only the text. getStats puts a multi-row
 * header before the inherited stats. getDescription joins the range with "+" and marks it with
 * dashes.
 */
package com.soltabex.skills;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Effect;

public class MultiRowAttackSkill extends AttackSkill {
	private static final long serialVersionUID = -4934532852109530379L;

	public MultiRowAttackSkill(int id, int rangemin, int rangemax, Effect effect,int damagePercent, int accuracy, int critical)
	{
		super(id, rangemin, rangemax, effect,damagePercent, accuracy, critical);
	}
	public MultiRowAttackSkill(int id, int rangemin, int rangemax, Effect effect,int damagePercent, int accuracy, int critical, boolean selfEffect)
	{
		super(id, rangemin, rangemax, effect,damagePercent, accuracy, critical, selfEffect);
	}
	
	@Override
	public String getStats(Resources res,Being being)
	{
		String description = " " +
				res.getString(R.string.multirow) +
				" \n";
		description += super.getStats(res, being);
		
		return description;
	}
	
	@Override
	public String getDescription(Resources res)
	{
		// Built here rather than through super, so the range format differs. No trailing newline
		// follows the effect text.
		String description = getRangeMin() + "+" + getRangeMax() + "  ---\n" + res.getString(R.string.dmg) + " " + damagePercent + "%\n"+
				res.getString(R.string.acc) + " " + accuracy + " " + res.getString(R.string.cri) + " " + critical +"\n";
		if (selfEffect)
			description += (res.getString(R.string.self)) + "\n";
		if (getEffect() != null)
		{
			description += getEffect().getDescription(res);
		}
		return description;
	}

}
