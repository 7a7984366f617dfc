/*
 * Positive effect that, when afterAttack is called, heals the given Being by value percent of the
 * damage passed in.
 */
package com.soltabex.effects;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Effect;

public class Vampirism extends Effect {

    public Vampirism(int power) {
        super(power, 100, 0);
    }

    @Override
    public String getDescription(Resources resources) {
        return resources.getString(R.string.vampirism) + " " + value + "%";
    }

    @Override
    public void afterAttack(Being being, int damage) {
        // Integer division truncates: 37 damage at value 20 heals 37*20/100 = 740/100 = 7.
        being.heal(damage * value / 100);
    }

    @Override
    public int getImage() {
        return R.drawable.non_effect;
    }

    @Override
    public boolean ifNegative() {
        return false;
    }
}
