/*
 * Defines the Mutant race: Unit stats, a two-part name, six professions and per-level resistance
 * growth. After Unit's turn start has run, each effect whose ifNegative() returns true gets an
 * independent 50% roll to be removed from the effect list. The rolls use the shared generator from
 * Game.getGenerator(), as does name generation.
 */
package com.soltabex.races;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.effects.Bleeding;
import com.soltabex.effects.Curse;
import com.soltabex.effects.Disease;
import com.soltabex.effects.Ignite;
import com.soltabex.effects.Poison;
import com.soltabex.effects.Stun;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.professions.Brute;
import com.soltabex.professions.Commander;
import com.soltabex.professions.Hangman;
import com.soltabex.professions.RavingMadman;
import com.soltabex.professions.Shooter;
import com.soltabex.professions.Tortured;

import java.util.Random;

public class Mutant extends Unit {

    private static final long serialVersionUID = 6912943196287689082L;

    private static final String[] firstName = {
            "M", "C", "N", "W", "V", "T", "P", "Q", "H", "X", "Z", "K", "R", "S", "B", "D"};
    private static final String[] lastName = {
            "ohen", "oquer", "enour", "yrton", "ilvart", "anab", "oret", 
            "okort", "omyr", "erob", "eren", "otur", "arut", "atnar"};

    public Mutant() {
        // generateName has to be static because it runs within the super(...) call.
        super(11, 13, 75, 2, 3, 0, 0, 4, 53, new int[] {70, 20, 10, 10, 50, 0}, 0,
                Mutant.generateName());
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String getDescription(Resources resources) {
        return resources.getString(R.string.mutant) + super.getDescription(resources);
    }

    @Override
    public String getPower(Resources resources) {
        return resources.getString(R.string.mutant_power);
    }

    @Override
    public int getImage() {
        return R.drawable.mutant_animation;
    }

    @Override
    public int getPortraitImage() {
        return R.drawable.por_mutant;
    }

    /**
     * A capital letter plus an ending, e.g. "M" + "ohen" gives "Mohen"; there are 16 × 14 = 224
     * combinations.
     */
    private static String generateName() {
        String name = "";
        Random generator = Game.getGenerator();
        name += firstName[generator.nextInt(firstName.length)];
        name += lastName[generator.nextInt(lastName.length)];
        return name;
    }

    @Override
    public Profession[] professions() {
        // Six new Profession objects per call, each tied to this unit.
        return new Profession[]{new Hangman(this), new Brute(this),
                new RavingMadman(this), new Tortured(this), new Shooter(this), new Commander(this)};
    }


    @Override
    public void startTurn() {
        // Unit's turn start runs with all effects still in place; the removal rolls come only
        // after it returns.
        super.startTurn();
        // The size is read again on every pass because removals shrink the list.
        for (int i = 0; i < this.getEffects().getEffects().size(); i++) {
            if (this.getEffects().getEffects().get(i).ifNegative()) {
                if (50 > Game.getGenerator().nextInt(100)) {
                    this.getEffects().getEffects().remove(i);
                    // Stepping i back keeps the next effect from being skipped: with negative
                    // effects at 0 and 1, removing index 0 shifts the second to 0, i becomes -1,
                    // and the loop's i++ checks index 0 again.
                    i--;
                }
            }
        }
    }
    @Override
    protected void levelUp() {
        super.levelUp();
        // Stun and Bleeding grow by 6 per level here, and the rest by 2 or 0.
        this.incResistance(Stun.class.getSimpleName(), 6);
        this.incResistance(Poison.class.getSimpleName(), 2);
        this.incResistance(Disease.class.getSimpleName(), 0);
        this.incResistance(Curse.class.getSimpleName(), 0);
        this.incResistance(Bleeding.class.getSimpleName(), 6);
        this.incResistance(Ignite.class.getSimpleName(), 0);
    }

}
