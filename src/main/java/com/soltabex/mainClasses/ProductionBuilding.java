/*
 * Models one of eight recruitment buildings, chosen by index 0 to 7, that turn gold into new
 * units. The constructor sets the upgrade price in the inherited reserves and sets the gold cost
 * of each recruit. upgrade raises the level through the superclass, then lowers that cost and
 * raises the starting experience bonus. recruit charges the cost from the game's shared reserves
 * and builds the race that matches the index. The description, image and portrait methods read the
 * same index and level to pick strings and drawables.
 */
package com.soltabex.mainClasses;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.races.Debased;
import com.soltabex.races.Drowed;
import com.soltabex.races.Ghoul;
import com.soltabex.races.Goblin;
import com.soltabex.races.Mutant;
import com.soltabex.races.Vampire;
import com.soltabex.races.Werepig;
import com.soltabex.races.Wererat;

public class ProductionBuilding extends Building
{
	private static final long serialVersionUID = -7866286255936403215L;
	/**
	 * cost is the gold charged for each recruit, and bonusExp is the experience given to each new
	 * unit. Both start at zero and change only in upgrade.
	 */
	private int bonusExp, cost;
	
	public ProductionBuilding(int index) 
	{
		super(index);
		// Any resource a building does not need stays at zero. An index outside 0 to 7 leaves all
		// four resources and cost at zero.
		int gold = 0, wood = 0, stone = 0, iron = 0;
		bonusExp = 0;
		cost = 0;
		
		switch(index)
		{
			case 0:
				gold = 500;
				wood = 500;
				cost = 500;
				break;
				
			case 1:
				gold = 700;
				wood = 700;
				cost = 600;
				break;
			case 2:
				gold = 800;
				wood = 300;
				stone = 800;
				cost = 800;
				break;
				
			case 3:
				gold = 1500;
				wood = 500;
				stone = 700;
				cost = 1000;
				break;
			case 4:
				gold = 2500;
				wood = 1000;
				stone = 1000;
				iron = 500;
				cost = 1500;
				break;	
				
			case 5:
				gold = 1800;
				wood = 1200;
				stone = 1000;
				iron = 1000;
				cost = 1800;
				break;
			case 6:
				gold = 1500;
				wood = 2000;
				stone = 800;
				iron = 800;
				cost = 1800;
				break;
				
			case 7:
				gold = 2200;
				wood = 800;
				stone = 1500;
				iron = 1500;
				cost = 2000;
				break;
		}
		
		// reserves is inherited from Building and holds the price that getDescription shows as the
		// upgrade cost. It is not the recruit cost.
		reserves = new Reserves(gold, wood, stone, iron);
	}
	
	public boolean upgrade()
	{
		// Level 5 is the cap, so no upgrade is tried from level 5 upward.
		if(getLevel()>4) return false;
		
		if(super.upgrade())
		{
			// Each discount applies to the previous cost and is truncated. For index 0, the 500
			// gold becomes 350, 280, 252 and then 226 across levels 2 to 5. bonusExp is replaced
			// at each level, not added to.
			switch(getLevel())
			{
				case 1:
					bonusExp = 0;
					break;
					
				case 2:
					cost = (int) (cost*0.7);
					bonusExp = 3;
					break;
					
				case 3:
					cost = (int) (cost*0.8);
					bonusExp = 10;
					break;
					
				case 4:
					cost = (int) (cost*0.9);
					bonusExp = 22;
					break;
					
				case 5:
					cost = (int) (cost*0.9);
					bonusExp = 40;
					break;
			}
			
			return true;
		}
		
		return false;
	}
	
	public String getDescription(Resources res)
	{
		// The localized description for this index is a format string that takes the current cost
		// and then bonusExp.
		String tmp = res.getString(R.string.level) + ": " + getLevel()+"\n"+
				String.format(res.getStringArray(R.array.buildingsDescription)[getIndex()], cost, bonusExp)+"\n";
		// No upgrade exists past level 5, so the max-upgrade text replaces the price.
		if(getLevel()<5) tmp+=res.getString(R.string.cost)+": "+reserves.write(res);
		else tmp += res.getString(R.string.maxUpgrade);
		return tmp;
	}
	
	public String getRecruitDescription(Resources res)
	{
		// A building at level 0 has nothing to recruit, so it shows the not-built text instead.
		return getLevel()>0?res.getStringArray(R.array.buildingsRecruitDescription)[getIndex()]+"\n"+
				res.getString(R.string.cost)+" "+cost+" "+res.getString(R.string.exp)+" "+bonusExp:
				res.getString(R.string.non_building);
	}
	
	public int getImage()
	{
		return getImage(getLevel());
	}
	
