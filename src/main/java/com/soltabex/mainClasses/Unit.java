/*
 * A recruitable unit that combines base combat stats from Being with adjustments from its
 * exhaustion and equipped artifact. It also keeps a name, experience, level and profession. Gained
 * experience is scaled by the unit's bonus percentage and turns into levels only once a profession
 * is set. Each level-up calls the profession's promotion, and level 5 is the cap.
 */
package com.soltabex.mainClasses;

import android.content.res.Resources;

import com.soltabex.R;

public class Unit extends Being
{
	private static final long serialVersionUID = 3096751445931697431L;
	private String name;
	private Profession profession;
	private int exp, level, bonusExp;
	private Exhaustion exhaustion;
	private Artifact item;
	
	/**
	 * Placeholder unit with level -1 and no name, profession, exhaustion or item. It is returned
	 * where a recruit yields no real unit.
	 */
	public Unit()
	{
		level = -1;
	}
	
	public Unit(int minDmg, int maxDmg, int acc, int cri, int spd, int dod, 
			int minDef, int maxDef, int maxHealth, int[] resistance, int bonusExp, String name)
	{
		super(minDmg, maxDmg, acc, cri, spd, dod, 
				minDef, maxDef, maxHealth, resistance);
		this.bonusExp = bonusExp;
		this.name = name;
		exp = 0;
		level = 1;
		profession = null;
		exhaustion = new Exhaustion();
		item = new Artifact();
	}
	
	public boolean isEmpty()
	{
		return true;
	}
	
	public String getDescription(Resources res)
	{	 
		String tmp = "   "+name+"\n"+res.getString(R.string.level)+
				" "+getLevel()+" "+res.getString(R.string.exp)+": "+getExp()+"/"+getRequiredExp()+"\n"+
				res.getString(R.string.exhaustion)+": "+getExhaustion().getExhaustion();
		if(profession==null) tmp+="\n"+res.getString(R.string.no_profession);
		else tmp+="\n"+profession.getName(res);	
		return tmp;
	}
	
	public String getPower(Resources res)
	{
		return "";
	}
	
	public int getImage()
	{
		return R.drawable.non_being;
	}
	
	public int getPortraitImage() 
	{
		return 0;
	}

	public String getName()
	{
		return name;
	}
	
	public Artifact getItem()
	{
		return item;
	}
	
	public Artifact changeItem(Artifact newItem)
	{
		Artifact tmp = item;
		item = newItem;
		return tmp;
	}
	
	public Profession[] professions()
	{
		return null;
	}
	
	public Exhaustion getExhaustion()
	{
		return exhaustion;
	}
	
	public int getExp()
	{
		return exp;
	}
	
	public int getRequiredExp()
	{
		// The experience needed doubles at each level: 15, 30, 60 and 120 for levels 1 to 4, and 0
		// at level 5.
		return level==5?0:15<<(level-1);
	}
	
	public void setProfession(Profession profession)
	{
		this.profession = profession;
		this.profession.promotion(this);
		// This reruns the level-up loop, so experience gathered while there was no profession
		// turns into levels now.
		gainExp(0);
	}
	
	public Profession getProfession()
	{
		return profession;
	}
	
	public int getLevel()
	{
		return level;
	}
	
	public String getResistances(Resources res)
	{
		return super.getResistances(res)+res.getString(R.string.exp)+" +"+getBonusExp()+"%";
	}
	
	public int getResistance(String condition)
	{
		return super.getResistance(condition)+item.getBonusResistance(condition);
	}
	
	public int getBonusEffectChance(Effect effect)
	{
		return item.getBonusEffectChance(effect);
	}
	
	public int getBonusExp()
	{
		return bonusExp+item.getBonusExp();
	}
	
	public void gainExp(int exp)
	{
		if(level==5) return;
		
		// The gain is scaled by the bonus percentage and rounded, so a 10 percent bonus turns a
		// gain of 22 into 24.
		this.exp += Math.round((getBonusExp()+100)*exp/100.0);

		// Without a profession the experience only accumulates. With one, a level 1 unit holding
		// 40 experience drops to 25 at level 2, where 30 is needed, and stops.
		while(profession!=null&&level!=5&&this.exp>=getRequiredExp())
		{
			this.exp -= getRequiredExp();
			levelUp();
			// At the cap the leftover experience is dropped, so the display reads 0/0.
			if(level==5) this.exp = 0;
		}
	}
	
	protected void levelUp()
	{
		// The level is raised before promotion so the profession sees the new level.
		level++;
		profession.promotion(this);
	}
	
	public int getMinDmg()
	{
		// The exhaustion and item damage factors are added into one multiplier, and the product is
		// truncated.
		return (int) (super.getMinDmg()*(exhaustion.getBonusDmg()+
				item.getBonusDmg()));
	}
	
	public int getMaxDmg()
	{
		return (int) (super.getMaxDmg()*(exhaustion.getBonusDmg()+
				item.getBonusDmg()));
	}
	
	public int getMinDef()
	{
		// Defence is clamped at zero, so a negative item bonus cannot push it below zero.
		return Math.max(0, super.getMinDef()+item.getBonusMinDef());
	}
	
	public int getMaxDef()
	{
		return Math.max(0, super.getMaxDef()+item.getBonusMaxDef());
	}

	public int getSpd()
	{
		return super.getSpd()+item.getBonusSpd();
	}
	
	public int getAcc()
	{
		return super.getAcc()+(exhaustion.getBonusAcc()+
				item.getBonusAcc());
	}
	
	public int getDod()
	{
		return super.getDod()+(exhaustion.getBonusDod()+
				item.getBonusDod());
	}
	
	public int getCri()
	{
		return super.getCri()+(exhaustion.getBonusCri()+
				item.getBonusCri());
	}
	
	public int getAttackSound()
	{
		// This needs a profession to be set, since the sound comes from it.
		return getProfession().getAttackSound();
	}
	
	public int getCritSound()
	{
		return getProfession().getCritSound();
	}
}
