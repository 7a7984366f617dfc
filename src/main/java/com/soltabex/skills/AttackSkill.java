/*
 * Resolves one attack as a chain of percentage rolls on the shared game generator: accuracy, then
 * the target's dodge, then damage, then critical, then an optional effect roll. The effect lands
 * on the target, or on the caster when selfEffect is set. getStats shows numbers scaled by the
 * caster's stats. getDescription shows the skill's raw modifiers.
 */
package com.soltabex.skills;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Effect;
import com.soltabex.mainClasses.Game;

import java.util.Random;

public class AttackSkill extends Skill {
	private static final long serialVersionUID = -3865347797949245015L;
	/**
	 * All three values are percentages. Accuracy and critical are added to the caster's own values
	 * before rolling.
	 */
	protected int damagePercent;
	protected int accuracy;
	protected int critical;
	protected boolean selfEffect;
	
	public AttackSkill(int id, int rangemin, int rangemax, Effect effect,int damagePercent, int accuracy, int critical)
	{
		super(id, rangemin, rangemax, effect);
		this.damagePercent = damagePercent;
		this.accuracy = accuracy;
		this.critical = critical;
		selfEffect = false;
	}
	
	public AttackSkill(int id, int rangemin, int rangemax, Effect effect,int damagePercent, int accuracy, int critical, boolean selfEffect)
	{
		super(id, rangemin, rangemax, effect);
		this.damagePercent = damagePercent;
		this.accuracy = accuracy;
		this.critical = critical;
		this.selfEffect = selfEffect;
	}

	// Returns 0 on hit, 1 on miss, 2 on dodge, 3 on critical hit
	@Override
	public int use(Being being, Being target) 
	{
		int result;
		Random generator = Game.getGenerator();
		// For example, caster accuracy 10 plus skill accuracy 80 hits on rolls 0–89, a 90% chance.
		if (generator.nextInt(100) < being.getAcc() + this.accuracy)
		{
			// The test is strict greater-than: with dodge 20, rolls 21–99 land, which is 79 of
			// 100.
			if (generator.nextInt(100) > target.getDod())
			{
				int damage;
				// Equal min and max skip the roll because nextInt(0) would throw. nextInt also
				// excludes its bound, so with min 6, max 12 and 100% the base damage is 6–11.
				if (being.getMaxDmg() == being.getMinDmg())
					damage = (this.damagePercent * being.getMaxDmg()) / 100;
				else
					damage = (this.damagePercent * (generator.nextInt(being.getMaxDmg() - being.getMinDmg()) + being.getMinDmg())) / 100;
				result = 0;
				if (generator.nextInt(100) < being.getCri() + this.critical)
				{
					// A critical doubles the rolled damage before takeDamage sees it.
					damage *= 2;
					result = 3;
				}
				// The value takeDamage returns replaces damage, and that value is what afterAttack
				// receives.
				damage = target.takeDamage(damage);
				if (this.getEffect() != null)
				{
					if (!this.selfEffect)
					{
						// For example, effect chance 50 plus caster bonus 10 minus target
						// resistance 25 gives a 35% chance.
						if (generator.nextInt(100) < this.getEffect().getChance() + being.getBonusEffectChance(this.getEffect()) - target.getResistance(this.getEffect().getClass().getSimpleName()))
						{
							target.addEffect(this.getEffect());
							this.getEffect().afterAttack(target, damage);
						}
					}
					else
					{
						// Self effects get no caster bonus and are lowered by the caster's own
						// resistance.
						if (generator.nextInt(100) < this.getEffect().getChance() - being.getResistance(this.getEffect().getClass().getSimpleName()))
						{
							being.addEffect(this.getEffect());
							this.getEffect().afterAttack(being, damage);
						}
					}
				}
			}
			else
			{
				result = 2;
			}	
		}
		else
		{
			result = 1;
		}
		return result;
	}

	public int getAccuracy()
	{
		return accuracy;
	}
	public int getDamagePercent()
	{
		return damagePercent;
	}
	public int getCritical()
	{
		return critical;
	}
	
	@Override
	public String getStats(Resources res,Being being)
	{
		// Integer division truncates, so min damage 5 at 50% shows as 2.
		String description = " " +
				res.getString(R.string.damage) +
				" " + 
				(being.getMinDmg() * damagePercent) / 100 +
				"-" +
				(being.getMaxDmg() * damagePercent) / 100 +
				" \n " +
				res.getString(R.string.accuracy) +
				" " +
				(being.getAcc() + this.accuracy) +
				"% \n " +
				res.getString(R.string.critic) +
				" " +
				(being.getCri() + this.critical) +
				"% ";
		if (this.selfEffect)
			description += ("\n " + res.getString(R.string.self));
		if (this.getEffect() != null)
		{
			description += "\n " + this.getEffect().getDescription(res) +" ";
		}
		description += "\n";
		return description;
	}
	
	@Override
	public String getDescription(Resources res)
	{
		// Lists the range and the skill's unscaled modifiers. Unlike getStats, it reads no Being.
		String description = this.getRangeMin() + "-" + this.getRangeMax() + "\n" + res.getString(R.string.dmg) + " " + damagePercent + "%\n"+
				res.getString(R.string.acc) + " " + accuracy + " " + res.getString(R.string.cri) + " " + critical +"\n";
		if (this.selfEffect)
			description += (res.getString(R.string.self)) + "\n";
		if (this.getEffect() != null)
		{
			description += this.getEffect().getDescription(res);
		}
		description += "\n";
		return description;
	}
}
