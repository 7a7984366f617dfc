/*
 * Makes a long-range profession whose attacks and crits use fire sounds. The constructor builds
 * five skill slots from factory ids. Promotion, keyed on the owner's current level, grows stats
 * and installs race-dependent skills in slots 3 and 4. The getters return resource ids or strings
 * resolved through the given Resources.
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

public class DarkPriest extends Profession {

	/**
	 * Must stay unchanged for saved DarkPriest objects to deserialize.
	 */
	private static final long serialVersionUID = -7565727899129832413L;

	public DarkPriest(Unit owner) {
		super(owner);

		// Starting skills
		int[] skillId = { 79, 80, 81, 0, 0 };
		// The first three ids fill slots 0 to 2. Slots 3 and 4 hold the factory's result for id 0
		// until promotion.
		skills = new Skill[] { SkillFactory.getSkill(skillId[0]), SkillFactory.getSkill(skillId[1]),
				SkillFactory.getSkill(skillId[2]), SkillFactory.getSkill(skillId[3]),
				SkillFactory.getSkill(skillId[4]) };
	}

	@Override
	public void promotion(Unit owner) {
		// Levels outside 1 to 5 fall through with no change. One call per level totals 16 max
		// health, 9 accuracy, 1 speed, 1 min damage and 2 max damage.
		switch (owner.getLevel()) {
		case 1:
			owner.incMaxHealth(3);
			owner.incAcc(3);
			owner.incSpd(1);
			break;
		case 2:
			owner.incMaxHealth(3);
			owner.incAcc(1);
			// Exact class comparison: Debased or Goblin get skill 82, and all others, including
			// their subclasses, get 83.
			if (owner.getClass() == Debased.class || owner.getClass() == Goblin.class) {
				skills[3] = SkillFactory.getSkill(82);
			} else {
				skills[3] = SkillFactory.getSkill(83);
			}
			break;
		case 3:
			owner.incMaxHealth(3);
			owner.incAcc(2);
			owner.incMinDmg(1);
			owner.incMaxDmg(1);
			break;
		case 4:
			owner.incMaxHealth(3);
			owner.incAcc(1);
			skills[4] = SkillFactory.getSkill(84);
			break;
		case 5:
			owner.incMaxHealth(4);
			owner.incAcc(2);
			owner.incMaxDmg(1);
			break;
		}
	}

	@Override
	public int getImage() {
		return R.drawable.dark_priest_animation;
	}

	@Override
	public int getPortraitImage() {
		return R.drawable.por_dark_priest;
	}

	@Override
	public String getName(Resources res) {
		return res.getString(R.string.dark_priest);
	}

	@Override
	public String getDescription(Resources res) {
		// The description text, a blank line, and then the range string.
		return res.getString(R.string.dark_priest_des) + "\n\n" + getRange(res);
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
