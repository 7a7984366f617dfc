package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class HoundMaster extends Enemy 
{
	public HoundMaster()
	{
		this(Game.getGenerator());
	}
	
	public HoundMaster(Random generator) 
	{
		super(9, //life
				11, //strength
				70 + generator.nextInt(6), //health
				3 + generator.nextInt(3), //endurance
				11 + generator.nextInt(3), //wisdom
				5 + generator.nextInt(6), //agility
				0, //pyroResist
				0, //coldResist
				25 + generator.nextInt(3), //magicResist
				new int[]{20, 10, 25, 20, 10, 10}, //defences
				3, //experience
				50 + 50 * generator.nextInt(2), //maxLife
				50 * generator.nextInt(2), //pyro
				0, //cold
				50 * generator.nextInt(2), //magic
				new Skill[]{
						SkillFactory.getSkill(1006), 
						SkillFactory.getSkill(1007),
						SkillFactory.getSkill(1028)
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
		return R.drawable.hound_master_animation;
	}

	@Override
	public int getName() 
	{
		return R.string.hound_master;
	}

	@Override
	public int getAttackSound() {
		return R.raw.blood;
	}

	@Override
	public int getCritSound() {
		return R.raw.crit_blood;
	}
}
