/*
 * Defines a melee enemy with slightly randomised stats and three skills looked up by id from
 * SkillFactory; the constructor without arguments draws from the generator that Game.getGenerator
 * returns.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class Warrior extends Enemy
{
    public Warrior()
    {
	this(Game.getGenerator());
    }

    public Warrior(Random generator)
    {
	// Each randomised value is a base plus generator.nextInt(n), which yields 0 to n-1: for
	// example 11 + nextInt(2) gives 11 or 12, and 100 + nextInt(2) * 50 gives 100 or 150.
	super(11 + generator.nextInt(2), 15 + generator.nextInt(2),
	      70 + generator.nextInt(6), 2 + generator.nextInt(3),
	      7 + generator.nextInt(2), 1 + generator.nextInt(3), 1,
	      2 + generator.nextInt(2), 30 + generator.nextInt(3),
	      new int[]{30, 15, 15, 10, 35, 10}, 4,
	      100 + generator.nextInt(2) * 50, 50, generator.nextInt(2) * 50, 0,
	      new Skill[]{SkillFactory.getSkill(1010), SkillFactory.getSkill(
		      1013), SkillFactory.getSkill(1029)});
    }

    @Override
    public int getImage()
    {
	return R.drawable.warrior_animation;
    }

    @Override
    public int getName()
    {
	return R.string.warrior;
    }

    @Override
    public boolean isEmpty()
    {
	return false;
    }
}
