/*
 * Builds a spider queen enemy with rolled stats and four skills, dropping 50 or 100 of each
 * resource plus 100 or 150 gold, with blood, crit and monster death sounds; the no-argument
 * constructor delegates with Game.getGenerator().
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class SpiderQueen extends Enemy 
{
	public SpiderQueen()
	{
		this(Game.getGenerator());
	}
	
	public SpiderQueen(Random generator)
	{
		// Nine draws run in argument order: five stat rolls, then four separate loot rolls. For a
		// given seed, changing this order shifts every later value.
		super(12 + generator.nextInt(2),
				17,
				80 + generator.nextInt(6),
				5 + generator.nextInt(4),
				3 + generator.nextInt(3),
				2,
				4,
				5,
				56 + generator.nextInt(5),
				new int[]{55, 90, 60, 40, 20, 5},
				10,
				100 + 50 * generator.nextInt(2),
				50 + 50 * generator.nextInt(2),
				50 + 50 * generator.nextInt(2),
				50 + 50 * generator.nextInt(2),
				new Skill[]{
						SkillFactory.getSkill(1023),
						SkillFactory.getSkill(1020),
						SkillFactory.getSkill(1024),
						SkillFactory.getSkill(1027)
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
		return R.drawable.spider_queen_animation;
	}
	
	@Override
	public int getName()
	{
		return R.string.spider_queen;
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
