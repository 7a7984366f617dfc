/*
 * Defines a quest that is complete once every BattleField on its map has been visited. Its
 * description puts the exterminate text before the base Quest description.
 */
package com.soltabex.quests;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.fields.BattleField;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Field;
import com.soltabex.mainClasses.Map;
import com.soltabex.mainClasses.Quest;

public class ExterminateQuest extends Quest {

	private static final long serialVersionUID = 911966513670907528L;

	public ExterminateQuest(int id, int difficult, int gold, int wood, int stone, int iron, int exp, Map map, int limit, Artifact item) {
		super(id, difficult, gold, wood, stone, iron, exp, map, limit, item);
	}

	@Override
	public String getDescription(Resources resources) {
		// The quest-type text comes first, then a space, then the base Quest description.
		String formul = resources.getString(R.string.exterminate_quest);
		String text = super.getDescription(resources);
		return formul + " " + text;
	}
	
	@Override
	public boolean isComplete() {
		// A map with no BattleField counts as complete at once, because no field can make the loop
		// return false.
		for (Field field : getMap().getFields()) {
			if (field instanceof BattleField){
				if (!field.ifVisited()) return false;
			}
		}
		return true;
	}
	
	@Override
	public int getImage() {
		return R.drawable.quest_exterminate;
	}
}
