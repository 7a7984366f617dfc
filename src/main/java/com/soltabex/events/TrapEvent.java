/*
 * Turns a trap number into a description plus a per-unit outcome report, applying the outcomes to
 * the current adventure's units as it goes. getText looks up the description by id and then calls
 * result, which gives each unit one roll from the shared game generator in [0, 100) against two
 * rising thresholds. The rolls pick a good, middling or bad branch that changes exhaustion,
 * health, effects or the adventure's pooled reward. Every call to getText rolls and applies the
 * outcomes again.
 */
package com.soltabex.events;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.TrapEventActivity;
import com.soltabex.effects.Bleeding;
import com.soltabex.effects.Ignite;
import com.soltabex.effects.Poison;
import com.soltabex.mainClasses.Adventure;
import com.soltabex.mainClasses.Event;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Reserves;
import com.soltabex.mainClasses.Unit;

import java.util.Random;

public class TrapEvent extends Event {
	/**
	 * Selects both the description entry and the branch in result; an id with no case gets its
	 * description and an empty outcome report.
	 */
	private int id;
	
	public TrapEvent(int id){
		this.id = id;	
	}
	
	@Override
	public Class getActivity(){
		return TrapEventActivity.class;
	}
	
	@Override
	public String getText(Resources resources) {
		String[] texts = resources.getStringArray(R.array.trapEventDescription);
		// result runs during this concatenation, so fetching the text is what actually springs the
		// trap.
		return texts[id] + "\n\n" + result(resources);
	}

