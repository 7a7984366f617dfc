/*
 * Builds a spitting spider enemy with rolled stats, stone as its only loot, two skills, and blood,
 * crit and monster death sounds; the no-argument constructor delegates with Game.getGenerator().
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class SpittingSpider extends Enemy 
{
	public SpittingSpider()
	{
		this(Game.getGenerator());
	}
	
	public SpittingSpider(Random generator) 
	{
		// Six draws run left to right. Speed spans 7 to 10 and dodge 5 to 8, and stone is 50 or
		// 100 because 50 is added after the roll.
		super(8, 12, 65 + generator.nextInt(6), //minDmg, maxDmg, acc
				4 + generator.nextInt(3), //cri
				7 + generator.nextInt(4), //spd
				5 + generator.nextInt(4), //dod
				0, //minDef
				1, //maxDef
				25 + generator.nextInt(3), //maxHealth
				new int[]{15, 65, 35, 35, 10, 0}, //resistance
				3, //exp
				0, //gold
				0, //wood
				50 * generator.nextInt(2) + 50, //stone
				0, //iron
				new Skill[]{SkillFactory.getSkill(1011), SkillFactory.getSkill(1012)});
	}
	
	@Override
	public boolean isEmpty()
	{
		return false;
	}

	@Override
	public int getImage()
	{
		return R.drawable.spitting_spider_animation;
	}
	
	@Override
	public int getName()
	{
		return R.string.spitting_spider;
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
