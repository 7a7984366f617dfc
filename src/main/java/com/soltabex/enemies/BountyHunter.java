/*
 * Builds an enemy from fixed numbers, eight random rolls and four factory-built skills, and
 * supplies its image and name. No sound getter is overridden here, so sounds come from Enemy.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class BountyHunter extends Enemy {

    public BountyHunter() {
        // Delegates with Game's generator so that all rolls come from one source.
        this(Game.getGenerator());
    }

    public BountyHunter(Random generator) {
        // 200 + nextInt(2) * 50 yields 200 or 250, and the last numeric argument is 0 or 50. Draws
        // happen in argument order, left to right.
        super(13, 16 + generator.nextInt(2), 73 + generator.nextInt(6), 4 + generator.nextInt(4),
                8 + generator.nextInt(4), 5 + generator.nextInt(4), 2, 3, 35 + generator.nextInt(4),
                new int[]{50, 25, 30, 30, 30, 20}, 6, 200 + generator.nextInt(2) * 50, 0, 0, generator.nextInt(2) * 50,
                new Skill[]{SkillFactory.getSkill(1018), SkillFactory.getSkill(1014), SkillFactory.getSkill(1022), SkillFactory.getSkill(1023)});
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getImage() {
        return R.drawable.bounty_hunter_animation;
    }

    @Override
    public int getName() {
        return R.string.bounty_hunter;
    }
}
