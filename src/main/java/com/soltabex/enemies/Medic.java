/*
 * Builds a medic enemy with rolled stats and loot and two skills; the no-argument constructor
 * delegates with Game.getGenerator().
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class Medic extends Enemy 
{
	public Medic()
	{
		this(Game.getGenerator());
	}
	
	public Medic(Random generator) 
	{
		// Wood, stone and iron each take their own nextInt(2) roll, so each is 0 or 50
		// independently of the others, and gold is 100 or 150. There are nine draws in all, left
		// to right.
		super(13, 16, 70 + generator.nextInt(6), 
				4 + generator.nextInt(4), 
				3 + generator.nextInt(2), 
				7 + generator.nextInt(4), 
				0, 
				0, 
				30 + generator.nextInt(4), 
				new int[]{20, 30, 40, 25, 25, 10}, 
				5, 
				100 + 50 * generator.nextInt(2), 
				50 * generator.nextInt(2), 
				50 * generator.nextInt(2), 
				50 * generator.nextInt(2), 
				new Skill[]{SkillFactory.getSkill(1020), SkillFactory.getSkill(1021)});
	}
	
	@Override
	public boolean isEmpty()
	{
		return false;
	}

	@Override
	public int getImage() 
	{
		return R.drawable.medic_animation;
	}
	
	@Override
	public int getName()
	{
		return R.string.medic;
	}

}
