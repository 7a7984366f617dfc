/*
 * Builds a hound master enemy from fixed and rolled stats, random loot and three skills, with
 * blood attack and crit sounds; the no-argument constructor delegates with Game.getGenerator().
 */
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
		// The generator is read eight times, left to right. Wood and iron are each 0 or 50 on
		// separate rolls, so a hound master can drop neither, one or both; gold is 50 or 100.
		super(9, //minDmg
				11, //maxDmg
				70 + generator.nextInt(6), //acc
				3 + generator.nextInt(3), //cri
				11 + generator.nextInt(3), //spd
				5 + generator.nextInt(6), //dod
				0, //minDef
				0, //maxDef
				25 + generator.nextInt(3), //maxHealth
				new int[]{20, 10, 25, 20, 10, 10}, //resistance
				3, //exp
				50 + 50 * generator.nextInt(2), //gold
				50 * generator.nextInt(2), //wood
				0, //stone
				50 * generator.nextInt(2), //iron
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
