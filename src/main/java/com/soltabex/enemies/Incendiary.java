/*
 * Builds an incendiary enemy with rolled stats, gold and stone, two skills and fire sounds; the
 * no-argument constructor delegates with Game.getGenerator().
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class Incendiary extends Enemy 
{
	public Incendiary()
	{
		this(Game.getGenerator());
	}
	
	public Incendiary(Random generator) 
	{
		// The seventh argument is nextInt(2) alone, so it is 0 or 1 and never exceeds the fixed 1
		// that follows. Nine draws are taken left to right, and stone is 50 or 100.
		super(11, 
				15 + generator.nextInt(2), 
				70 + generator.nextInt(6), 
				4 + generator.nextInt(4), 
				5 + generator.nextInt(3), 
				2 + generator.nextInt(4), 
				generator.nextInt(2), 
				1, 
				28 + generator.nextInt(3), 
				new int[]{20, 15, 15, 20, 10, 40}, 
				4, 
				100 + 50 * generator.nextInt(2), 
				0, 
				50 + 50 * generator.nextInt(2), 
				0, 
				new Skill[]{
					SkillFactory.getSkill(1014), 
					SkillFactory.getSkill(1015)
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
		return R.drawable.incendiary_animation;
	}

	@Override
	public int getName() 
	{
		return R.string.incendiary;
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
