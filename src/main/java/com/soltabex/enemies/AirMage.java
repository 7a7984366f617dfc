/*
 * Builds an enemy from fixed numbers, four random rolls and two factory-built skills. It also
 * provides its own image, name string and attack and crit sounds, and isEmpty returns false.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class AirMage extends Enemy {

    public AirMage() {
        // Uses Game's generator; the Random overload accepts any generator, for example a seeded
        // one in tests.
        this(Game.getGenerator());
    }

    public AirMage(Random generator) {
        // nextInt(3) yields 0 to 2, so the fifth argument ranges 9 to 11. Rolls are drawn left to
        // right, and adding one shifts every later value.
        super(19, 23, 80 + generator.nextInt(6), 4 + generator.nextInt(4),
                9 + generator.nextInt(3), 10, 0, 1, 50 + generator.nextInt(6),
                new int[]{40, 35, 30, 110, 30, 50}, 10, 300, 50, 50, 50,
                new Skill[]{SkillFactory.getSkill(1043), SkillFactory.getSkill(1044)});
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getImage() {
        return R.drawable.air_mage_animation;
    }

    @Override
    public int getName() {
        return R.string.air_mage;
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
