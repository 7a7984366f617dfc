/*
 * Defines the Ghoul race: Unit stats, a one- or two-syllable name, five professions and per-level
 * resistance growth. useSkill wraps the normal skill call: it lets the skill run and reads its
 * integer result. For results 0 and 3 it may then add Bleeding to an Enemy target, and it passes
 * the result back unchanged. The shared generator from Game.getGenerator() drives both naming and
 * the bleed rolls.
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
import com.soltabex.professions.PlagueWarrior;
import com.soltabex.professions.RavingMadman;
import com.soltabex.professions.SteelWarrior;
import com.soltabex.professions.Tortured;
import com.soltabex.skills.Skill;

import java.util.Random;

public class Ghoul extends Unit {

    private static final long serialVersionUID = 6912943196287689082L;

    private static final String[] name = {
            "Ar", "Arr", "Agh", "Arg", "Aar", "Erg", "Err", "Urg", "Urh", "Eyr", "Er", "Umr", "Ear", "Urr", "Rar", "Raw", "Ra"};

    public Ghoul() {
        // generateName is static so it can run inside the super(...) arguments before the object
        // exists.
        super(10, 18, 80, 8, 6, 5, 1, 2, 39, new int[] {20, 50, 50, 20, 10, 10}, 0,
                Ghoul.generateName());
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String getDescription(Resources resources) {
        return resources.getString(R.string.ghoul) + super.getDescription(resources);
    }

    @Override
    public String getPower(Resources resources) {
        return resources.getString(R.string.ghoul_power);
    }

    @Override
    public int getImage() {
        return R.drawable.ghoul_animation;
    }

    @Override
    public int getPortraitImage() {
        return R.drawable.por_ghoul;
    }

    /**
     * The first syllable is always drawn, and nextBoolean adds a space and a second draw half the
     * time, e.g. "Urg" or "Urg Ra"; the same syllable can be drawn twice.
     */
    private static String generateName() {
        String name = "";
        Random generator = Game.getGenerator();
        name += Ghoul.name[generator.nextInt(Ghoul.name.length)];
        if (generator.nextBoolean()) {
            name += " " + Ghoul.name[generator.nextInt(Ghoul.name.length)];
        }
        return name;
    }

    @Override
    public Profession[] professions() {
        // Five new Profession objects per call, each bound to this unit.
        return new Profession[]{new Hangman(this), new PlagueWarrior(this),
                                new SteelWarrior(this), new RavingMadman(this), new Tortured(this)};
    }

    @Override
    public int useSkill(Skill skill, Being target) {
        // The skill runs first; the bleed is only a follow-up on its result and cannot change it.
        int result = skill.use(this, target);
        if (result == 0) {
            // Only Enemy targets can bleed; for result 0 the roll passes on 0–69, which is 70% of
            // the time.
            if (target instanceof Enemy && 70 > Game.getGenerator().nextInt(100)) {
                target.addEffect(new Bleeding(2, 70));
            }
        } else if (result == 3) {
            // Result 3 raises the chance to 90%, and the same number is passed to Bleeding; any
            // other result adds nothing.
            if (target instanceof Enemy && 90 > Game.getGenerator().nextInt(100)) {
                target.addEffect(new Bleeding(2, 90));
            }
        }
        return result;
    }

    @Override
    protected void levelUp() {
        super.levelUp();
        this.incResistance(Stun.class.getSimpleName(), 2);
        this.incResistance(Poison.class.getSimpleName(), 5);
        this.incResistance(Disease.class.getSimpleName(), 5);
        this.incResistance(Curse.class.getSimpleName(), 2);
        this.incResistance(Bleeding.class.getSimpleName(), 2);
        this.incResistance(Ignite.class.getSimpleName(), 1);
    }

}
