/*
 * Negative effect that lowers crit, dodge and both defence bounds, each penalty read from value on
 * every query.
 */
package com.soltabex.effects;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Effect;

public class Curse extends Effect {

    public Curse(int power, int chance) {
        super(power, chance, 4);
    }

    @Override
    public String getDescription(Resources resources) {
        return chance + "% " + resources.getString(R.string.curse) + " " + value;
    }

    @Override
    public int getBonusCri() {
        // Value 1 is special-cased to -8 instead of -5, so values 1, 2 and 3 give -8, -10 and -15;
        // dodge below uses the same rule.
        return value == 1 ? -8 : -value*5;
    }

    @Override
    public int getBonusDod() {
        return value == 1 ? -8 : -value*5;
    }

    @Override
    public int getBonusMinDef() {
        // Value 1 gives 0 and value 3 gives -2, and the max bound drops by the same amount.
        return -(value-1);
    }

    @Override
    public int getBonusMaxDef() {
        return -(value-1);
    }

    @Override
    public int getImage() {
        return R.drawable.curse;
    }

    @Override
    public boolean ifNegative() {
        return true;
    }
}
