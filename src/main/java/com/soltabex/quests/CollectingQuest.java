/*
 * Defines a quest that is complete once every CollectingField on its map has been visited. Its
 * description puts the collecting text before the base Quest description.
 */
package com.soltabex.quests;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.fields.CollectingField;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Field;
import com.soltabex.mainClasses.Map;
import com.soltabex.mainClasses.Quest;

public class CollectingQuest extends Quest {

	private static final long serialVersionUID = -4472355076596114011L;

	public CollectingQuest(int id, int difficult, int gold, int wood, int stone, int iron, int exp, Map map, int limit, Artifact item) {
		super(id, difficult, gold, wood, stone, iron, exp, map, limit, item);
	}
	
	@Override
	public String getDescription(Resources resources) {
		// The quest-type text comes first, then a space, then the base Quest description.
		String formul = resources.getString(R.string.collecting_quest);
		String text = super.getDescription(resources);
		return formul + " " + text;
	}
	
	@Override
	public boolean isComplete() {
		// A map with no CollectingField counts as complete at once, because the loop finds nothing
		// to reject.
		for (Field field : getMap().getFields()) {
			if (field instanceof CollectingField){
				if (!field.ifVisited()) return false;
			}
		}
		return true;
	}
	
	@Override
	public int getImage() {
		return R.drawable.quest_collecting;
	}
}
