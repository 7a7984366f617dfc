/*
 * Defines a medium-range profession built around critical chance, whose five-slot skills array
 * starts with skills 31, 32 and 33. Promotion reads the unit's level to raise its stats or put a
 * skill into slot 3 or 4. The other methods return its drawables, strings and blood sounds.
 */
package com.soltabex.professions;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.races.Debased;
import com.soltabex.races.Goblin;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

public class Wretch extends Profession {
	
	private static final long serialVersionUID = -2171417104510571445L;

	public Wretch(Unit unit) {
		super(unit);
		// Slots 3 and 4 hold skill 0 until promotion replaces them at level 2 and level 4.
		skills = new Skill[5];
		skills[0]= SkillFactory.getSkill(31);
		skills[1]= SkillFactory.getSkill(32);
		skills[2]= SkillFactory.getSkill(33);
		skills[3]= SkillFactory.getSkill(0);
		skills[4]= SkillFactory.getSkill(0);

	}

	@Override
	public void promotion(Unit unit) {
		// Levels outside 1 to 5 change nothing. Over all five cases a unit gains 3 min damage, 3
		// max damage, 4 critical, 8 max health and 5 accuracy.
		switch (unit.getLevel()) {
			case 1:
				// Min ->1 Max ->1 Cri ->2
				unit.incMinDmg(1);
				unit.incMaxDmg(1);
				unit.incCri(2);
				break;
			case 2:
				unit.incMaxHealth(2);
				unit.incAcc(1);
				unit.incCri(1);
				// Skill
				if (unit.getClass() ==Goblin.class || unit.getClass() == Debased.class)
					skills[3]= SkillFactory.getSkill(34);
				else
					skills[3]= SkillFactory.getSkill(35);
					// This break ends case 2 whichever branch ran, because the else covers only
					// the single assignment above it.
					break;
			case 3:
				unit.incMaxHealth(2);
				unit.incAcc(2);
				unit.incMinDmg(1);
				unit.incMaxDmg(1);break;
			case 4:
				// Health ->2 Acc ->1 Cri ->1
				unit.incMaxHealth(2);
				unit.incAcc(1);
				unit.incCri(1);
				// Skill
				skills[4]= SkillFactory.getSkill(36);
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
		return R.drawable.wretch_animation;
	}
	
	@Override
	public int getPortraitImage() {
		return R.drawable.por_wretch;
	}
	
	@Override
	public String getName(Resources resources) {
		return resources.getString(R.string.wretch);
	}

	@Override
	public String getDescription(Resources resources) {
		return resources.getString(R.string.wretch_des) + "\n\n" + getRange(resources);
	}
	
	@Override
	public String getRange(Resources resources) {
		return resources.getString(R.string.medium);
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