	public int getImage(int level)
	{
		// This fallback covers any index outside 0 to 7 and any level outside 1 to 5, including
		// level 0.
		int img = R.drawable.non_building;
		
		switch(getIndex())
		{
			case 0:
				switch(level)
				{
					case 1:
						img = R.drawable.rat_nest1;						
						break;
						
					case 2:
						img = R.drawable.rat_nest2;						
						break;
						
					case 3:
						img = R.drawable.rat_nest3;						
						break;
						
					case 4:
						img = R.drawable.rat_nest4;						
						break;
						
					case 5:
						img = R.drawable.rat_nest5;						
						break;
				}
				break;
				
			case 1:
				switch(level)
				{
					case 1:
						img = R.drawable.pig_lair1;						
						break;
						
					case 2:
						img = R.drawable.pig_lair2;						
						break;
						
					case 3:
						img = R.drawable.pig_lair3;						
						break;
						
					case 4:
						img = R.drawable.pig_lair4;						
						break;
						
					case 5:
						img = R.drawable.pig_lair5;						
						break;
				}
				break;
				
			case 2:
				switch(level)
				{
					case 1:
						img = R.drawable.torture_chamber1;						
						break;
						
					case 2:
						img = R.drawable.torture_chamber2;						
						break;
						
					case 3:
						img = R.drawable.torture_chamber3;						
						break;
						
					case 4:
						img = R.drawable.torture_chamber4;						
						break;
						
					case 5:
						img = R.drawable.torture_chamber5;						
						break;
				}
				break;
				
			case 3:
				switch(level)
				{
					case 1:
						img = R.drawable.goblin_village1;						
						break;
						
					case 2:
						img = R.drawable.goblin_village2;						
						break;
						
					case 3:
						img = R.drawable.goblin_village3;						
						break;
						
					case 4:
						img = R.drawable.goblin_village4;						
						break;
						
					case 5:
						img = R.drawable.goblin_village5;						
						break;
				}
				break;
				
			case 4:
				switch(level)
				{
					case 1:
						img = R.drawable.cemetery1;						
						break;
						
					case 2:
						img = R.drawable.cemetery2;						
						break;
						
					case 3:
						img = R.drawable.cemetery3;						
						break;
						
					case 4:
						img = R.drawable.cemetery4;						
						break;
						
					case 5:
						img = R.drawable.cemetery5;						
						break;
				}
				break;
				
			case 5:
				switch(level)
				{
					case 1:
						img = R.drawable.laboratory1;						
						break;
						
					case 2:
						img = R.drawable.laboratory2;						
						break;
						
					case 3:
						img = R.drawable.laboratory3;						
						break;
						
					case 4:
						img = R.drawable.laboratory4;						
						break;
						
					case 5:
						img = R.drawable.laboratory5;						
						break;
				}
				break;
				
			case 6:
				switch(level)
				{
					case 1:
						img = R.drawable.sewage1;						
						break;
						
					case 2:
						img = R.drawable.sewage2;						
						break;
						
					case 3:
						img = R.drawable.sewage3;						
						break;
						
					case 4:
						img = R.drawable.sewage4;						
						break;
						
					case 5:
						img = R.drawable.sewage5;						
						break;
				}
				break;
				
			case 7:
				switch(level)
				{
					case 1:
						img = R.drawable.crypt1;						
						break;
						
					case 2:
						img = R.drawable.crypt2;						
						break;
						
					case 3:
						img = R.drawable.crypt3;						
						break;
						
					case 4:
						img = R.drawable.crypt4;						
						break;
						
					case 5:
						img = R.drawable.crypt5;						
						break;
				}
				break;		
		}
		
		return img;
	}
	
	/**
	 * Each index maps to the portrait of the race that recruit creates for it. Any other index
	 * shows the no-profession portrait.
	 */
	public int getUnitPortrait()
	{
		int img;
		
		switch(getIndex())
		{
			case 0:
				img = R.drawable.por_wererat;
				break;
				
			case 1:
				img = R.drawable.por_werepig;
				break;
				
			case 2:
				img = R.drawable.por_debased;
				break;
						
			case 3:
				img = R.drawable.por_goblin;
				break;
				
			case 4:
				img = R.drawable.por_ghoul;
				break;
				
			case 5:
				img = R.drawable.por_mutant;
				break;
				
			case 6:
				img = R.drawable.por_drowed;
				break;
				
			case 7:
				img = R.drawable.por_vampire;
				break;
				
			default:
				img = R.drawable.por_no_profession;
		}
		
		return img;
	}
	
	public Unit recruit()
	{
		Unit tmp;
		
		// An unbuilt building returns a placeholder Unit without touching the game reserves.
		if(getLevel()==0) tmp = new Unit();
		else 
		{
			// Only gold is charged. buyIfEnought deducts it from the shared game reserves only
			// when every part is covered. Otherwise nothing is taken and a placeholder is
			// returned.
			if(Game.getInstance().getReserves().buyIfEnought(new Reserves(cost, 0, 0, 0)))
			{
				switch(getIndex())
				{
					case 0:
						tmp = new Wererat();
						break;
						
					case 1:
						tmp = new Werepig();
						break;
						
					case 2:
						tmp = new Debased();
						break;
								
					case 3:
						tmp = new Goblin();
						break;
						
					case 4:
						tmp = new Ghoul();
						break;
						
					case 5:
						tmp = new Mutant();
						break;
						
					case 6:
						tmp = new Drowed();
						break;
						
					case 7:
						tmp = new Vampire();
						break;	
						
					default:
						tmp = new Unit();
						return tmp;
				}
				
				// The bonus goes through gainExp, so the unit's own experience percentage scales
				// it. For example, 22 with a 10 percent bonus gives 24.
				tmp.gainExp(bonusExp);
			}
			else tmp = new Unit();
		}
		
		return tmp;
	}
}
