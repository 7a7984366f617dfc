/*
 * Makes a close-to-medium range profession. The constructor sets five skills by factory id.
 * Promotion switches on the owner's level to add stats, including dodge at level 1. It sets slot 3
 * by race at level 2 and slot 4 at level 4. The display getters return resource ids and localized
 * strings.
 */
package com.soltabex.professions;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.races.Werepig;
import com.soltabex.races.Wererat;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

public class PlagueWarrior extends Profession {

	/**
	 * Must remain unchanged so previously serialized PlagueWarrior objects load.
	 */
	private static final long serialVersionUID = 2199708534777268998L;

	public PlagueWarrior(Unit owner) {
		super(owner);
		
		// The first three ids are starting skills. The factory result for id 0 occupies slots 3
		// and 4 until promotion.
		int[] skillId = { 13, 14, 15, 0, 0 };
		skills = new Skill[] { SkillFactory.getSkill(skillId[0]), SkillFactory.getSkill(skillId[1]),
				SkillFactory.getSkill(skillId[2]), SkillFactory.getSkill(skillId[3]),
				SkillFactory.getSkill(skillId[4]) };
	}

	@Override
	public void promotion(Unit owner) {
		// A level outside 1 to 5 is ignored. Calls at 1 to 5 total +10 max health, +6 accuracy, +2
		// min damage, +4 max damage and +3 dodge.
		switch (owner.getLevel()) {
		case 1:
			owner.incMinDmg(1);
			owner.incMaxDmg(2);
			owner.incDod(3);
			break;
		case 2:
			owner.incMaxHealth(2);
			owner.incAcc(1);
			// Exact classes Wererat or Werepig get skill 16; anything else gets 17.
			if (owner.getClass() == Wererat.class || owner.getClass() == Werepig.class) {
				skills[3] = SkillFactory.getSkill(16);
			} else {
				skills[3] = SkillFactory.getSkill(17);
			}
			break;
		case 3:
			owner.incMaxHealth(3);
			owner.incAcc(2);
			owner.incMaxDmg(1);
			break;
		case 4:
			owner.incMaxHealth(2);
			owner.incAcc(1);
			skills[4] = SkillFactory.getSkill(18);
			break;
		case 5:
			owner.incMaxHealth(3);
			owner.incAcc(2);
			owner.incMinDmg(1);
			owner.incMaxDmg(1);
			break;
		}
	}

	@Override
	public int getImage() {
		return R.drawable.plague_warrior_animation;
	}

	@Override
	public int getPortraitImage() {
		return R.drawable.por_plague_warrior;
	}

	@Override
	public String getName(Resources res) {
		return res.getString(R.string.plague_warrior);
	}

	@Override
	public String getDescription(Resources res) {
		return res.getString(R.string.plague_warrior_des) + "\n\n" + getRange(res);
	}

	@Override
	public String getRange(Resources res) {
		return res.getString(R.string.close_medium);
	}

}
