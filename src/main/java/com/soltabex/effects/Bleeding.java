/*
 * Negative effect that, each time work runs on a Being, deals pure damage equal to its value and
 * then returns whatever Effect.work returns; its description puts the chance, as a percentage,
 * before the name.
 */
package com.soltabex.effects;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Effect;

public class Bleeding extends Effect {

    public Bleeding(int power, int chance) {
        super(power, chance, 3);
    }

    @Override
    public String getDescription(Resources resources) {
        return chance + "% " + resources.getString(R.string.bleeding) + " " + value;
    }

    @Override
    public boolean work(Being being) {
        // Damage is applied before super.work is called, so it lands whatever that call returns.
        being.takePureDamage(value);
        return super.work(being);
    }

    @Override
    public int getImage() {
        return R.drawable.bleeding;
    }

    @Override
    public boolean ifNegative() {
        return true;
    }
}
