/*
 * Positive effect, always built with chance 100, whose accuracy and dodge bonuses grow linearly
 * with value; its description shows only the name and value, with no chance prefix.
 */
package com.soltabex.effects;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Effect;

public class Concentration extends Effect {

    public Concentration(int power) {
        super(power, 100, 3);
    }

    @Override
    public String getDescription(Resources resources) {
        return resources.getString(R.string.concentration) + " " + value;
    }

    @Override
    public int getBonusAcc() {
        // Value 2 gives 2*5+5 = 15 accuracy.
        return value*5+5;
    }

    @Override
    public int getBonusDod() {
        // Value 2 gives 2*3+2 = 8 dodge.
        return value*3+2;
    }

    @Override
    public int getImage() {
        return R.drawable.concentration;
    }

    @Override
    public boolean ifNegative() {
        return false;
    }
}
