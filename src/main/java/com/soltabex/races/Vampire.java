/*
 * Defines the Vampire race: Unit stats, a name made of a first part, a backtick, and then a middle
 * and last part run together, six professions and per-level resistance growth. useSkill lets the
 * skill run, then heals the vampire when the result is 0 or 3 and the target is an Enemy. It
 * returns the skill's result untouched. Heal amounts and names come from the shared generator of
 * Game.getGenerator().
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
import com.soltabex.professions.Brute;
import com.soltabex.professions.Commander;
import com.soltabex.professions.DarkPriest;
import com.soltabex.professions.RavingMadman;
import com.soltabex.professions.Sorcerer;
import com.soltabex.professions.SteelWarrior;
import com.soltabex.skills.Skill;

import java.util.Random;

public class Vampire extends Unit {

    private static final long serialVersionUID = -7503177381191801911L;
    
    private static final String[] firstName = {
           "Quel", "Isil", "Tina", "Anil", "Gali", "Heli", "Tile", "Ethil", "Qasil"};

    private static final String[] middleName = {
            "Ar", "Eal", "Tord", "Thal", "Aemn", "Nol", "Lor", "Qos", "Man", "Eth", "Qar"};

    private static final String[] lastName = {
            "athil", "adin", "athel", "endel", "ethin", 
            "onith", "omin", "ithil", "inilin"};

    public Vampire() {
        // generateName must be static because it is called inside super(...).
        super(11, 18, 95, 4, 9, 8, 1, 1, 38, new int[]{20, 40, 60, 60, 15, 0}, 0,
                Vampire.generateName());
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String getDescription(Resources resources) {
        return resources.getString(R.string.vampire) + super.getDescription(resources);
    }

    @Override
    public String getPower(Resources resources) {
        return resources.getString(R.string.vampire_power);
    }

    @Override
    public int getImage() {
        return R.drawable.vampire_animation;
    }

    @Override
    public int getPortraitImage() {
        return R.drawable.por_vampire;
    }

    /**
     * Example: "Quel" + "`" + "Ar" + "athil" gives "Quel`Arathil"; there are 9 × 11 × 9 = 891
     * combinations.
     */
    private static String generateName() {
        String name = "";
        Random generator = Game.getGenerator();
        name += Vampire.firstName[generator.nextInt(Vampire.firstName.length)];
        name += "`";
        name += Vampire.middleName[generator.nextInt(Vampire.middleName.length)];
        name += Vampire.lastName[generator.nextInt(Vampire.lastName.length)];
        return name;
    }

    @Override
    public Profession[] professions() {
        // Fresh Profession instances are created on each call, all bound to this unit.
        return new Profession[]{new Brute(this), new SteelWarrior(this),
                                new RavingMadman(this), new Sorcerer(this), new Commander(this), new DarkPriest(this)};
    }


    @Override
    public int useSkill(Skill skill, Being target) {
        // The heal depends only on the result and the target type; it does not change what the
        // skill did.
        int result = skill.use(this, target);
        if (result == 0) {
            if (target instanceof Enemy) {
                // nextInt(3) returns 0–2, so result 0 heals 3 to 5.
                this.heal(Game.getGenerator().nextInt(3) + 3);
            }
        } else if (result == 3) {
            if (target instanceof Enemy) {
                // Result 3 heals 6 to 8; any other result, or a target that is not an Enemy, heals
                // nothing.
                this.heal(Game.getGenerator().nextInt(3) + 6);
            }
        }
        return result;
    }

    @Override
    protected void levelUp() {
        super.levelUp();
        // Ignite gets a step of 0, and Disease and Curse get 5; keys come from effect simple class
        // names.
        this.incResistance(Stun.class.getSimpleName(), 2);
        this.incResistance(Poison.class.getSimpleName(), 4);
        this.incResistance(Disease.class.getSimpleName(), 5);
        this.incResistance(Curse.class.getSimpleName(), 5);
        this.incResistance(Bleeding.class.getSimpleName(), 2);
        this.incResistance(Ignite.class.getSimpleName(), 0);
    }
}
