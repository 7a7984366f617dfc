/*
 * Ranks units by higher level first, then by more experience, then puts a unit with a profession
 * before one without.
 */
package com.soltabex.mainClasses;

import java.util.Comparator;

public class UnitComparator implements Comparator<Unit>
{   
	public int compare(Unit a, Unit b)
    {
		int tmp;
		
        if(a.getLevel()!=b.getLevel()) tmp = b.getLevel()-a.getLevel();
		else if(b.getExp()!=a.getExp()) tmp = b.getExp()-a.getExp();
		else if(a.getProfession()!=null&&b.getProfession()==null) tmp = -1;
		else if(b.getProfession()!=null&&a.getProfession()==null) tmp = 1;
		else tmp = 0;
		
		return tmp;
    }
}
