/*
 * Defines a stronger water caster enemy with mostly fixed stats, a few randomised ones and two
 * skills fetched by id from SkillFactory; its attack and critical sounds are overridden.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class WaterArchmage extends Enemy
{
    public WaterArchmage()
    {
	this(Game.getGenerator());
    }

    public WaterArchmage(Random generator)
    {
	// Only some arguments vary, each as base plus nextInt(n) in 0 to n-1: 90 + nextInt(6) gives 90
	// to 95 and 80 + nextInt(6) gives 80 to 85, while values such as 22, 13 and the array stay
	// fixed for every instance.
	super(22, 25 + generator.nextInt(2), 90 + generator.nextInt(6),
	      4 + generator.nextInt(3), 9 + generator.nextInt(2), 13, 0,
	      1, 80 + generator.nextInt(6),
	      new int[]{110, 70, 40, 110, 30, 80}, 20,
	      800, 200, 200, 200,
	      new Skill[]{SkillFactory.getSkill(1039), SkillFactory.getSkill(
		      1046)});
    }

    @Override
    public int getImage()
    {
	return R.drawable.water_archmage_animation;
    }

    @Override
    public int getName()
    {
	return R.string.water_archmage;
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
