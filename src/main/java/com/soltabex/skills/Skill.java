/*
 * Base skill holding an id, a min–max range and an optional Effect. Its placeholder behaviour is
 * meant for subclasses to override: use returns -1, the description reads as locked, and stats are
 * empty. getImage maps the id to an entry in the skills_list resource array.
 */
package com.soltabex.skills;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.soltabex.R;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Effect;

import java.io.Serializable;

public class Skill implements Serializable {
	private static final long serialVersionUID = -3898720163264860328L;
	private int rangeMax;
	private int rangeMin;
	private int id;
	private Effect effect;
	
	/**
	 * Default state is id 0, range 0–0 and no effect.
	 */
	public Skill() {
		this.rangeMax = 0;
		this.rangeMin = 0;
		this.id = 0;
		this.effect = null;
		
	}
	
	protected Skill(int id, int rangemin, int rangemax, Effect effect)
	{
		this.id = id;
		this.rangeMin = rangemin;
		this.rangeMax = rangemax;
		this.effect = effect;
	}

	public int getId()
	{
		return this.id;
	}
	
	public int getRangeMin() {
		return rangeMin;
	}
	
	public int use(Being being, Being target)
	{
        // -1 matches none of the result codes that callers such as Wererat react to.
        return -1;
		
	}
	public int getRangeMax() {
		return rangeMax;
	}

	public Effect getEffect() {
		return effect;
	}
	
	public String getDescription(Resources res)
	{
		return res.getString(R.string.locked_skill);
	}
	
	public String getStats(Resources res, Being being)
	{
		return "";
	}

    // Falls back to the last image of the list for ids out of range
    public int getImage(Resources res)
    {
        TypedArray allImages = res.obtainTypedArray(R.array.skills_list);
        int image;
        // Ids are 1-based. With 10 images, id 3 reads index 2, while id 0, 10 or 12 all read index
        // 9.
        if (this.id > 0 && this.id < allImages.length())
        {
            image = allImages.getResourceId(this.id-1, R.drawable.skill1);
        }
        else
        {
            image = allImages.getResourceId(allImages.length()-1, R.drawable.skill1);
        }
        // Releases the TypedArray. The resource id has already been read by this point.
        allImages.recycle();
        return image;
    }
}
