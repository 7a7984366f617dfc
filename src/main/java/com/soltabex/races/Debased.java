/*
 * Defines the Debased race as a Unit: a fixed stat block passed to Unit's constructor, a random
 * three-part name, six possible professions, and resistance growth applied on each level-up.
 * Whenever pure damage arrives, it may first add a one-argument Frenzy effect and only then hand
 * the damage on to Unit. Random draws come from the generator returned by Game.getGenerator(), so
 * every name roll and Frenzy roll uses values from that shared sequence.
 */
package com.soltabex.races;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.effects.Bleeding;
import com.soltabex.effects.Curse;
import com.soltabex.effects.Disease;
import com.soltabex.effects.Frenzy;
import com.soltabex.effects.Ignite;
import com.soltabex.effects.Poison;
import com.soltabex.effects.Stun;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.professions.DarkPriest;
import com.soltabex.professions.Hunter;
import com.soltabex.professions.Occultist;
import com.soltabex.professions.PlagueDoctor;
import com.soltabex.professions.SteelWarrior;
import com.soltabex.professions.Wretch;

import java.util.Random;

public class Debased extends Unit {
    private static final long serialVersionUID = -490610712382815659L;

    private static final String[] firstName = {
            "T", "R", "W", "P", "S", "D", "F",
            "G", "H", "K", "L", "Z", "V", "B", "N"};
    private static final String[] middleName = {
            "i", "e", "a", "u", "o", "y"};
    private static final String[] lastName = {
            "g", "k", "r", "m", "n", "w", "z", "p"};

    public Debased() {
        // generateName must be static because it runs as an argument to super(...), before the
        // instance exists.
        super(6, 16, 80, 6, 8, 10, 0, 1, 39, new int[] {15, 20, 15, 25, 20, 25}, 40,
                Debased.generateName());
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String getDescription(Resources resources) {
        return resources.getString(R.string.debased) + super.getDescription(resources);
    }

    @Override
    public String getPower(Resources resources) {
        return resources.getString(R.string.debased_power);
    }

    @Override
    public int getImage() {
        return R.drawable.debased_animation;
    }

    @Override
    public int getPortraitImage() {
        return R.drawable.por_debased;
    }

    /**
     * Picks one entry from each array in order, e.g. "T" + "i" + "g" gives "Tig"; 15 × 6 × 8 = 720
     * names are possible.
     */
    private static String generateName() {
        String name = "";
        Random generator = Game.getGenerator();
        name += firstName[generator.nextInt(firstName.length)];
        name += middleName[generator.nextInt(middleName.length)];
        name += lastName[generator.nextInt(lastName.length)];
        return name;
    }

    @Override
    public Profession[] professions() {
        // Builds new Profession objects on every call, each bound to this unit.
        return new Profession[]{new SteelWarrior(this), new Wretch(this),
                new Occultist(this), new Hunter(this), new PlagueDoctor(this), new DarkPriest(this)};
    }


    @Override
    public void takePureDamage(int damage) {
        // nextInt(100) yields 0–99, and 35 of those values are below 35, so Frenzy is added 35% of
        // the time, before the damage reaches Unit.
        if (35 > Game.getGenerator().nextInt(100)) {
            this.addEffect(new Frenzy(1));
        }
        super.takePureDamage(damage);
    }

    @Override
    protected void levelUp() {
        super.levelUp();
        // Resistance keys are effect simple class names, so renaming an effect class changes the
        // key its resistance is stored under.
        this.incResistance(Stun.class.getSimpleName(), 2);
        this.incResistance(Poison.class.getSimpleName(), 2);
        this.incResistance(Disease.class.getSimpleName(), 0);
        this.incResistance(Curse.class.getSimpleName(), 3);
        this.incResistance(Bleeding.class.getSimpleName(), 3);
        this.incResistance(Ignite.class.getSimpleName(), 2);
    }
}
