/*
 * Heals a target by a percentage of the caster's damage range, doubling on a critical roll. It
 * then may apply the skill's effect to that same target. There is no accuracy or dodge roll. use
 * always returns 0, the same code AttackSkill uses for a plain hit.
 */
package com.soltabex.skills;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Effect;
import com.soltabex.mainClasses.Game;

import java.util.Random;

public class HealSkill extends Skill {
	private static final long serialVersionUID = -3865325197949245235L;
	protected int healPercent;
	protected int critical;
	
	public HealSkill(int id, int rangemin, int rangemax, Effect effect,int healPercent, int critical)
	{
		super(id, rangemin, rangemax, effect);
		this.healPercent = healPercent;
		this.critical = critical;
	}

	public int getHealPercent() {
		return healPercent;
	}
	
	@Override
	public String getStats(Resources res,Being being)
	{
		String description = " " +
				res.getString(R.string.heal) +
				" " + 
				(being.getMinDmg() * healPercent) / 100 +
				"-" +
				(being.getMaxDmg() * healPercent) / 100 +
				" \n " +
				res.getString(R.string.cri) +
				" " +
				(being.getCri() + this.critical) +
				"% ";
		if (this.getEffect() != null)
		{
			description += "\n " + this.getEffect().getDescription(res) + " ";
		}
		description += "\n";
		return description;
	}
	
	@Override
	public String getDescription(Resources res)
	{
		String description = this.getRangeMin() + "-" + this.getRangeMax() + "\n";
		// A zero heal percent hides the heal and critical lines, leaving only the range and the
		// effect.
		if (this.healPercent != 0)
		{
			description += res.getString(R.string.heal) + " " + healPercent + "%\n"+
				res.getString(R.string.cri) + " " + critical + "\n" ;
		}
		if (this.getEffect() != null)
		{
			description += this.getEffect().getDescription(res);
		}
		return description;
	}

	@Override
	public int use(Being being, Being target) 
	{
		Random generator = Game.getGenerator();
		int damage;
		// For example, min 4, max 10 and 50% gives 2–4, since nextInt(6) spans 0–5. A critical
		// makes it 4–8.
		if (being.getMaxDmg() == being.getMinDmg())
			damage = (healPercent * being.getMaxDmg()) / 100;
		else
			damage =  (healPercent * (generator.nextInt(being.getMaxDmg() - being.getMinDmg()) + being.getMinDmg())) / 100;
		if (generator.nextInt(100) < being.getCri() + this.critical)
		{
			damage *= 2;
		}
		target.heal(damage);
		if (this.getEffect() != null)
		{
			// Only the target's resistance lowers the chance. Unlike AttackSkill, no caster bonus
			// is added.
			if (generator.nextInt(100) < this.getEffect().getChance() - target.getResistance(this.getEffect().getClass().getSimpleName()))
			{
				target.addEffect(this.getEffect());
				this.getEffect().afterAttack(target, damage);
			}
		}
		return 0;
	}

}
