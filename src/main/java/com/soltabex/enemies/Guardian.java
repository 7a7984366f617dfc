package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class Guardian extends Enemy 
{
	public Guardian()
	{
		this(Game.getGenerator());
	}
	
	public Guardian(Random generator) 
	{
		super(11, //life
				13 + generator.nextInt(2), //strength
				70 + generator.nextInt(6), //health
				3 + generator.nextInt(3), //endurance
				2 + generator.nextInt(2), //wisdom
				1 + generator.nextInt(3), //agility
				6, //pyroResist
				8, //coldResist
				44 + generator.nextInt(5), //magicResist
				new int[]{50, 15, 20, 50, 30, 15}, //defences
				8, //experience
				250, //maxLife
				0, //pyro
				50, //cold
				50 + 50 * generator.nextInt(2), //magic
				new Skill[]{
						SkillFactory.getSkill(1031), 
						SkillFactory.getSkill(1017),
						SkillFactory.getSkill(1029)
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
		return R.drawable.guardian_animation;
	}

	@Override
	public int getName() 
	{
		return R.string.guardian;
	}
}
