/*
 * Builds a thrower enemy with rolled damage, health and crit, fixed loot, a single skill and whack
 * sounds; the no-argument constructor delegates with Game.getGenerator().
 */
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
		// The seventh and eighth arguments are both 1, so that range holds a single value. All six
		// generator draws fall within the first nine arguments.
		super(16 + generator.nextInt(2), //minDmg
				21 + generator.nextInt(3), //maxDmg
				70 + generator.nextInt(6), //acc
				5 + generator.nextInt(6), //cri
				2 + generator.nextInt(3), //spd
				2, //dod
				1,
				1,
				60 + generator.nextInt(7), //maxHealth
				new int[]{45, 10, 20, 30, 20, 20}, //resistance
				9, //exp
				200, //gold
				50, //wood
				150, //stone
				0, //iron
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
