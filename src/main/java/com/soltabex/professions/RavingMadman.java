/*
 * Makes a medium-range profession that leans on critical chance. The constructor builds five skill
 * slots from factory ids. Promotion, keyed on the owner's level, raises damage, crit, health and
 * accuracy. It also replaces slot 3 by race at level 2 and slot 4 at level 4. The remaining
 * methods return drawables and localized text.
 */
package com.soltabex.professions;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.races.Ghoul;
import com.soltabex.races.Werepig;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

public class RavingMadman extends Profession {

	/**
	 * Fixed to keep stored RavingMadman objects compatible with serialization.
	 */
	private static final long serialVersionUID = -8835597448134435938L;

	public RavingMadman(Unit owner) {
		super(owner);

		// Slots 3 and 4 start at id 0 and are only replaced by promotion.
		int[] skillId = { 25, 26, 27, 0, 0 };
		skills = new Skill[] { SkillFactory.getSkill(skillId[0]), SkillFactory.getSkill(skillId[1]),
				SkillFactory.getSkill(skillId[2]), SkillFactory.getSkill(skillId[3]),
				SkillFactory.getSkill(skillId[4]) };
	}

	@Override
	public void promotion(Unit owner) {
		// Levels outside 1 to 5 do nothing. One call at each level adds 10 max health, 4 accuracy,
		// 5 crit, 2 min damage and 4 max damage.
		switch (owner.getLevel()) {
		case 1:
			owner.incMaxDmg(2);
			owner.incCri(3);
			break;
		case 2:
			owner.incMaxHealth(2);
			owner.incAcc(1);
			owner.incCri(1);
			// The exact classes Werepig or Ghoul get skill 28, and any other class gets 29.
			if (owner.getClass() == Werepig.class || owner.getClass() == Ghoul.class) {
				skills[3] = SkillFactory.getSkill(28);
			} else {
				skills[3] = SkillFactory.getSkill(29);
			}
			break;
		case 3:
			owner.incMaxHealth(3);
			owner.incAcc(1);
			owner.incMaxDmg(1);
			owner.incMinDmg(1);
			break;
		case 4:
			owner.incMaxHealth(2);
			owner.incAcc(1);
			owner.incCri(1);
			skills[4] = SkillFactory.getSkill(30);
			break;
		case 5:
			owner.incMaxHealth(3);
			owner.incAcc(1);
			owner.incMaxDmg(1);
			owner.incMinDmg(1);
			break;
		}
	}

	@Override
	public int getImage() {
		return R.drawable.raving_madman_animation;
	}

	@Override
	public int getPortraitImage() {
		return R.drawable.por_raving_madman;
	}

	@Override
	public String getName(Resources res) {
		return res.getString(R.string.raving_madman);
	}

	@Override
	public String getDescription(Resources res) {
		// Appends the range after a blank line.
		return res.getString(R.string.raving_madman_des) + "\n\n" + getRange(res);
	}

	@Override
	public String getRange(Resources res) {
		return res.getString(R.string.medium);
	}
}
