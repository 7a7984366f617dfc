/*
 * Builds a high priest enemy from fixed and rolled stats with three skills, and uses fire sounds
 * for attacks and crits; the no-argument constructor delegates with Game.getGenerator().
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class HighPriest extends Enemy 
{
	public HighPriest()
	{
		this(Game.getGenerator());
	}
	
	public HighPriest(Random generator) 
	{
		// Each nextInt(n) adds 0 to n - 1, so the second argument is 19 or 20 and the ninth falls
		// between 65 and 70. The generator is read seven times, left to right.
		super(17,
				19 + generator.nextInt(2),
				80 + generator.nextInt(6),
				5 + generator.nextInt(3),
				4 + generator.nextInt(4),
				2 + generator.nextInt(4),
				1,
				2,
				65 + generator.nextInt(6),
				new int[]{60, 40, 40, 100, 20, 20},
				11,
				350,
				50,
				100,
				100 + 50 * generator.nextInt(2),
				new Skill[]{
						SkillFactory.getSkill(1025),
						SkillFactory.getSkill(1020),
						SkillFactory.getSkill(1032)
				});
	}

	@Override
	public boolean isEmpty()
	{
		return false;
	}

	@Override
	public int getImage() 
	{
		return R.drawable.high_priest_animation;
	}
	
	@Override
	public int getName()
	{
		return R.string.high_priest;
	}

	@Override
	public int getAttackSound() {
		return R.raw.fire;
	}

	@Override
	public int getCritSound() {
		return R.raw.crit_fire;
	}
}
