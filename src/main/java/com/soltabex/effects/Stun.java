/*
 * Negative effect with power fixed at 1 and a third argument of 1. It overrides only description,
 * image and sign, so all other behaviour comes from Effect.
 */
package com.soltabex.effects;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Effect;

public class Stun extends Effect {

    public Stun(int chance) {
        // Only chance varies between callers.
        super(1, chance, 1);
    }

    @Override
    public String getDescription(Resources resources) {
        return chance + "% " + resources.getString(R.string.stun) + " " + value;
    }

    @Override
    public int getImage() {
        return R.drawable.stun;
    }

    @Override
    public boolean ifNegative() {
        return true;
    }
}
