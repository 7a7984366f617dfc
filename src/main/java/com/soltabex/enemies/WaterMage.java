/*
 * Defines a water caster enemy that sits between the basic enemies and WaterArchmage, with two
 * skills fetched by id from SkillFactory and overridden sound ids for attacks and critical hits.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class WaterMage extends Enemy
{
    public WaterMage()
    {
	this(Game.getGenerator());
    }

    public WaterMage(Random generator)
    {
	// Randomised arguments are a base plus nextInt(n) in 0 to n-1, so 7 + nextInt(3) gives 7, 8 or
	// 9 and 50 + nextInt(6) gives 50 to 55; the array and reward-like values stay fixed.
	super(18, 23, 85 + generator.nextInt(6), 3 + generator.nextInt(3),
	      7 + generator.nextInt(3), 8, 0, 1, 50 + generator.nextInt(6),
	      new int[]{45, 50, 30, 80, 20, 60}, 10,
	      300, 50, 50, 50,
	      new Skill[]{SkillFactory.getSkill(1039), SkillFactory.getSkill(
		      1040)});
    }

    @Override
    public int getImage()
    {
	return R.drawable.water_mage_animation;
    }

    @Override
    public int getName()
    {
	return R.string.water_mage;
    }

    @Override
    public boolean isEmpty()
    {
	return false;
    }

    @Override
    public int getAttackSound()
    {
	return R.raw.fire;
    }

    @Override
    public int getCritSound()
    {
	return R.raw.crit_fire;
    }
}
