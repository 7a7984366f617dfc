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

public class EarthArchmage extends Enemy {

    public EarthArchmage() {
        // Delegates with Game's generator; pass a seeded Random to the other constructor for
        // repeatable rolls.
        this(Game.getGenerator());
    }

    public EarthArchmage(Random generator) {
        // 25 + nextInt(2) gives 25 or 26, and 85 + nextInt(6) gives 85 to 90. Draws occur left to
        // right in argument order.
        super(22, 25 + generator.nextInt(2), 85 + generator.nextInt(6), 5 + generator.nextInt(4),
                5 + generator.nextInt(2), 5, 5, 6, 80 + generator.nextInt(6), new int[]{150, 120, 110, 40, 60, 40}, 20, 800, 200,
                200, 200, new Skill[]{SkillFactory.getSkill(1042), SkillFactory.getSkill(1047)});
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getImage() {
        return R.drawable.earth_archmage_animation;
    }

    @Override
    public int getName() {
        return R.string.earth_archmage;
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
