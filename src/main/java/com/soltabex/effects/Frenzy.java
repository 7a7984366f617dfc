/*
 * Positive effect that trades accuracy for damage, crit and defence bonuses, each computed from
 * value when queried.
 */
package com.soltabex.effects;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Effect;

public class Frenzy extends Effect {

    public Frenzy(int power) {
        super(power, 100, 3);
    }

    @Override
    public String getDescription(Resources resources) {
        return resources.getString(R.string.frenzy) + " " + value;
    }

    @Override
    public int getBonusDmg() {
        // Values 1, 2 and 3 map to 25, 35 and 50. Any other value, including 0 or 4, matches no
        // case and returns 0.
        int bonus = 0;
        switch (value) {
            case 1: bonus = 25; break;
            case 2: bonus = 35; break;
            case 3: bonus = 50; break;
        }
        return bonus;
    }

    @Override
    public int getBonusCri() {
        return value*5;
    }

    @Override
    public int getBonusAcc() {
        // Value 1 gives -(4+3) = -7; value 3 gives -15.
        return -(value*4+3);
    }

    @Override
    public int getBonusMinDef() {
        // Any nonzero value adds exactly 1.
        return value == 0 ? 0 : 1;
    }

    @Override
    public int getBonusMaxDef() {
        // Only value 3 adds 2; every other value, including 0, adds 1.
        return value == 3 ? 2 : 1;
    }

    @Override
    public int getImage() {
        return R.drawable.frenzy;
    }

    @Override
    public boolean ifNegative() {
        return false;
    }
}
