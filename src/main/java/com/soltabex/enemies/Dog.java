/*
 * Builds an enemy from seven random rolls, fixed numbers and three factory-built skills. It
 * overrides the attack, crit and die sounds along with image and name, and isEmpty returns false.
 */
package com.soltabex.enemies;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.skills.Skill;
import com.soltabex.skills.SkillFactory;

import java.util.Random;

public class Dog extends Enemy {

    public Dog() {
        // Delegates to the Random overload with Game's generator.
        this(Game.getGenerator());
    }

    public Dog(Random generator) {
        // The two nextInt(2) * 50 rolls are independent, so those arguments can come out as (0,0),
        // (0,50), (50,0) or (50,50). 10 + nextInt(4) gives 10 to 13.
        super(8, 10, 65 + generator.nextInt(6), 3 + generator.nextInt(3), 10 + generator.nextInt(4),
                5 + generator.nextInt(6), 0, 0, 20 + generator.nextInt(3),
                new int[]{15, 5, 15, 25, 15, 5}, 2, generator.nextInt(2) * 50, generator.nextInt(2) * 50, 0, 0,
                new Skill[]{SkillFactory.getSkill(1004), SkillFactory.getSkill(1005), SkillFactory.getSkill(1006)});
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getImage() {
        return R.drawable.dog_animation;
    }

    @Override
    public int getName() {
        return R.string.dog;
    }

    @Override
    public int getAttackSound() {
        return R.raw.blood;
    }

    @Override
    public int getCritSound() {
        return R.raw.crit_blood;
    }

    @Override
    public int getDieSound() {
        return R.raw.die_monster;
    }

}
