/*
 * Builds a priest enemy with rolled stats and loot, two skills and fire sounds; the no-argument
 * constructor delegates with Game.getGenerator().
 */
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
		// Nine draws run left to right. Accuracy rolls 72 to 76 through nextInt(5), stone and iron
		// are each 0 or 50 on separate rolls, and wood stays fixed at 50.
		super(14, //minDmg
				16 + generator.nextInt(2), //maxDmg
				72 + generator.nextInt(5), //acc
				4 + generator.nextInt(4), //cri
				4 + generator.nextInt(3), //spd
				3 + generator.nextInt(4), //dod
				0, //minDef
				0, //maxDef
				43 + generator.nextInt(4), //maxHealth
				new int[]{25, 25, 35, 50, 15, 10}, //resistance
				7, //exp
				150 + 50 * generator.nextInt(2), //gold
				50, //wood
				50 * generator.nextInt(2), //stone
				50 * generator.nextInt(2), //iron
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
