/*
 * Defines a medium-to-long-range profession whose five-slot skills array starts with skills 37, 38
 * and 39. Promotion reads the unit's level to raise its stats, including dodge at level 1, or put
 * a skill into slot 3 or 4. The other methods return its drawables, strings and blood sounds.
 */
package com.soltabex.professions;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.races.Debased;
import com.soltabex.races.Mutant;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

public class Tortured extends Profession {
	
	private static final long serialVersionUID = 8738775737321164104L;

	public Tortured(Unit unit) {
		super(unit);
		// Slots 3 and 4 hold skill 0 until promotion replaces them at level 2 and level 4.
		skills = new Skill[5];
		skills[0]= SkillFactory.getSkill(37);
		skills[1]= SkillFactory.getSkill(38);
		skills[2]= SkillFactory.getSkill(39);
		skills[3]= SkillFactory.getSkill(0);
		skills[4]= SkillFactory.getSkill(0);
	}
	
	@Override
	public void promotion(Unit unit) {
		// Levels outside 1 to 5 change nothing. Over all five cases a unit gains 3 min damage, 4
		// max damage, 3 dodge, 8 max health and 4 accuracy.
		switch (unit.getLevel()) {
			case 1:
				unit.incMinDmg(1);
				unit.incMaxDmg(2);
				unit.incDod(3);
				break;
			// Only units whose exact class is Debased or Mutant get skill 40; subclasses and every
			// other race get skill 41.
			case 2:
				unit.incMaxHealth(2);
				unit.incAcc(1);
				// Skill
				if (unit.getClass() ==Debased.class || unit.getClass() ==Mutant.class)
					skills[3]= SkillFactory.getSkill(40);
				else
					skills[3]= SkillFactory.getSkill(41);
				break;
			case 3:
				unit.incMaxHealth(2);
				unit.incAcc(1);
				unit.incMinDmg(1);
				unit.incMaxDmg(1);
				break;
			case 4:
				unit.incMaxHealth(2);
				unit.incAcc(1);
				// Skill
				skills[4]= SkillFactory.getSkill(42);
				break;
			case 5:
				unit.incMaxHealth(2);
				unit.incAcc(1);
				unit.incMinDmg(1);
				unit.incMaxDmg(1);
				break;
		}
	}

	@Override
	public int getImage() {
		return R.drawable.tortured_animation;
	}
	
	@Override
	public int getPortraitImage() {
		return R.drawable.por_tortured;
	}

	@Override
	public String getName(Resources resources) {
		return resources.getString(R.string.tortured);
	}

	@Override
	public String getDescription(Resources resources) {
		return resources.getString(R.string.tortured_des) + "\n\n" + getRange(resources);
	}
	
	@Override
	public String getRange(Resources resources) {
		return resources.getString(R.string.medium_long);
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
