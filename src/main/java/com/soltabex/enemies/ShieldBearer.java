/*
 * Builds a shield bearer enemy with rolled stats and defence, 150 or 200 gold plus 50 stone, three
 * skills and whack sounds; the no-argument constructor delegates with Game.getGenerator().
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class ShieldBearer extends Enemy 
{
	public ShieldBearer()
	{
		this(Game.getGenerator());
	}
	
	public ShieldBearer(Random generator) 
	{
		// maxDef rolls 5 or 6 against a fixed minDef of 4, so the defence range is always at least
		// one wide. Eight draws happen in argument order.
		super(9, //minDmg
				12 + generator.nextInt(2), //maxDmg
				70 + generator.nextInt(6), //acc
				3 + generator.nextInt(3), //cri
				4 + generator.nextInt(2), //spd
				2 + generator.nextInt(3), //dod
				4, //minDef
				5 + generator.nextInt(2), //maxDef
				38 + generator.nextInt(6), //maxHealth
				new int[]{45, 15, 15, 15, 40, 20}, //resistance
				5, //exp
				150 + 50 * generator.nextInt(2), //gold
				0, //wood
				50, //stone
				0, //iron
				new Skill[]{
						SkillFactory.getSkill(1008), 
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
		return R.drawable.shield_bearer_animation;
	}

	@Override
	public int getName() 
	{
		return R.string.shield_bearer;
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
