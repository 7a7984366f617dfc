/*
 * Holds a quest's difficulty, limit, map, reward resources, experience and artifact, and builds
 * its text and images from Android resources. Rewards are claimed through the take methods. Each
 * one hands over its value once and leaves an empty one behind, so a second claim yields nothing.
 */
package com.soltabex.mainClasses;

import android.content.res.Resources;

import com.soltabex.R;

import java.io.Serializable;

public class Quest implements Serializable
{
	private static final long serialVersionUID = 8295287067476611371L;
	public static final int POSITIONS = 6;
	protected int id, difficult, limit, exp;
	protected Artifact item;
	protected Map map;
	private Reserves reserves;
	
	public Quest(int id, int difficult, int gold, int wood, int stone, int iron, int exp, Map map, int limit, Artifact item)
	{
		reserves = new Reserves(gold, wood, stone, iron);
		this.difficult = difficult;
		this.map = map;
		this.limit = limit;
		this.exp = exp;
		this.id = id;
		this.item = item;
	}

	public String getDescription(Resources res)
	{
		return " - "+res.getString(R.string.difficult)+" "+difficult+"\n"+
				res.getString(R.string.limit)+" "+limit+"\n"+
				res.getString(R.string.reward)+": "+reserves.write(res);
	}
	
	public String getStory(Resources res)
	{
		// Main quests are numbered from QuestsStatus.FIRST_MAIN_QUEST upward and index the main
		// story array after that offset is subtracted. Lower ids index the secondary array
		// directly. For example, id FIRST_MAIN_QUEST plus 2 reads main entry 2.
		return id>=QuestsStatus.FIRST_MAIN_QUEST?res.getStringArray(R.array.mainQuestsStory)[id-QuestsStatus.FIRST_MAIN_QUEST]:
				res.getStringArray(R.array.secondaryQuestsStory)[id];
	}
	
	public int getLimit() 
	{
		return limit;
	}
	
	/**
	 * A zeroed Reserves is swapped in, so the returned object is no longer held by the quest.
	 */
	public Reserves takeReward()
	{
		Reserves tmp = reserves;
		reserves = new Reserves();
		return tmp;
	}
	
	public Artifact takeItem()
	{
		Artifact tmp = item;
		item = new Artifact();
		return tmp;
	}
	
	public Artifact peekItem()
	{
		return item;
	}
	
	public int getId()
	{
		return id;
	}

	public int takeExp()
	{
		int tmp = exp;
		exp = 0;
		return tmp;
	}
	
	public Map getMap() 
	{
		return map;
	}
	
	public String getAbortText(Resources res)
	{
		return res.getString(R.string.abort_quest);
	}

	public String getCompletionText(Resources res)
	{
		return res.getString(R.string.completion_quest);
	}

	/**
	 * The base quest never reports itself complete.
	 */
	public boolean isComplete()
	{
		return false;
	}
	
	public int getImage()
	{
		return R.drawable.quest_empty;
	}
	
	public int getBackground()
	{
		int tmp;
		// Difficulties 0 to 10 each have their own background. Any other value, including a
		// negative one, gets the generic background.
		switch(difficult)
		{
			case 0:
				tmp = R.drawable.quest_background0;
				break;
				
			case 1:
				tmp = R.drawable.quest_background1;
				break;
				
			case 2:
				tmp = R.drawable.quest_background2;
				break;
				
			case 3:
				tmp = R.drawable.quest_background3;
				break;
				
			case 4:
				tmp = R.drawable.quest_background4;
				break;
				
			case 5:
				tmp = R.drawable.quest_background5;
				break;
				
			case 6:
				tmp = R.drawable.quest_background6;
				break;
				
			case 7:
				tmp = R.drawable.quest_background7;
				break;
				
			case 8:
				tmp = R.drawable.quest_background8;
				break;
				
			case 9:
				tmp = R.drawable.quest_background9;
				break;
				
			case 10:
				tmp = R.drawable.quest_background10;
				break;
				
			default:
				tmp = R.drawable.quest_background;
				break;
		}
		
		return tmp;
	}
}
