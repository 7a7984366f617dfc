/*
 * Applies a chapel rest to every unit in the current adventure and returns text describing it,
 * with the event id choosing both the description and the outcome. getText looks up the
 * description and appends what result returns. result loops over the units, rolls healing with the
 * game's shared generator, lowers exhaustion, sometimes adds an effect, and writes one line per
 * unit. The changes happen while the text is built, so each getText call changes the units again.
 */
package com.soltabex.events;

import android.content.res.Resources;

import com.soltabex.ChapelEventActivity;
import com.soltabex.R;
import com.soltabex.effects.Curse;
import com.soltabex.effects.Dispel;
import com.soltabex.mainClasses.Event;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Unit;

import java.util.Random;

public class ChapelEvent extends Event {
	/**
	 * Used as an index into the chapelEventDescription array and as the switch key in result, so
	 * it must be a valid index there.
	 */
	private int id;
	
	public ChapelEvent(int id) {
		this.id = id;
	}
	
	public Class getActivity() {
		return ChapelEventActivity.class;
	}
	
	public String getText(Resources resources) {
		String[] texts = resources.getStringArray(R.array.chapelEventDescription);
		// The description comes first, then a blank line, then one line per unit.
		return texts[id] + "\n\n" + result(resources);
	}
	
	private String result(Resources resources) {
		Random generator = Game.getGenerator();
		String string = "";
		// An id outside 0 to 5 matches no case, so no unit changes and the text ends after the
		// blank line.
		switch (id) {
		case 0:
			for (Unit x : Game.getInstance().getAdventure().getUnits()) {
				// nextInt(5) gives 0 to 4, so each unit heals 5 to 9.
				int value = generator.nextInt(5) + 5;
				// The exhaustion amount in the text is written out by hand and has to match the
				// decrease call below.
				string += x.getName() + ": -15 " + resources.getString(R.string.exhaustion) + ", "
						+ value + " " + resources.getString(R.string.health) + "\n";
				
				x.getExhaustion().decrease(15);
				x.heal(value);
			}
			break;
		case 1:
			for (Unit x : Game.getInstance().getAdventure().getUnits()) {
				// nextInt(6) gives 0 to 5, so healing is 10 to 15.
				int value = generator.nextInt(6) + 10;
				string += x.getName() + ": -10 " + resources.getString(R.string.exhaustion) + ", "
						+ value + " " + resources.getString(R.string.health) + "\n";
				
				x.getExhaustion().decrease(10);
				x.heal(value);
			}
			break;
		case 2:
			for (Unit x : Game.getInstance().getAdventure().getUnits()) {
				// Healing is 5 to 10, and every unit also gets a Dispel effect.
				int value = generator.nextInt(6) + 5;
				string += x.getName() + ": -10 " + resources.getString(R.string.exhaustion) + ", "
						+ value + " " + resources.getString(R.string.health) + ", "
						+ resources.getString(R.string.dispel) + "\n";
				
				x.getExhaustion().decrease(10);
				x.heal(value);
				x.addEffect(new Dispel());
			}
			break;
		case 3:
			for (Unit x : Game.getInstance().getAdventure().getUnits()) {
				// Each unit gets its own coin flip, so one party can get both outcomes.
				if (generator.nextBoolean()) {
					// This outcome heals 15 to 20 and adds a Curse but removes only 5 exhaustion,
					// while the other heals 10 to 15 and removes 15.
					int value = generator.nextInt(6) + 15;
					string += x.getName() + ": -5 " + resources.getString(R.string.exhaustion) + ", "
							+ value + " " + resources.getString(R.string.health) + ", "
							+ resources.getString(R.string.curse) + "\n";
					
					x.getExhaustion().decrease(5);
					x.heal(value);
					x.addEffect(new Curse(2, 100));
				} else {
					int value = generator.nextInt(6) + 10;
					string += x.getName() + ": -15 " + resources.getString(R.string.exhaustion)
							+ ", " + value + " " + resources.getString(R.string.health) + "\n";
					
					x.getExhaustion().decrease(15);
					x.heal(value);
				}
			}
			break;
		case 4:
			for (Unit x : Game.getInstance().getAdventure().getUnits()) {
				if (generator.nextBoolean()) {
					// Healing is 20 to 25 with 10 exhaustion removed, against 10 to 15 healing
					// with 20 removed in the other branch.
					int value = generator.nextInt(6) + 20;
					string += x.getName() + ": -10 " + resources.getString(R.string.exhaustion) + ", "
							+ value + " " + resources.getString(R.string.health) + "\n";
					
					x.getExhaustion().decrease(10);
					x.heal(value);
				} else {
					int value = generator.nextInt(6) + 10;
					string += x.getName() + ": -20 " + resources.getString(R.string.exhaustion)
							+ ", " + value + " " + resources.getString(R.string.health) + "\n";
					
					x.getExhaustion().decrease(20);
					x.heal(value);
				}
			}
			break;
		case 5:
			for (Unit x : Game.getInstance().getAdventure().getUnits()) {
				if (generator.nextBoolean()) {
					// Healing is 25 to 30 with 10 exhaustion removed, against 15 to 20 healing
					// with 25 removed in the other branch.
					int value = generator.nextInt(6) + 25;
					string += x.getName() + ": -10 " + resources.getString(R.string.exhaustion) + ", "
							+ value + " " + resources.getString(R.string.health) + "\n";
					
					x.getExhaustion().decrease(10);
					x.heal(value);
				} else {
					int value = generator.nextInt(6) + 15;
					string += x.getName() + ": -25 " + resources.getString(R.string.exhaustion)
							+ ", " + value + " " + resources.getString(R.string.health) + "\n";
					
					x.getExhaustion().decrease(25);
					x.heal(value);
				}
			}
			break;
		}
		return string;
	}
	
}
