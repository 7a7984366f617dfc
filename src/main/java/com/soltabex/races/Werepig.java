/*
 * Defines the Werepig race: Unit stats, a two-word name, five professions and per-level resistance
 * growth. useSkill runs the skill, then may add a Disease effect to an Enemy target when the
 * result is 0 or 3, with a different chance for each. It returns the result as the skill gave it.
 * Every roll, for names and for disease, uses the shared generator from Game.getGenerator().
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
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.professions.Hangman;
import com.soltabex.professions.PlagueDoctor;
import com.soltabex.professions.PlagueWarrior;
import com.soltabex.professions.RavingMadman;
import com.soltabex.professions.Shooter;
import com.soltabex.skills.Skill;

import java.util.Random;

public class Werepig extends Unit {
    
    private static final long serialVersionUID = -4875178818525013268L;
    
    private static final String[] firstName = {
            "Mrar", "Mrep", "Mesh", "Medy", "Morg", "Mere", "Mrash", "Madu", "Mrag", "Mnaru", "Mapo", "Mashe",
            "Muda", "Prak", "Pren", "Pesh", "Pada", "Paru", "Pamor", "Prash", "Pord",
            "Korg", "Kuda", "Kash", "Kada", "Komo"};
    private static final String[] preLastName = {"I", "E", "A", "U", "O"};
    private static final String[] lastName = {"g", "k", "r", "m", "n", "w", "z", "p"};

    public Werepig() {
        // generateName is static since it is evaluated as a super(...) argument, before the
        // instance exists.
        super(8, 12, 70, 0, 4, 0, 1, 3, 43, new int[] {25, 30, 70, 40, 15, 20}, 40,
                Werepig.generateName());
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String getDescription(Resources resources) {
        return resources.getString(R.string.werepig) + super.getDescription(resources);
    }

    @Override
    public String getPower(Resources resources) {
        return resources.getString(R.string.werepig_power);
    }

    @Override
    public int getImage() {
        return R.drawable.werepig_animation;
    }

    @Override
    public int getPortraitImage() {
        return R.drawable.por_werepig;
    }

    /**
     * A first word, a space, then a capital vowel joined to a letter, e.g. "Morg" + " " + "I" +
     * "g" gives "Morg Ig"; there are 26 × 5 × 8 = 1040 combinations.
     */
    private static String generateName() {
        String name = "";
        Random generator = Game.getGenerator();
        name += Werepig.firstName[generator.nextInt(Werepig.firstName.length)];
        name += " ";
        name += Werepig.preLastName[generator.nextInt(Werepig.preLastName.length)];
        name += Werepig.lastName[generator.nextInt(Werepig.lastName.length)];
        return name;
    }

    @Override
    public Profession[] professions() {
        // Five new Profession objects per call, bound to this unit.
        return new Profession[]{new Hangman(this), new PlagueWarrior(this),
                                new RavingMadman(this), new Shooter(this), new PlagueDoctor(this)};
    }


    @Override
    public int useSkill(Skill skill, Being target) {
        // The skill resolves first; the disease roll only follows from its result.
        int result = skill.use(this, target);
        if (result == 0) {
            // Result 0 on an Enemy passes when the 0–99 draw is below 40, a 40% chance, and that
            // same 40 is passed to Disease.
            if (target instanceof Enemy && 40 > Game.getGenerator().nextInt(100)) {
                target.addEffect(new Disease(2, 40));
            }
        } else if (result == 3) {
            // Result 3 raises the chance to 55%; other results add no Disease.
            if (target instanceof Enemy && 55 > Game.getGenerator().nextInt(100)) {
                target.addEffect(new Disease(2, 55));
            }
        }
        return result;
    }

    @Override
    protected void levelUp() {
        super.levelUp();
        this.incResistance(Stun.class.getSimpleName(), 2);
        this.incResistance(Poison.class.getSimpleName(), 3);
        // Disease gets the largest step here, 7; keys are effect simple class names, so renaming a
        // class changes the key.
        this.incResistance(Disease.class.getSimpleName(), 7);
        this.incResistance(Curse.class.getSimpleName(), 3);
        this.incResistance(Bleeding.class.getSimpleName(), 2);
        this.incResistance(Ignite.class.getSimpleName(), 2);
    }

}
