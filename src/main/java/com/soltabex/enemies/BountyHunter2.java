/*
 * Builds a bounty hunter variant from ten random rolls, fixed numbers and three factory-built
 * skills. It shares the bounty_hunter name string with the other two variants but has its own
 * image.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class BountyHunter2 extends Enemy {

    public BountyHunter2() {
        // Delegates to the Random overload with Game's generator.
        this(Game.getGenerator());
    }

    public BountyHunter2(Random generator) {
        // generator.nextInt(2) + 0 is simply 0 or 1, while 1 + nextInt(2) gives 1 or 2. Because
        // draws happen left to right, changing any roll shifts every value after it.
        super(15 + generator.nextInt(2), 18 + generator.nextInt(2), 75 + generator.nextInt(6), 5 + generator.nextInt(4),
                7 + generator.nextInt(3), 5 + generator.nextInt(3), generator.nextInt(2) + 0, 1 + generator.nextInt(2),
                34 + generator.nextInt(3), new int[]{40, 35, 25, 20, 15, 10}, 6, 200, 50, generator.nextInt(2) * 50, 0,
                new Skill[]{SkillFactory.getSkill(1026), SkillFactory.getSkill(1013), SkillFactory.getSkill(1023)});
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getImage() {
        return R.drawable.bounty_hunter2_animation;
    }

    @Override
    public int getName() {
        return R.string.bounty_hunter;
    }
}
