/*
 * Makes a long-range profession with fire attack and crit sounds. The constructor loads five skill
 * slots by id. Promotion, run against the owner's current level, applies stat gains and writes a
 * race-dependent skill into slot 3 at level 2 and a fixed one into slot 4 at level 4. The other
 * methods return display resources.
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

public class Occultist extends Profession {

	/**
	 * Changing this breaks deserialization of stored Occultist objects.
	 */
	private static final long serialVersionUID = -7183941974433070320L;

	public Occultist(Unit owner) {
		super(owner);

		// Ids 43 to 45 fill the first three slots. The trailing zeros leave slots 3 and 4 for
		// promotion.
		int[] skillId = { 43, 44, 45, 0, 0 };
		skills = new Skill[] { SkillFactory.getSkill(skillId[0]), SkillFactory.getSkill(skillId[1]),
				SkillFactory.getSkill(skillId[2]), SkillFactory.getSkill(skillId[3]),
				SkillFactory.getSkill(skillId[4]) };
	}

	@Override
	public void promotion(Unit owner) {
		// Level 1 adds no health but 5 accuracy. Over levels 1 to 5, totals are 10 max health, 12
		// accuracy, 2 min damage and 2 max damage.
		switch (owner.getLevel()) {
		case 1:
			owner.incMinDmg(1);
			owner.incAcc(5);
			break;
		case 2:
			owner.incMaxHealth(2);
			owner.incAcc(2);
			// Exact classes Debased or Goblin get skill 46; a subclass of either falls to 47.
			if (owner.getClass() == Debased.class || owner.getClass() == Goblin.class) {
				skills[3] = SkillFactory.getSkill(46);
			} else {
				skills[3] = SkillFactory.getSkill(47);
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
			skills[4] = SkillFactory.getSkill(48);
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
		return R.drawable.occultist_animation;
	}

	@Override
	public int getPortraitImage() {
		return R.drawable.por_occultist;
	}

	@Override
	public String getName(Resources res) {
		return res.getString(R.string.occultist);
	}

	@Override
	public String getDescription(Resources res) {
		// Joins the description and range with a blank line between them.
		return res.getString(R.string.occultist_des) + "\n\n" + getRange(res);
	}

	@Override
	public String getRange(Resources res) {
		return res.getString(R.string.long_range);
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
