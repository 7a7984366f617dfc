/*
 * Effect built with power 0, chance 100 and a third argument of 0 that, when started, calls
 * resetEffects on its target Being.
 */
package com.soltabex.effects;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Effect;

public class Dispel extends Effect {

    public Dispel() {
        super(0, 100, 0);
    }

    @Override
    public String getDescription(Resources resources) {
        return resources.getString(R.string.dispel);
    }

    @Override
    public void start(Being being) {
        // super.start is not called here, so resetEffects is the only thing that runs when the
        // effect starts.
        being.resetEffects();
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
