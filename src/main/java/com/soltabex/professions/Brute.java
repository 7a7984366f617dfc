/*
 * Makes a close-range profession for a unit. The constructor fills a five-slot skill array from
 * factory ids. Promotion raises the owner's stats and replaces skill slots 3 and 4 when called at
 * levels 2 and 4. The other methods return drawable and string resource ids, and the description
 * ends with the range text.
 */
package com.soltabex.professions;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.races.Vampire;
import com.soltabex.races.Werepig;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

public class Brute extends Profession {

	/**
	 * Keeps serialized Brute objects readable; changing it makes earlier saved data fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -2018944484835839219L;

	public Brute(Unit owner) {
		super(owner);

		// Slots 0 to 2 get fixed ids, and slots 3 and 4 start from id 0 until promotion replaces
		// them.
		int[] skillId = { 7, 8, 9, 0, 0 };
		skills = new Skill[] { SkillFactory.getSkill(skillId[0]), SkillFactory.getSkill(skillId[1]),
				SkillFactory.getSkill(skillId[2]), SkillFactory.getSkill(skillId[3]),
				SkillFactory.getSkill(skillId[4]) };
	}

	@Override
	public void promotion(Unit owner) {
		// A level outside 1 to 5 matches no case and changes nothing. One call at each level adds
		// 9+3+3+3+6 = 24 max health and 6 accuracy.
		switch (owner.getLevel()) {
		case 1:
			owner.incMaxHealth(9);
			break;
		case 2:
			owner.incMaxHealth(3);
			owner.incAcc(1);
			// The test matches exact classes, so a subclass of Vampire or Werepig gets skill 11.
			if (owner.getClass() == Vampire.class || owner.getClass() == Werepig.class) {
				skills[3] = SkillFactory.getSkill(10);
			} else {
				skills[3] = SkillFactory.getSkill(11);
			}
			break;
		case 3:
			owner.incMaxHealth(3);
			owner.incAcc(2);
			owner.incMinDmg(1);
			break;
		case 4:
			owner.incMaxHealth(3);
			owner.incAcc(1);
			skills[4] = SkillFactory.getSkill(12);
			break;
		case 5:
			owner.incMaxHealth(6);
			owner.incAcc(2);
			break;
		}
	}

	@Override
	public int getImage() {
		return R.drawable.brute_animation;
	}

	@Override
	public int getPortraitImage() {
		return R.drawable.por_brute;
	}

	@Override
	public String getName(Resources res) {
		return res.getString(R.string.brute);
	}

	@Override
	public String getDescription(Resources res) {
		return res.getString(R.string.brute_des) + "\n\n" + getRange(res);
	}

	@Override
	public String getRange(Resources res) {
		return res.getString(R.string.close);
	}
}
