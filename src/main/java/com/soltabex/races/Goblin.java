/*
 * Defines the Goblin race: Unit stats, a three-part name joined with backtick characters, five
 * professions and per-level resistance growth. Each turn start heals the goblin by a small random
 * amount and only then runs Unit's turn start. Names and heal amounts both come from the shared
 * generator returned by Game.getGenerator().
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
import com.soltabex.professions.Hunter;
import com.soltabex.professions.Occultist;
import com.soltabex.professions.Shooter;
import com.soltabex.professions.Sorcerer;
import com.soltabex.professions.Wretch;

import java.util.Random;

public class Goblin extends Unit {

    private static final long serialVersionUID = -7503177381191801911L;
    
    private static final String[] firstName = {
            "Groggle", "Gregga", "Fallze", "Grols", "Gizm", "Smerg", "Hagon", "Gipark", "Gyron",
            "Fylan", "Sonog", "Zanfog", "Feez", "Gacster", "Spitper", "Shamag", "Saraak", "Seeken",
            "Goleen", "Zangel", "Gaenn", "Halfon", "Hyzoo"};
    private static final String[] middleName = {"ot", "og", "ar", "om", "op", "an", "et"};
    private static final String[] lastName = {
            "Mok", "Mor", "Bat", "Ber", "Ort", "Ong", "Ger", "Gin", "Seg"};

    public Goblin() {
        // generateName must be static here because the call happens inside super(...), before any
        // instance method could be used.
        super(10, 16, 85, 5, 7, 5, 0, 0, 32, new int[]{10, 25, 30, 60, 20, 20}, 30,
              Goblin.generateName());  
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String getDescription(Resources resources) {
        return resources.getString(R.string.goblin) + super.getDescription(resources);
    }

    @Override
    public String getPower(Resources resources) {
        return resources.getString(R.string.goblin_power);
    }

    @Override
    public int getImage() {
        return R.drawable.goblin_animation;
    }

    @Override
    public int getPortraitImage() {
        return R.drawable.por_goblin;
    }

    /**
     * Example: "Gizm" + "`" + "ot" + "`" + "Mok" gives "Gizm`ot`Mok"; there are 23 × 7 × 9 = 1449
     * combinations.
     */
    private static String generateName() {
        String name = "";
        Random generator = Game.getGenerator();
        name += Goblin.firstName[generator.nextInt(Goblin.firstName.length)];
        name += "`";
        name += Goblin.middleName[generator.nextInt(Goblin.middleName.length)];
        name += "`";
        name += Goblin.lastName[generator.nextInt(Goblin.lastName.length)];
        return name;
    }

    @Override
    public Profession[] professions() {
        // Builds new Profession instances on each call, bound to this unit.
        return new Profession[]{new Wretch(this), new Occultist(this),
                                new Sorcerer(this), new Shooter(this), new Hunter(this)};
    }


    @Override
    public void startTurn() {
        // nextInt(4) returns 0–3, so the heal is 1 to 4; it comes before super.startTurn(), so
        // anything Unit applies at turn start happens after the heal.
        this.heal(Game.getGenerator().nextInt(4) + 1);
        super.startTurn();
    }

    @Override
    protected void levelUp() {
        super.levelUp();
        // Stun gets a step of 0 here while Curse gets the largest, 6; keys are effect simple class
        // names.
        this.incResistance(Stun.class.getSimpleName(), 0);
        this.incResistance(Poison.class.getSimpleName(), 3);
        this.incResistance(Disease.class.getSimpleName(), 3);
        this.incResistance(Curse.class.getSimpleName(), 6);
        this.incResistance(Bleeding.class.getSimpleName(), 3);
        this.incResistance(Ignite.class.getSimpleName(), 2);
    }
}
