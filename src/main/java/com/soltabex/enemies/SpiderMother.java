/*
 * Builds a spider mother enemy with rolled stats and loot, three skills, and blood, crit and
 * monster death sounds; the no-argument constructor delegates with Game.getGenerator().
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class SpiderMother extends Enemy 
{
	public SpiderMother()
	{
		this(Game.getGenerator());
	}
	
	public SpiderMother(Random generator) 
	{
		// Nine draws run left to right. Gold and wood are each 50 or 100, and iron, written as 50
		// * nextInt(2) + 0, is 0 or 50.
		super(10 + generator.nextInt(2),
				13 + generator.nextInt(2),
				73 + generator.nextInt(6),
				4 + generator.nextInt(4),
				2 + generator.nextInt(3),
				0,
				3,
				5,
				46 + generator.nextInt(5),
				new int[]{40, 80, 50, 40, 15, 0}, 
				7, 
				50 * generator.nextInt(2) + 50, 
				50 * generator.nextInt(2) + 50, 
				50, 
				50 * generator.nextInt(2) + 0, 
				new Skill[]{SkillFactory.getSkill(1012), SkillFactory.getSkill(1020), SkillFactory.getSkill(1024)});
	}
	
	@Override
	public boolean isEmpty()
	{
		return false;
	}

	@Override
	public int getImage()
	{
		return R.drawable.spider_mother_animation;
	}
	
	@Override
	public int getName()
	{
		return R.string.spider_mother;
	}

	@Override
	public int getAttackSound() {
		return R.raw.blood;
	}

	@Override
	public int getCritSound() {
		return R.raw.crit_blood;
	}

	@Override
	public int getDieSound() {
		return R.raw.die_monster;
	}
}
