/*
 * Defines a close-range profession whose five-slot skills array starts with skills 19, 20 and 21.
 * Promotion reads the unit's level to raise its stats or put a skill into slot 3 or 4, and the
 * other methods return its drawables and strings. It does not override getAttackSound or
 * getCritSound, so it uses Profession's versions of those.
 */
package com.soltabex.professions;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.races.Debased;
import com.soltabex.races.Goblin;
import com.soltabex.races.Wererat;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

public class SteelWarrior extends Profession {

	private static final long serialVersionUID = -5165582347066003679L;

	public SteelWarrior(Unit unit) {
		super(unit);
		// Slots 3 and 4 hold skill 0 until promotion replaces them at level 2 and level 4.
		skills = new Skill[5];
		skills[0]= SkillFactory.getSkill(19);
		skills[1]= SkillFactory.getSkill(20);
		skills[2]= SkillFactory.getSkill(21);
		skills[3]= SkillFactory.getSkill(0);
		skills[4]= SkillFactory.getSkill(0);
	}

	@Override
	public void promotion(Unit unit) {
		// Levels outside 1 to 5 fall through with no effect. Over all five cases a unit gains 3
		// min damage, 3 max damage, 8 accuracy and 10 max health.
		switch (unit.getLevel()) {
			case 1:
				// Min ->1 Max ->1 Acc ->4
				unit.incMinDmg(1);
				unit.incMaxDmg(1);
				unit.incAcc(4);
				break;
			// The class test uses == on getClass(), so only exact Wererat, Goblin or Debased units
			// get skill 22, and every other unit gets 23.
			case 2:
				unit.incMaxHealth(2);
				unit.incAcc(1);
				// Skill
				if (unit.getClass() ==Wererat.class || unit.getClass() == Goblin.class || unit.getClass() ==Debased.class) 
					skills[3]= SkillFactory.getSkill(22);
				else
					skills[3]= SkillFactory.getSkill(23);
				break;
			case 3:
				// Min ->1 Max ->1 Acc ->1 Health ->3
				unit.incMaxHealth(3);
				unit.incAcc(1);
				unit.incMinDmg(1);
				unit.incMaxDmg(1);
				break;
			case 4:
				// Health ->2 Acc ->1
				unit.incMaxHealth(2);
				unit.incAcc(1);
				// Skill
				skills[4]= SkillFactory.getSkill(24);
				break;
			case 5:
				// Min ->1 Max ->1 Acc ->1 Health ->3
				unit.incMaxHealth(3);
				unit.incMinDmg(1);
				unit.incMaxDmg(1);
				unit.incAcc(1);
				break;
		}
	}		

	@Override
	public int getImage() {
		return R.drawable.steel_warrior_animation;
	}
	
	@Override
	public int getPortraitImage() {
		return R.drawable.por_steel_warrior;
	}
	
	@Override
	public String getName(Resources resources) {
		return resources.getString(R.string.steel_warrior);
	}

	@Override
	public String getDescription(Resources resources) {
		return resources.getString(R.string.steel_warrior_des) + "\n\n" + getRange(resources);
	}
	
	@Override
	public String getRange(Resources resources) {
		return resources.getString(R.string.close);
	}
}
