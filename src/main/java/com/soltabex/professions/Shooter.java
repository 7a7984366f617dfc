/*
 * Makes a long-range profession with bow attack and crit sounds. The constructor fills five skill
 * slots from factory ids. Promotion reads the owner's level, adds damage, crit, health and
 * accuracy, and swaps in skills for slots 3 and 4 at levels 2 and 4. The getters return drawable,
 * sound and localized string resources.
 */
package com.soltabex.professions;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.races.Goblin;
import com.soltabex.races.Werepig;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

public class Shooter extends Profession {

	/**
	 * Keeps serialized Shooter objects compatible; altering it breaks loading saved ones.
	 */
	private static final long serialVersionUID = 8493261808745849888L;

	public Shooter(Unit owner) {
		super(owner);

		// Ids 55 to 57 are the starting skills. Slots 3 and 4 hold the id 0 result until
		// promotion.
		int[] skillId = { 55, 56, 57, 0, 0 };
		skills = new Skill[] { SkillFactory.getSkill(skillId[0]), SkillFactory.getSkill(skillId[1]),
				SkillFactory.getSkill(skillId[2]), SkillFactory.getSkill(skillId[3]),
				SkillFactory.getSkill(skillId[4]) };
	}

	@Override
	public void promotion(Unit owner) {
		// No change outside levels 1 to 5. Calling once at each level adds 8 max health, 6
		// accuracy, 3 min damage, 3 max damage and 5 crit.
		switch (owner.getLevel()) {
		case 1:
			owner.incMinDmg(1);
			owner.incMaxDmg(1);
			owner.incCri(3);
			break;
		case 2:
			owner.incMaxHealth(2);
			owner.incAcc(1);
			// Exact classes Werepig or Goblin get skill 58; subclasses and all other races get 59.
			if (owner.getClass() == Werepig.class || owner.getClass() == Goblin.class) {
				skills[3] = SkillFactory.getSkill(58);
			} else {
				skills[3] = SkillFactory.getSkill(59);
			}
			break;
		case 3:
			owner.incMaxHealth(2);
			owner.incAcc(2);
			owner.incMinDmg(1);
			owner.incMaxDmg(1);
			break;
		case 4:
			owner.incMaxHealth(2);
			owner.incAcc(1);
			skills[4] = SkillFactory.getSkill(60);
			break;
		case 5:
			owner.incMaxHealth(2);
			owner.incAcc(2);
			owner.incMinDmg(1);
			owner.incMaxDmg(1);
			owner.incCri(2);
			break;
		}
	}

	@Override
	public int getImage() {
		return R.drawable.shooter_animation;
	}

	@Override
	public int getPortraitImage() {
		return R.drawable.por_shooter;
	}

	@Override
	public String getName(Resources res) {
		return res.getString(R.string.shooter);
	}

	@Override
	public String getDescription(Resources res) {
		// The description is followed by a blank line and the range text.
		return res.getString(R.string.shooter_des) + "\n\n" + getRange(res);
	}

	@Override
	public String getRange(Resources res) {
		return res.getString(R.string.long_range);
	}

	@Override
	public int getAttackSound() {
		return R.raw.bow;
	}

	@Override
	public int getCritSound() {
		return R.raw.crit_bow;
	}
}
