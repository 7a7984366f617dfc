/*
 * Builds a rat catcher enemy with rolled stats, gold as its only loot and two skills; the
 * no-argument constructor delegates with Game.getGenerator().
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class RatCatcher extends Enemy 
{
	public RatCatcher()
	{
		this(Game.getGenerator());
	}
	
	public RatCatcher(Random generator) 
	{
		// The generator is read six times, left to right: five rolled stats first, then gold,
		// which is 50 or 100.
		super(7, 10, 70 + generator.nextInt(6), 
				1 + generator.nextInt(3), 
				7 + generator.nextInt(3), 
				2 + generator.nextInt(4), 
				0, 
				0, 
				24 + generator.nextInt(4), 
				new int[]{10, 15, 50, 0, 10, 5}, 
				2, 
				50 + 50 * generator.nextInt(2), 
				0, 
				0, 
				0, 
				new Skill[]{SkillFactory.getSkill(1002), SkillFactory.getSkill(1003)});
	}
	
	@Override
	public boolean isEmpty()
	{
		return false;
	}

	@Override
	public int getImage()
	{
		return R.drawable.rat_catcher_animation;
	}
	
	@Override
	public int getName()
	{
		return R.string.rat_catcher;
	}

}
