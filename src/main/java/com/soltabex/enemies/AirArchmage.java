/*
 * Builds an enemy by passing fixed numbers, four random rolls and two factory-built skills to the
 * Enemy constructor. It also supplies its image, name string and attack and crit sounds, and
 * isEmpty returns false.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class AirArchmage extends Enemy {

    public AirArchmage() {
        // Delegates to the Random overload with the generator from Game. Passing a seeded Random
        // to that overload instead makes the rolls repeatable.
        this(Game.getGenerator());
    }

    public AirArchmage(Random generator) {
        // Java evaluates arguments left to right, so the rolls draw in that order. nextInt(6)
        // yields 0 to 5, which makes the third argument 85 to 90.
        super(23, 26, 85 + generator.nextInt(6), 5 + generator.nextInt(4),
                11 + generator.nextInt(2), 15, 0, 1, 80 + generator.nextInt(6),
                new int[]{100, 60, 50, 180, 50, 70}, 20, 800, 200, 200, 200,
                new Skill[]{SkillFactory.getSkill(1044), SkillFactory.getSkill(1048)});
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getImage() {
        return R.drawable.air_archmage_animation;
    }

    @Override
    public int getName() {
        return R.string.air_archmage;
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
