/*
 * Abstract base for a unit's profession. It keeps a back-reference to its unit and a skill array
 * that subclasses fill, and subclasses supply the name, range, description and promotion. The
 * defaults here return image 0 and the slash attack and crit sounds.
 */
package com.soltabex.mainClasses;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.skills.Skill;

import java.io.Serializable;

public abstract class Profession implements Serializable
{
	private static final long serialVersionUID = -597250451337992590L;
	protected Unit unit;
	protected Skill[] skills;
	
	public Profession(Unit unit)
	{
		this.unit = unit;
	}
	
	abstract public void promotion(Unit unit);
	
	abstract public String getName(Resources res);
	
	abstract public String getRange(Resources res);
	
	abstract public String getDescription(Resources res);

	public int getImage()
	{
		return 0;
	}

	public Unit getUnit()
	{
		return unit;
	}

	public int getPortraitImage() 
	{
		return 0;
	}
	
	public Skill[] getSkills()
	{
		return skills;
	}
	
	public int getAttackSound()
	{
		return R.raw.slash;
	}
	
	public int getCritSound()
	{
		return R.raw.crit_slash;
	}
}
