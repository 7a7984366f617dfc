/*
 * Defines a long-range profession whose five-slot skills array starts with skills 49, 50 and 51.
 * The constructor fills the array, promotion reads the unit's level to raise its stats or put a
 * skill into slot 3 or 4, and the other methods return this profession's drawables, strings and
 * fire sounds.
 */
package com.soltabex.professions;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.races.Mutant;
import com.soltabex.races.Wererat;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

public class Sorcerer extends Profession {
	
	private static final long serialVersionUID = -3497969504462674262L;

	public Sorcerer(Unit unit) {
		super(unit);
		// Slots 3 and 4 hold skill 0 until promotion replaces them at level 2 and level 4.
		skills = new Skill[5];
		skills[0]= SkillFactory.getSkill(49);
		skills[1]= SkillFactory.getSkill(50);
		skills[2]= SkillFactory.getSkill(51);
		skills[3]= SkillFactory.getSkill(0);
		skills[4]= SkillFactory.getSkill(0);

	}
	
	@Override
	public void promotion(Unit unit) {
		// Only levels 1 to 5 change anything; any other level matches no case and does nothing.
		// Over all five cases a unit gains 4 min damage, 4 max damage, 8 max health and 4
		// accuracy.
		switch (unit.getLevel()) {
			case 1:
				unit.incMinDmg(2);
				unit.incMaxDmg(2);
				break;
			// getClass() matches exact classes, so a subclass of Wererat or Mutant gets skill 53,
			// not 52.
			case 2:
				unit.incMaxHealth(2);
				unit.incAcc(1);
				// Skill
				if (unit.getClass() ==Wererat.class || unit.getClass() ==Mutant.class)
					skills[3]= SkillFactory.getSkill(52);
				else
					skills[3]= SkillFactory.getSkill(53);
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
				skills[4]= SkillFactory.getSkill(54);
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
		return R.drawable.sorcerer_animation;
	}
	
	@Override
	public int getPortraitImage() {
		return R.drawable.por_sorcerer;
	}

	@Override
	public String getName(Resources resources) {
		return resources.getString(R.string.sorcerer);
	}

	@Override
	public String getDescription(Resources resources) {
		return resources.getString(R.string.sorcerer_des) + "\n\n" + getRange(resources);
	}
	
	@Override
	public String getRange(Resources resources) {
		return resources.getString(R.string.long_range);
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
