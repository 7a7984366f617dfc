/*
 * Negative effect that deals pure damage equal to value on every work call and then returns
 * Effect.work's result. Its third constructor argument is 5, and it overrides no bonus getter.
 */
package com.soltabex.effects;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Effect;

public class Poison extends Effect {

    public Poison(int power, int chance) {
        super(power, chance, 5);
    }

    @Override
    public String getDescription(Resources resources) {
        return chance + "% " + resources.getString(R.string.poison) + " " + value;
    }

    @Override
    public boolean work(Being being) {
        // Damage comes before super.work, so it is dealt whatever that call returns.
        being.takePureDamage(value);
        return super.work(being);
    }

    @Override
    public int getImage() {
        return R.drawable.poison;
    }

    @Override
    public boolean ifNegative() {
        return true;
    }
}
