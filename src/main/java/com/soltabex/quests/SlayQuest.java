/*
 * Defines a quest that is complete as soon as any SlayField on its map has been visited. Its
 * description puts the slay text before the base Quest description.
 */
package com.soltabex.quests;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.fields.SlayField;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Field;
import com.soltabex.mainClasses.Map;
import com.soltabex.mainClasses.Quest;

public class SlayQuest extends Quest {

	private static final long serialVersionUID = 6221777954319819581L;

	public SlayQuest(int id, int difficult, int gold, int wood, int stone, int iron, int exp, Map map, int limit, Artifact item) {
		super(id, difficult, gold, wood, stone, iron, exp, map, limit, item);
	}

	@Override
	public String getDescription(Resources resources) {
		String formul = resources.getString(R.string.slay_quest);
		String text = super.getDescription(resources);
		return formul + " " + text;
	}
		
	@Override
	public boolean isComplete() {
		// The loop returns true at the first visited SlayField, so one is enough. The method
		// returns false if no SlayField exists or none has been visited.
		for (Field field : getMap().getFields()) {
			if (field instanceof SlayField){
				if (field.ifVisited()) return true;
			}
		}
		return false;
	}
	
	@Override
	public int getImage() {
		return R.drawable.quest_slay;
	}
}
