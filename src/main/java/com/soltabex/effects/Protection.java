/*
 * Positive effect, always built with chance 100, that raises both defence bounds by exactly value.
 */
package com.soltabex.effects;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Effect;

public class Protection extends Effect {

    public Protection(int power) {
        super(power, 100, 3);
    }

    @Override
    public String getDescription(Resources resources) {
        return resources.getString(R.string.protection) + " " + value;
    }

    @Override
    public int getBonusMinDef() {
        // Value 2 adds 2 to both min and max defence, so the gap between them is unchanged.
        return value;
    }

    @Override
    public int getBonusMaxDef() {
        return value;
    }

    @Override
    public int getImage() {
        return R.drawable.protection;
    }

    @Override
    public boolean ifNegative() {
        return false;
    }
}
