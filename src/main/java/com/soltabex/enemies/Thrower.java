package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class Thrower extends Enemy 
{
	public Thrower()
	{
		this(Game.getGenerator());
	}
	
	public Thrower(Random generator) 
	{
		super(16 + generator.nextInt(2), //life
				21 + generator.nextInt(3), //strength
				70 + generator.nextInt(6), //health
				5 + generator.nextInt(6), //endurance
				2 + generator.nextInt(3), //wisdom
				2, //agility
				1,
				1,
				60 + generator.nextInt(7), //magicResist
				new int[]{45, 10, 20, 30, 20, 20}, //defences
				9, //experience
				200, //maxLife
				50, //pyro
				150, //cold
				0, //magic
				new Skill[]{SkillFactory.getSkill(1034)});
	}

	@Override
	public boolean isEmpty()
	{
		return false;
	}

	@Override
	public int getImage() 
	{
		return R.drawable.thrower_animation;
	}
	
	@Override
	public int getName()
	{
		return R.string.thrower;
	}

	@Override
	public int getAttackSound() {
		return R.raw.whack;
	}
	@Override
	public int getCritSound() {
		return R.raw.crit_whack;
	}
}
