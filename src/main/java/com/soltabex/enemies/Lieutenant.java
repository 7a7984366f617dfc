/*
 * Builds a lieutenant enemy from rolled combat stats, fixed resources and three skills; the
 * no-argument constructor delegates with Game.getGenerator(), and no sound overrides are defined
 * here.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class Lieutenant extends Enemy
{
	public Lieutenant()
	{
		this(Game.getGenerator());
	}
	
	/**
	 * Random values:
	 * 		minDmg: 13 - 15
	 * 		maxDmg: 17 - 18
	 * 		acc: 80 - 85
	 * 		cri: 4 - 7
	 * 		spd: 7 - 10
	 * 		dod: 3 - 5
	 * 		minDef: 2
	 * 		maxDef: 3 - 4
	 * 		maxHealth: 50 - 55
	 * 		resistance: {50, 25, 30, 25, 30, 25}
	 * 		exp: 8
	 * 		gold: 200 - 250
	 * 		wood: 50
	 * 		stone: 50
	 * 		iron: 50
	 */
	public Lieutenant(Random generator) 
	{
		// Each value comes from base + nextInt(n), giving base to base + n - 1. Gold is 200 + 50 *
		// nextInt(2), so it is only ever 200 or 250, never a value in between. Nine draws happen
		// in argument order.
		super(13 + generator.nextInt(3), 
				17 + generator.nextInt(2), 
				80 + generator.nextInt(6), 
				4 + generator.nextInt(4), 
				7 + generator.nextInt(4), 
				3 + generator.nextInt(3), 
				2, 
				3 + generator.nextInt(2), 
				50 + generator.nextInt(6), 
				new int[]{50, 25, 30, 25, 30, 25}, 
				8, 
				200 + 50 * generator.nextInt(2), 
				50, 
				50, 
				50, 
				new Skill[]{
						SkillFactory.getSkill(1029),
						SkillFactory.getSkill(1018),
						SkillFactory.getSkill(1019)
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
		return R.drawable.lieutenant_animation;
	}

	@Override
	public int getName() 
	{
		return R.string.lieutenant;
	}

}
