/*
 * Makes a medium-to-long range profession using fire attack and crit sounds. The constructor fills
 * five skill slots from the factory. Promotion follows the owner's level, adding stats and
 * assigning skills to slots 3 and 4 at levels 2 and 4. The getters supply the drawables and
 * localized strings shown for this profession.
 */
package com.soltabex.professions;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.races.Wererat;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

public class PlagueDoctor extends Profession {

	/**
	 * Fixed so saved PlagueDoctor objects stay deserializable.
	 */
	private static final long serialVersionUID = 3022828583124139456L;

	public PlagueDoctor(Unit owner) {
		super(owner);

		// Slots 3 and 4 begin from id 0 and are replaced at promotion levels 2 and 4.
		int[] skillId = { 67, 68, 69, 0, 0 };
		skills = new Skill[] { SkillFactory.getSkill(skillId[0]), SkillFactory.getSkill(skillId[1]),
				SkillFactory.getSkill(skillId[2]), SkillFactory.getSkill(skillId[3]),
				SkillFactory.getSkill(skillId[4]) };
	}
	
	@Override
	public void promotion(Unit owner) {
		// Only levels 1 to 5 change anything. One call at each level adds 10 max health, 9
		// accuracy, 1 speed, 2 min damage and 2 max damage.
		switch (owner.getLevel()) {
		case 1:
			owner.incMinDmg(1);
			owner.incAcc(3);
			owner.incSpd(1);
			break;
		case 2:
			owner.incMaxHealth(2);
			owner.incAcc(1);
			// Only exact Wererat instances get skill 70; every other class, subclasses included,
			// gets 71.
			if (owner.getClass() == Wererat.class) {
				skills[3] = SkillFactory.getSkill(70);
			} else {
				skills[3] = SkillFactory.getSkill(71);
			}
			break;
		case 3:
			owner.incMaxHealth(3);
			owner.incAcc(2);
			owner.incMaxDmg(1);
			owner.incMinDmg(1);
			break;
		case 4:
			owner.incMaxHealth(2);
			owner.incAcc(1);
			skills[4] = SkillFactory.getSkill(72);
			break;
		case 5:
			owner.incMaxHealth(3);
			owner.incAcc(2);
			owner.incMaxDmg(1);
			break;
		}
	}

	@Override
	public int getImage() {
		return R.drawable.plague_doctor_animation;
	}

	@Override
	public int getPortraitImage() {
		return R.drawable.por_plague_doctor;
	}

	@Override
	public String getName(Resources res) {
		return res.getString(R.string.plague_doctor);
	}

	@Override
	public String getDescription(Resources res) {
		// Builds the shown text as the description, a blank line, and then the range.
		return res.getString(R.string.plague_doctor_des) + "\n\n" + getRange(res);
	}

	@Override
	public String getRange(Resources res) {
		return res.getString(R.string.medium_long);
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
