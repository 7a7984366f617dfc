/*
 * Defines the Drowed race: Unit stats, a name built from a letter, a middle chunk and a final
 * letter, six professions and per-level resistance growth. Its main rule sits in die(): most
 * deaths are refused, and the unit is kept alive with partial health and a Stun. Only the
 * remaining cases fall through to Unit's death handling. Names and the death roll both draw from
 * the shared generator from Game.getGenerator().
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
import com.soltabex.professions.DarkPriest;
import com.soltabex.professions.PlagueWarrior;
import com.soltabex.professions.Tortured;
import com.soltabex.professions.Wretch;

import java.util.Random;

public class Drowed extends Unit {
    
    private static final long serialVersionUID = -490610712382815659L;
    
    private static final String[] firstName = {
        "T", "R", "W", "P", "S", "D", "F",
        "G", "H", "K", "L", "Z", "V", "B", "N"};
    private static final String[] middleName = {
        "ar", "arr", "agh", "arg", "aar", "erg",
         "err", "urg", "urh", "ey", "er", "umr", "ear", "urr", "rar", "raw", "ra"};
    private static final String[] lastName = {"g", "k", "r", "m", "n", "w", "z", "p"};

    public Drowed() {
        // The name comes from a static method because instance methods cannot be called inside the
        // super(...) argument list.
        super(9, 14, 80, 5, 1, 0, 2, 5, 46, new int[] {25, 80, 25, 70, 15, 60}, 0,
                Drowed.generateName());
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String getDescription(Resources resources) {
        return resources.getString(R.string.drowed) + super.getDescription(resources);
    }

    @Override
    public String getPower(Resources resources) {
        return resources.getString(R.string.drowed_power);
    }

    @Override
    public int getImage() {
        return R.drawable.drowed_animation;
    }

    @Override
    public int getPortraitImage() {
        return R.drawable.por_drowed;
    }

    /**
     * Example: "T" + "arg" + "k" gives "Targk"; there are 15 × 17 × 8 = 2040 combinations.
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
        // Fresh Profession instances are created on each call, all tied to this unit.
        return new Profession[]{new Brute(this), new PlagueWarrior(this),
                new Wretch(this), new Tortured(this), new Commander(this), new DarkPriest(this)};
    }


    @Override
    protected boolean die() {
        // Values 0–74 of the 0–99 draw pass, so death is refused 75% of the time.
        if (75 > Game.getGenerator().nextInt(100)) {
            // Sets alive to true, then heals by 20% of max health truncated by the int cast, e.g.
            // a max health of 46 gives 9.2, healed as 9.
            this.alive = true;
            this.heal((int) (this.getMaxHealth() * 0.2));
            this.addEffect(new Stun(100));
            // Returning false here means Unit's own die() is not run for this death.
            return false;
        } else {
            return super.die();
        }
    }

    @Override
    protected void levelUp() {
        super.levelUp();
        this.incResistance(Stun.class.getSimpleName(), 2);
        // Each call passes a per-level amount keyed by the effect's simple class name; Poison
        // grows fastest here, by 8.
        this.incResistance(Poison.class.getSimpleName(), 8);
        this.incResistance(Disease.class.getSimpleName(), 2);
        this.incResistance(Curse.class.getSimpleName(), 5);
        this.incResistance(Bleeding.class.getSimpleName(), 2);
        this.incResistance(Ignite.class.getSimpleName(), 4);
    }

}
