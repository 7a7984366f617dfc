/*
 * Negative effect whose damage and accuracy penalties are computed from value each time they are
 * queried.
 */
package com.soltabex.effects;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Effect;

public class Disease extends Effect {

    public Disease(int power, int chance) {
        super(power, chance, 3);
    }

    @Override
    public String getDescription(Resources resources) {
        return chance + "% " + resources.getString(R.string.disease) + " " + value;
    }

    @Override
    public int getBonusDmg() {
        // Value 1 gives -(10+10) = -20; value 3 gives -40.
        return -(value*10+10);
    }

    @Override
    public int getBonusAcc() {
        // Value 2 gives -(10+5) = -15.
        return -(value*5+5);
    }

    @Override
    public int getImage() {
        return R.drawable.disease;
    }

    @Override
    public boolean ifNegative() {
        return true;
    }
}
