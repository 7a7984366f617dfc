/*
 * Builds an ogre enemy with rolled damage and health, fixed resource loot, two skills and whack
 * sounds; the no-argument constructor delegates with Game.getGenerator().
 */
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
		// minDmg rolls 17 or 18 and maxDmg rolls 22 to 24, so the damage range never inverts. All
		// loot here is fixed, which leaves six generator draws.
		super(17 + generator.nextInt(2), //minDmg
				22 + generator.nextInt(3), //maxDmg
				70 + generator.nextInt(6), //acc
				5 + generator.nextInt(6), //cri
				1 + generator.nextInt(3), //spd
				0, //dod
				1,
				2,
				60 + generator.nextInt(7), //maxHealth
				new int[]{50, 10, 15, 30, 30, 10}, //resistance
				9, //exp
				200, //gold
				100, //wood
				100, //stone
				0, //iron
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
