/*
 * Defines a quest that completes once the map's unvisited fields stay within a bound of a tenth of
 * getMap().getSize(). Its description puts the explore text before the base Quest description.
 */
package com.soltabex.quests;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.fields.NoField;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Field;
import com.soltabex.mainClasses.Map;
import com.soltabex.mainClasses.Quest;

public class ExploreQuest extends Quest {

	private static final long serialVersionUID = -5127636721549935628L;

	public ExploreQuest(int id, int difficult, int gold, int wood, int stone, int iron, int exp, Map map, int limit, Artifact item) {
		super(id, difficult, gold, wood, stone, iron, exp, map, limit, item);
	}

	@Override
	public String getDescription(Resources resources) {
		String formul = resources.getString(R.string.explore_quest);
		String text = super.getDescription(resources);
		return formul + " " + text;
	}
	
	@Override
	public boolean isComplete() {
		// Complete when no more than about a tenth of the real fields is left unvisited
		int unVisited = 0;
		for (Field field : getMap().getFields()) {
			// NoField entries are skipped and are not counted either way.
			if (field instanceof NoField) continue;
			if (!field.ifVisited()) {
				// With getSize() of 50 the bound is 5.0, so the counter climbs to 6 and the
				// seventh unvisited field returns false. With a size below 10, one unvisited field
				// still passes, because 0 is within the bound.
				if (unVisited <= 0.1 * getMap().getSize()) {
					unVisited++;
				}
			else
					return false;
			}
		}
		return true;
	}

	@Override
	public int getImage() {
		return R.drawable.quest_explore;
	}

}
