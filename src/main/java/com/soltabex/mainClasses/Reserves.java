/*
 * Four integer resource counters for gold, wood, stone and iron. They support arithmetic on whole
 * bundles, an all-or-nothing purchase check and a localized text form.
 */
package com.soltabex.mainClasses;

import android.content.res.Resources;

import com.soltabex.R;

import java.io.Serializable;

public class Reserves implements Serializable
{
	private int gold, wood, stone, iron;
	
	public Reserves()
	{
		iron = 0;
		stone = 0;
		wood = 0;
		gold = 0;
	}
	
	public Reserves(int gold, int wood, int stone, int iron)
	{
		this.gold = gold;
		this.wood = wood;
		this.stone = stone;
		this.iron = iron;
	}
	
	public void addReserves(Reserves res)
	{
		gold += res.getGold();
		wood += res.getWood();
		stone += res.getStone();
		iron += res.getIron();
	}
	
	/**
	 * There is no bounds check, so the result can go negative. Callers that must not overspend use
	 * buyIfEnought.
	 */
	public void reduceReserves(Reserves res)
	{
		gold -= res.getGold();
		wood -= res.getWood();
		stone -= res.getStone();
		iron -= res.getIron();
	}
	
	public void multiple(double value)
	{
		// Each compound assignment truncates toward zero. For example, 7 gold times 1.5 gives 10.
		gold *= value;
		wood *= value;
		stone *= value;
		iron *= value;
	}
	
	public boolean buyIfEnought(Reserves res)
	{
		// Every part must be covered. If any one part falls short, nothing is deducted.
		if(gold>=res.getGold()&&wood>=res.getWood()&&stone>=res.getStone()&&
				iron>=res.getIron())
		{
			reduceReserves(res);
			return true;
		}
		else return false;
	}
	
	public int getGold()
	{
		return gold;
	}

	public int getWood()
	{
		return wood;
	}

	public int getStone() 
	{
		return stone;
	}

	public int getIron() 
	{
		return iron;
	}
	
	public String write(Resources res)
	{
		return res.getString(R.string.resourcesDes, gold, wood, stone, iron);
	}
}
