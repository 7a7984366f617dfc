/*
 * Builds a huntsman enemy with rolled combat stats, a fixed 50 wood plus 150 or 200 gold, three
 * skills and bow sounds; the no-argument constructor delegates with Game.getGenerator().
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class Huntsman extends Enemy 
{
	public Huntsman()
	{
		this(Game.getGenerator());
	}
	
	public Huntsman(Random generator) 
	{
		// The first argument rolls 12 to 14 against a fixed 16, so it stays below the second
		// value. The generator is read seven times, in argument order.
		super(12 + generator.nextInt(3), 
				16, 
				75 + generator.nextInt(6), 
				2 + generator.nextInt(3), 
				9 + generator.nextInt(3), 
				3 + generator.nextInt(5), 
				1, 
				2, 
				38 + generator.nextInt(3), 
				new int[]{30, 25, 40, 25, 25, 25}, 
				5, 
				150 + 50 * generator.nextInt(2), 
				50, 
				0, 
				0, 
				new Skill[]{
						SkillFactory.getSkill(1008), 
						SkillFactory.getSkill(1009),
						SkillFactory.getSkill(1014)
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
		return R.drawable.huntsman_animation;
	}

	@Override
	public int getName() 
	{
		return R.string.huntsman;
	}

	@Override
	public int getAttackSound() {
		return R.raw.bow;
	}

	@Override
	public int getCritSound() {
		return R.raw.crit_bow;
	}

}
