/*
 * Builds an enemy from four random rolls, fixed numbers and two factory-built skills. It provides
 * its image, name string and fire attack and crit sounds, and isEmpty returns false.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class EarthMage extends Enemy {

    public EarthMage() {
        // Delegates to the Random overload with Game's generator.
        this(Game.getGenerator());
    }

    public EarthMage(Random generator) {
        // 3 + nextInt(3) gives 3 to 5, and 50 + nextInt(6) gives 50 to 55. Draws happen left to
        // right, so inserting a roll shifts all later ones.
        super(18, 23, 80 + generator.nextInt(6), 4 + generator.nextInt(4),
                3 + generator.nextInt(3), 3, 3, 4, 50 + generator.nextInt(6),
                new int[]{75, 80, 70, 20, 30, 20}, 10, 300, 50, 50, 50,
                new Skill[]{SkillFactory.getSkill(1041), SkillFactory.getSkill(1042)});
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getImage() {
        return R.drawable.earth_mage_animation;
    }

    @Override
    public int getName() {
        return R.string.earth_mage;
    }

    @Override
    public int getAttackSound() {
        return R.raw.fire;
    }

    @Override
    public int getCritSound() {
        return R.raw.crit_fire;
    }
}
