/*
 * Builds a third bounty hunter variant from seven random rolls, fixed numbers and three
 * factory-built skills. It reuses the bounty_hunter name string and has a distinct image.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class BountyHunter3 extends Enemy {

    public BountyHunter3() {
        // Delegates to the Random overload with Game's generator.
        this(Game.getGenerator());
    }

    public BountyHunter3(Random generator) {
        // 3 + nextInt(3) gives 3 to 5, and the last numeric argument is 0 or 50. Java draws these
        // rolls strictly left to right.
        super(12, 13 + generator.nextInt(2), 72 + generator.nextInt(6), 3 + generator.nextInt(3),
                6 + generator.nextInt(2), 2 + generator.nextInt(3), 3, 5, 40 + generator.nextInt(6),
                new int[]{60, 30, 30, 15, 40, 10}, 7, 200, 100, 0, generator.nextInt(2) * 50,
                new Skill[]{SkillFactory.getSkill(1030), SkillFactory.getSkill(1018), SkillFactory.getSkill(1023)});
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getImage() {
        return R.drawable.bounty_hunter3_animation;
    }

    @Override
    public int getName() {
        return R.string.bounty_hunter;
    }

}
