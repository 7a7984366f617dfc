/*
 * Builds an enemy from five random rolls, fixed numbers and two factory-built skills, one of
 * which, 1037, FireMage also uses. It supplies its image, name string and fire sounds, and isEmpty
 * returns false.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class FireArchmage extends Enemy {

    public FireArchmage() {
        // Delegates to the Random overload with Game's generator.
        this(Game.getGenerator());
    }

    public FireArchmage(Random generator) {
        // 27 + nextInt(2) gives 27 or 28, and 7 + nextInt(3) gives 7 to 9. Argument order fixes
        // the order of the draws.
        super(25, 27 + generator.nextInt(2), 85 + generator.nextInt(6), 5 + generator.nextInt(4),
                7 + generator.nextInt(3), 8, 2, 3, 80 + generator.nextInt(6), new int[]{90, 35, 30, 65, 30, 150},
                20, 800, 200, 200, 200, new Skill[]{SkillFactory.getSkill(1037), SkillFactory.getSkill(1045)});
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getImage() {
        return R.drawable.fire_archmage_animation;
    }

    @Override
    public int getName() {
        return R.string.fire_archmage;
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