	/**
	 * Builds one line per unit in list order. Damage is applied inside the string concatenation,
	 * and the number printed after "-" is whatever takeDamage returns.
	 */
	private String result(Resources resources){
		Random generator = Game.getGenerator();
		String string = "";
		Adventure adventure = Game.getInstance().getAdventure();
		switch(id){
		case 0:{
			for (Unit x: Game.getInstance().getAdventure().getUnits()){
				int value = generator.nextInt(100);
				// Higher level widens the best branch: at level 2 the thresholds are 42 and 77, so
				// a roll of 50 gives +5 exhaustion; from level 12 the first threshold reaches 102
				// and the unit always gets the best branch.
				if (value < 30 + x.getLevel()*6){
					string += x.getName() + ": -5 " + resources.getString(R.string.exhaustion) + "\n";
					x.getExhaustion().decrease(5);
				}else{
					if (value < 65 + x.getLevel()*6){
						string += x.getName() + ": +5 " + resources.getString(R.string.exhaustion) + "\n";
						x.getExhaustion().increase(5);
					}else{
						string += x.getName() + ": +15 " + resources.getString(R.string.exhaustion) + ", -" + x.takeDamage(7) + " " + resources.getString(R.string.health) + "\n";
						x.getExhaustion().increase(15);
					}
				}
			}break;
		}case 1:{
			for (Unit x: Game.getInstance().getAdventure().getUnits()){
				int value = generator.nextInt(100);
				// Thresholds grow with getDod, at 3 and 4 per point; with getDod 5 they are 45 and
				// 70. Gold goes to the adventure's pooled reserves through the first Reserves
				// argument, not to the unit.
				if (value < 30 + x.getDod()*3){
					string += x.getName() + ": +150 " + resources.getString(R.string.gold) + "\n";
					adventure.addReward(new Reserves(150, 0, 0, 0));
				}else{
					if (value < 50 + x.getDod()*4){
						string += x.getName() + ": +100 " + resources.getString(R.string.gold) + ", +10 " + resources.getString(R.string.exhaustion) + "\n";
						x.getExhaustion().increase(10);
						adventure.addReward(new Reserves(100, 0, 0, 0));
					}else{
						string += x.getName() + ": +15 " + resources.getString(R.string.exhaustion) + ", -" + x.takeDamage(10) + " " + resources.getString(R.string.health) + "\n";
						x.getExhaustion().increase(15);
					}
				}
			}break;
		}case 2:{
			for (Unit x: Game.getInstance().getAdventure().getUnits()){
				int value = generator.nextInt(100);
				// The comparison is done in double. A poison resistance of 20 gives thresholds 30
				// and 60; a resistance of 0 makes the first branch impossible.
				if (value < 1.5*x.getResistance(Poison.class.getSimpleName())){
					string += x.getName() + ": -5 " + resources.getString(R.string.exhaustion) + " +5 " + resources.getString(R.string.health) + "\n";
					x.getExhaustion().decrease(5);
					x.heal(5);
				}else{
					if (value < 30 + 1.5*x.getResistance(Poison.class.getSimpleName())){
						string += x.getName() + ": +10 " + resources.getString(R.string.exhaustion) + "\n";
						x.getExhaustion().increase(10);
					}else{
						string += x.getName() + ": +10 " + resources.getString(R.string.exhaustion) + ", -" + x.takeDamage(12) + " " + resources.getString(R.string.health) + ", " + resources.getString(R.string.poison) + "\n";
						x.getEffects().addEffect(new Poison(1, 150));
						x.getExhaustion().increase(10);
					}
				}
			}break;
		}case 3:{
			for (Unit x: Game.getInstance().getAdventure().getUnits()){
				int value = generator.nextInt(100);
				// Both thresholds combine getDod and getSpd, the second weighting speed at 2.5.
				// Iron is the fourth Reserves argument.
				if (value < 30 + x.getDod()*2 + x.getSpd()*2){
					string += x.getName() + ": +50 " + resources.getString(R.string.iron) + "\n";
					adventure.addReward(new Reserves(0, 0, 0, 50));
				}else{
					if (value < 60 + x.getDod()*2 + 2.5*x.getSpd()){
						string += x.getName() + ": +5 " + resources.getString(R.string.exhaustion) + ", -" + x.takeDamage(6) + " " + resources.getString(R.string.health) + "\n";
						x.getExhaustion().increase(5);
					}else{
						string += x.getName() + ": +15 " + resources.getString(R.string.exhaustion) + ", -" + x.takeDamage(16) + " " + resources.getString(R.string.health) + "\n";
						x.getExhaustion().increase(15);
					}
				}
			}break;
		}case 4:{
			// number counts the units already processed, plus one extra for each unit that landed
			// in the worst branch, so later units in the list get better odds.
			int number = 0;
			for (Unit x: Game.getInstance().getAdventure().getUnits()){
				int value = generator.nextInt(100);
				if (value < 15 + number*10){
					string += x.getName() + ": -5 " + resources.getString(R.string.exhaustion) + "\n";
					x.getExhaustion().decrease(5);
				}else{
					if (value < 40 + number*10){
						string += x.getName() + ": +5 " + resources.getString(R.string.exhaustion) + ", -" + x.takeDamage(5) + " " + resources.getString(R.string.health) + "\n";
						x.getExhaustion().increase(5);
					}else{
						string += x.getName() + ": +10 " + resources.getString(R.string.exhaustion) + ", -" + x.takeDamage(13) + " " + resources.getString(R.string.health) + ", " + resources.getString(R.string.bleeding) + "\n";
						x.getEffects().addEffect(new Bleeding(2, 120));
						x.getExhaustion().increase(10);
						// After a worst outcome for the first unit, number ends that pass at 2, so
						// the second unit's thresholds become 35 and 60.
						number++;
					}
				}
				number++;
			}break;
		}case 5:{
			for (Unit x: Game.getInstance().getAdventure().getUnits()){
				int value = generator.nextInt(100);
				// Accuracy counts at half weight, so getAcc 20 gives thresholds 15 and 45. The
				// middle branch ignites, the worst one causes bleeding.
				if (value <  5 + 0.5*x.getAcc()){
					string += x.getName() + ": -5 " + resources.getString(R.string.exhaustion) + "\n";
					x.getExhaustion().decrease(5);
				}else{
					if (value < 35 + 0.5*x.getAcc()){
						string += x.getName() + ": +10 " + resources.getString(R.string.exhaustion) + ", -" + x.takeDamage(5) + " " + resources.getString(R.string.health) + ", " + resources.getString(R.string.ignite) + "\n";
						x.getExhaustion().increase(10);
						x.addEffect(new Ignite(2, 100));
					}else{
						string += x.getName() + ": +15 " + resources.getString(R.string.exhaustion) + ", -" + x.takeDamage(15) + " " + resources.getString(R.string.health) + ", " + resources.getString(R.string.bleeding) + "\n";
						x.getEffects().addEffect(new Bleeding(4, 120));
						x.getExhaustion().increase(15);
					}
				}
			}break;
		}case 6:{
			for (Unit x: Game.getInstance().getAdventure().getUnits()){
				int value = generator.nextInt(100);
				// The best branch changes nothing and only reports it. Both of the other branches
				// deal damage.
				if (value < 20 + x.getDod()*3){
					string += x.getName() + ": " + resources.getString(R.string.nothing) + "\n";
				}else{
					if (value < 45 + x.getDod()*3){
						string += x.getName() + ": +5 " + resources.getString(R.string.exhaustion) + ", -" + x.takeDamage(15) + " " + resources.getString(R.string.health) + "\n";
						x.getExhaustion().increase(5);
					}else{
						string += x.getName() + ": +5 " + resources.getString(R.string.exhaustion) + ", -" + x.takeDamage(20) + " " + resources.getString(R.string.health) + ", " + resources.getString(R.string.bleeding) + "\n";
						x.getEffects().addEffect(new Bleeding(4, 130));
						x.getExhaustion().increase(5);
					}
				}
			}break;
		}
		}
		
		// The result is empty when the adventure has no units or when no case matches id.
		return string;
	}

	
}
