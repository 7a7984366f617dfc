/*
 * Builds a vagabond enemy with rolled stats, wood as its only possible loot and two skills; the
 * no-argument constructor delegates with Game.getGenerator().
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class Vagabond extends Enemy
{
	public Vagabond()
	{
		this(Game.getGenerator());
	}
	
	public Vagabond(Random generator)
	{
		// The third argument rolls 60 to 70 through nextInt(11), the fourth rolls 0 to 2, and wood
		// is 0 or 50. There are six draws in all, left to right.
		super( 4 + generator.nextInt(2), 
				8, 
				60 + generator.nextInt(11), 
				0 + generator.nextInt(3), 
				5 + generator.nextInt(2), 
				0, 
				0, 
				0, 
				18 + generator.nextInt(4), 
				new int[]{5, 10, 25, 5, 0, 0}, 
				1, 
				0, 
				50 * generator.nextInt(2), 
				0, 
				0, 
				new Skill[]{
						SkillFactory.getSkill(1000),
						SkillFactory.getSkill(1001)
				});
	}
	
	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public int getImage()
	{
		return R.drawable.vagabond_animation;
	}
	
	@Override
	public int getName()
	{
		return R.string.vagabond;
	}

}
