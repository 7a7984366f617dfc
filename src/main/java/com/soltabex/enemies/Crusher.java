/*
 * Builds an enemy from six random rolls, fixed numbers and two factory-built skills. It provides
 * its own image, name string and whack attack and crit sounds, and isEmpty returns false.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class Crusher extends Enemy{

    public Crusher() {
        // Delegates to the Random overload with Game's generator.
        this(Game.getGenerator());
    }

    public Crusher(Random generator) {
        // 65 + nextInt(8) spans 65 to 72, and 23 + nextInt(3) spans 23 to 25. Arguments are
        // evaluated left to right, which fixes the order of the draws.
        super(19 + generator.nextInt(2), 23 + generator.nextInt(3), 70 + generator.nextInt(6), 5 + generator.nextInt(6),
                1 + generator.nextInt(2), 0, 3, 5, 65 + generator.nextInt(8), new int[]{70, 25, 15, 30, 50, 30},12, 300, 100,
                100, 50, new Skill[]{SkillFactory.getSkill(1035), SkillFactory.getSkill(1033)});
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getImage() {
        return R.drawable.crusher_animation;
    }

    @Override
    public int getName() {
        return R.string.crusher;
    }

    @Override
    public int getAttackSound() {
        return R.raw.whack;
    }

    @Override
    public int getCritSound() {
        return R.raw.crit_whack;
    }
}
