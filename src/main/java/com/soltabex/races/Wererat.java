/*
 * Defines a playable race. It passes fixed base stats to Unit, builds a random two-part name,
 * offers five professions, and may add Disease to Enemy targets after a skill resolves. Each
 * level-up runs the shared Unit logic first. It then raises six status resistances by
 * race-specific amounts.
 */
package com.soltabex.races;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.effects.Bleeding;
import com.soltabex.effects.Curse;
import com.soltabex.effects.Disease;
import com.soltabex.effects.Ignite;
import com.soltabex.effects.Poison;
import com.soltabex.effects.Stun;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;
import com.soltabex.professions.Hangman;
import com.soltabex.professions.Hunter;
import com.soltabex.professions.PlagueDoctor;
import com.soltabex.professions.PlagueWarrior;
import com.soltabex.professions.Sorcerer;
import com.soltabex.skills.Skill;

import java.util.Random;

public class Wererat extends Unit {
	private static final long serialVersionUID = -373953977162881753L;
    /**
     * Name parts combine as first+middle, then a space, then preLast+last. That gives 66 possible
     * first names and 108 possible last names.
     */
    private static final String[] firstName = {"B","C","D","W","R","T","P","G","H","K","Z"};
	private static final String[] middleName = {"art","erd","orm","anor","yrn","atar"};
    private static final String[] preLastName = {"M","W","T","Q","J","G","P","N","V"};
	private static final String[] lastName = {"or","yr","aty","ob","er","in","ot","yb","atu","ut","at","as"};

    public Wererat()
    {
		super(7,14,75,3,11,15,0,0,36,new int[]{5,40,80,25,10,0}, 50, generateName());
    }

	@Override
	public boolean isEmpty() 
	{
		return false;
	}
	
	@Override
	public String getDescription(Resources res)
	{
		return res.getString(R.string.wererat) + super.getDescription(res);
	}
	
	@Override
	public String getPower(Resources res)
	{
		return res.getString(R.string.wererat_power);
	}
	
	@Override
	public int getImage()
	{
		return R.drawable.wererat_animation;
	}

	@Override
	public int getPortraitImage()
	{
		return R.drawable.por_wererat;
	}

	/**
	 * Draws from the shared game generator rather than a private Random. For example, picking "B",
	 * "art", "M" and "or" yields "Bart Mor".
	 */
	private static String generateName()
    {
        String name = "";
        Random generator = Game.getGenerator();
        name += firstName[generator.nextInt(firstName.length)];
        name += middleName[generator.nextInt(middleName.length)];
        name += " ";
        name += preLastName[generator.nextInt(preLastName.length)];
        name += lastName[generator.nextInt(lastName.length)];
        return name;
    }

    @Override
    public Profession[] professions() {
        // Each call builds a new array of fresh Profession objects bound to this unit.
        return new Profession[]{ new Hangman(this),
                new PlagueWarrior(this),
                new Sorcerer(this),
                new Hunter(this),
                new PlagueDoctor(this)
                };
    }

    // A hit may spread disease to an enemy; a critical hit does so more often
    @Override
    public int useSkill(Skill skill,Being target) {
        // The skill resolves first, and only its result code decides the follow-up. So misses (1),
        // dodges (2) and the base Skill's -1 never spread disease.
        int result = skill.use(this, target);
        if (result == 0)
        {
            // nextInt(100) yields 0–99, so this test passes for 60 of 100 values, a 60% chance.
            // The critical branch uses 80 the same way.
            if (target instanceof Enemy && 60 > Game.getGenerator().nextInt(100))
                target.addEffect(new Disease(1,60));
        }
        else if (result == 3)
        {
            if (target instanceof Enemy && 80 > Game.getGenerator().nextInt(100))
                target.addEffect(new Disease(1,80));
        }
        return result;
    }

	@Override
	protected void levelUp()
	{
		super.levelUp();
		// Runs after super.levelUp(). Stun and Ignite are passed an increment of 0.
		incResistance(Stun.class.getSimpleName(), 0);
		incResistance(Poison.class.getSimpleName(), 5);
		incResistance(Disease.class.getSimpleName(), 8);
		incResistance(Curse.class.getSimpleName(), 2);
		incResistance(Bleeding.class.getSimpleName(), 2);
		incResistance(Ignite.class.getSimpleName(), 0);
	}
}
