/*
 * A BattleEvent that passes its difficulty straight to the parent constructor and overrides only
 * two texts: a random intro from a string array, and a win text that appends the inherited
 * reward's own written form.
 */
package com.soltabex.events;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.mainClasses.Game;

import java.util.Random;

public class SlayEvent extends BattleEvent {
    public SlayEvent(int difficulty) {
        super(difficulty);
    }

    @Override
    public String getText(Resources resources) {
        Random generator = Game.getGenerator();
        String[] texts = resources.getStringArray(R.array.slayEventDescription);
        return texts[generator.nextInt(texts.length)];
    }

    @Override
    public String getWinText(Resources resources) {
        return resources.getString(R.string.slay_win) + "\n\n" + reward.write(resources);
    }
}
