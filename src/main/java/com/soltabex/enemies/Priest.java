package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class Priest extends Enemy 
{
	public Priest()
	{
		this(Game.getGenerator());
	}
	
	public Priest(Random generator) 
	{
		super(14, //life
				16 + generator.nextInt(2), //strength
				72 + generator.nextInt(5), //health
				4 + generator.nextInt(4), //endurance
				4 + generator.nextInt(3), //wisdom
				3 + generator.nextInt(4), //agility
				0, //pyroResist
				0, //coldResist
				43 + generator.nextInt(4), //magicResist
				new int[]{25, 25, 35, 50, 15, 10}, //defences
				7, //experience
				150 + 50 * generator.nextInt(2), //maxLife
				50, //pyro
				50 * generator.nextInt(2), //cold
				50 * generator.nextInt(2), //magic
				new Skill[]{
						SkillFactory.getSkill(1025), 
						SkillFactory.getSkill(1020)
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
		return R.drawable.priest_animation;
	}
	
	@Override
	public int getName()
	{
		return R.string.priest;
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
