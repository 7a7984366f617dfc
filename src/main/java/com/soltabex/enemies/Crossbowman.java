/*
 * Builds an enemy from six random rolls, fixed numbers and two factory-built skills. It supplies
 * its image, name string and bow attack and crit sounds, and isEmpty returns false.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class Crossbowman extends Enemy {

    public Crossbowman() {
        // Delegates with Game's generator; a seeded Random passed to the other constructor
        // reproduces the same enemy.
        this(Game.getGenerator());
    }

    public Crossbowman(Random generator) {
        // nextInt(7) yields 0 to 6, so the third argument is 72 to 78. 100 + nextInt(2) * 50 gives
        // 100 or 150.
        super(13 + generator.nextInt(2), 16, 72 + generator.nextInt(7), 5 + generator.nextInt(4),
                3 + generator.nextInt(3), 0, 1, 2, 27 + generator.nextInt(5),
                new int[]{20, 10, 10, 20, 15, 15}, 5, 100 + generator.nextInt(2) * 50,50, 0, 0,
                new Skill[]{SkillFactory.getSkill(1009), SkillFactory.getSkill(1016)});
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getImage() {
        return R.drawable.crossbowman_animation;
    }

    @Override
    public int getName() {
        return R.string.crossbowman;
    }

    @Override
    public int getAttackSound() {
        return R.raw.bow;
    }

    @Override
    public int getCritSound() {
        return R.raw.crit_bow;
    }
}
