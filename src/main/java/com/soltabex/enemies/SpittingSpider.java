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
		super(8, 12, 65 + generator.nextInt(6), //life & strength & max health
				4 + generator.nextInt(3), //endurance
				7 + generator.nextInt(4), //wisdom
				5 + generator.nextInt(4), //agility
				0, //pyro resist
				1, //cold resist
				25 + generator.nextInt(3), //magic resist
				new int[]{15, 65, 35, 35, 10, 0}, //defences
				3, //exp
				0, //max life
				0, //pyro skill
				50 * generator.nextInt(2) + 50, //cold skill
				0, //magic skill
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
