/*
 * Orders beings by descending speed, fastest first.
 */
package com.soltabex.mainClasses;

import java.util.Comparator;

public class SpeedComparator implements Comparator<Being>
{   
	public int compare(Being a, Being b)
    {
        return b.getSpd()-a.getSpd();
    }
}
