/*
 * Builds an enemy from five random rolls, fixed numbers and two factory-built skills. It supplies
 * its image, name string and fire attack and crit sounds, and isEmpty returns false.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class FireMage extends Enemy {

    public FireMage() {
        // Delegates with Game's generator; the Random overload lets a seeded generator reproduce
        // the same rolls.
        this(Game.getGenerator());
    }

    public FireMage(Random generator) {
        // 5 + nextInt(4) gives 5 to 8, and 24 + nextInt(2) gives 24 or 25. Java evaluates these
        // draws strictly left to right.
        super(20, 24 + generator.nextInt(2), 80 + generator.nextInt(6), 4 + generator.nextInt(4),
                5 + generator.nextInt(4), 5, 1, 2, 50 + generator.nextInt(6), new int[]{35, 25, 20, 50, 20, 100}, 10,300,
                50, 50, 50, new Skill[]{SkillFactory.getSkill(1037), SkillFactory.getSkill(1038)});
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getImage() {
        return R.drawable.fire_mage_animation;
    }

    @Override
    public int getName() {
        return R.string.fire_mage;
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
