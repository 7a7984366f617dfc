package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class Ogre extends Enemy
{
	
	public Ogre()
	{
		this(Game.getGenerator());
	}

	public Ogre(Random generator) 
	{
		super(17 + generator.nextInt(2), //life
				22 + generator.nextInt(3), //strength
				70 + generator.nextInt(6), //health
				5 + generator.nextInt(6), //endurance
				1 + generator.nextInt(3), //wisdom
				0, //agility
				1,
				2,
				60 + generator.nextInt(7), //magicResist
				new int[]{50, 10, 15, 30, 30, 10}, //defences
				9, //experience
				200, //maxLife
				100, //pyro
				100, //cold
				0, //magic
				new Skill[]{
						SkillFactory.getSkill(1029), 
						SkillFactory.getSkill(1033)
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
		return R.drawable.ogre_animation;
	}
	
	@Override
	public int getName()
	{
		return R.string.ogre;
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
