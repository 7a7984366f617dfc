/*
 * Tracks an exhaustion level clamped to 0..100 and turns it into combat modifiers in three tiers,
 * starting at 50, 75 and 95.
 */
package com.soltabex.mainClasses;

import java.io.Serializable;

public class Exhaustion implements Serializable{
	
	private static final int FIRST = 50;
	private static final int SECOND = 75;
	private static final int THIRD = 95;
	
	private int exhaustion = 0;
	
	
	public int getExhaustion()
	{
		return exhaustion;
	}
	
	public void increase(int exh)
	{
		exhaustion += exh;
		if(exhaustion>100)
			exhaustion = 100;
	}
	
	public void decrease(int exh)
	{
		exhaustion -= exh;
		if(exhaustion<0)
			exhaustion = 0;
	}
	
	/**
	 * Damage is a multiplier, and the 50 tier leaves it at 1. At exhaustion 80 the multiplier is
	 * 0.85, while accuracy, dodge and critical drop by 10, 8 and 8.
	 */
	public double getBonusDmg()
	{
		double bonus = 1;
		if(exhaustion>=THIRD)
			bonus = 0.7;
		else if(exhaustion>=SECOND)
			bonus = 0.85;
		return bonus;
	}
	
	/**
	 * The 50 and 75 tiers give the same -10.
	 */
	public int getBonusAcc()
	{
		int bonus = 0;
		if(exhaustion>=THIRD)
			bonus = -15;
		else if(exhaustion>=SECOND)
			bonus = -10;
		else if(exhaustion>=FIRST)
			bonus = -10;
		return bonus;
	}
	
	public int getBonusDod()
	{
		int bonus = 0;
		if(exhaustion>=THIRD)
			bonus = -10;
		else if(exhaustion>=SECOND)
			bonus = -8;
		else if(exhaustion>=FIRST)
			bonus = -5;
		return bonus;
	}
	
	public int getBonusCri()
	{
		int bonus = 0;
		if(exhaustion>=THIRD)
			bonus = -10;
		else if(exhaustion>=SECOND)
			bonus = -8;
		else if(exhaustion>=FIRST)
			bonus = -5;
		return bonus;
	}
	
}
