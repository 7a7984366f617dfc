/*
 * Makes a close-range profession for a unit. The constructor loads starting skills by id. The
 * level-driven promotion adds stats and fills skill slot 3 at level 2 and slot 4 at level 4.
 * Display methods return resource ids and localized text, and the description appends the range
 * string.
 */
package com.soltabex.professions;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.races.Vampire;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

public class Commander extends Profession {

	/**
	 * Fixed so saved Commander objects stay compatible with Java serialization.
	 */
	private static final long serialVersionUID = 5365227906862054777L;

	public Commander(Unit owner) {
		super(owner);

		// Ids 0 in slots 3 and 4 stay until promotion overwrites those slots.
		int[] skillId = {73, 74, 75, 0, 0};
		skills = new Skill[] { SkillFactory.getSkill(skillId[0]), SkillFactory.getSkill(skillId[1]),
				SkillFactory.getSkill(skillId[2]), SkillFactory.getSkill(skillId[3]),
				SkillFactory.getSkill(skillId[4]) };
	}
	
	
	@Override
	public void promotion(Unit owner) {
		// Only levels 1 to 5 act. If it is called once at each level, max health rises 6+3+4+3+4 =
		// 20, accuracy rises 6, and min and max damage each rise 1.
		switch (owner.getLevel()) {
		case 1:
			owner.incMaxHealth(6);
			owner.incMinDmg(1);
			break;
		case 2:
			owner.incMaxHealth(3);
			owner.incAcc(1);
			// Only the exact Vampire class gets skill 76; every other race, including Vampire
			// subclasses, gets 77.
			if(owner.getClass()==Vampire.class){
				skills[3] = SkillFactory.getSkill(76);
			} else {
				skills[3] = SkillFactory.getSkill(77);
			}
			break;
		case 3:
			owner.incMaxHealth(4);
			owner.incAcc(2);
			break;
		case 4:
			owner.incMaxHealth(3);
			owner.incAcc(1);
			skills[4] = SkillFactory.getSkill(78);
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
		return R.drawable.commander_animation;
	}

	@Override
	public int getPortraitImage() {
		return R.drawable.por_commander;
	}

	@Override
	public String getName(Resources res) {
		return res.getString(R.string.commander);
	}

	@Override
	public String getDescription(Resources res) {
		return res.getString(R.string.commander_des) + "\n\n" + getRange(res);
	}

	@Override
	public String getRange(Resources res) {
		return res.getString(R.string.close);
	}

}
