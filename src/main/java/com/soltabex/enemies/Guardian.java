/*
 * Builds a guardian enemy from fixed and randomly rolled stats, loot and three skills; the
 * no-argument constructor passes Game.getGenerator() into the seeded constructor.
 */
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
		// Java evaluates these arguments left to right, so the generator is read seven times in a
		// fixed order, and with a seeded Random, reordering them changes the rolled stats. Iron is
		// 50 or 100, because nextInt(2) yields only 0 or 1.
		super(11, //minDmg
				13 + generator.nextInt(2), //maxDmg
				70 + generator.nextInt(6), //acc
				3 + generator.nextInt(3), //cri
				2 + generator.nextInt(2), //spd
				1 + generator.nextInt(3), //dod
				6, //minDef
				8, //maxDef
				44 + generator.nextInt(5), //maxHealth
				new int[]{50, 15, 20, 50, 30, 15}, //resistance
				8, //exp
				250, //gold
				0, //wood
				50, //stone
				50 + 50 * generator.nextInt(2), //iron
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
