/*
 * Builds an ogre king enemy with rolled stats, fixed loot, three skills and whack sounds; the
 * no-argument constructor delegates with Game.getGenerator().
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class OgreKing extends Enemy 
{	public OgreKing()
	{
		this(Game.getGenerator());
	}
	
	public OgreKing(Random generator)
	{
		// Only five arguments draw from the generator. The ninth spans 90 to 100 through
		// nextInt(11), a wider spread than the other rolls here.
		super(21 + generator.nextInt(2),
				28,
				80 + generator.nextInt(6),
				7 + generator.nextInt(6),
				2 + generator.nextInt(2),
				3,
				3,
				5,
				90 + generator.nextInt(11),
				new int[]{100, 45, 50, 50, 50, 40},
				17,
				500,
				100,
				150,
				100,
				new Skill[]{
						SkillFactory.getSkill(1035),
						SkillFactory.getSkill(1033),
						SkillFactory.getSkill(1036)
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
		return R.drawable.ogre_king_animation;
	}
	
	@Override
	public int getName()
	{
		return R.string.ogre_king;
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
