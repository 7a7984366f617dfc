/*
 * Holds the timed effects on one owner, merges duplicates by class, ticks them each turn and sums
 * their stat bonuses. A Stun that expires during work leaves a one-shot flag, which isStuned
 * reports once and then clears.
 */
package com.soltabex.mainClasses;

import com.soltabex.effects.Stun;

import java.io.Serializable;
import java.util.ArrayList;

public class ActiveEffects implements Serializable{
	ArrayList<Effect> effects = new ArrayList<Effect>();
	protected Being owner;
	private boolean stuned;

	public ActiveEffects(Being owner){
		this.owner = owner;
		this.stuned = false;
	}
	
	/**
	 * Stores a clone, so the caller's effect object is never kept. If an effect of the same class
	 * is present, a value at least as large replaces it without calling start, and a smaller one
	 * only resets the existing timer. A new class is started on the owner and kept only if
	 * getTimes is above zero.
	 */
	public void addEffect(Effect originalEffect){
		try{
			Effect effect = (Effect) originalEffect.clone();
			boolean unique = true;
			for (int i = 0; i < effects.size(); i++){
				if (effects.get(i).getClass() != effect.getClass()) continue;
				
				unique = false;
				if (effect.getValue() >= effects.get(i).getValue()){
					effects.set(i, effect);
				}else{
					effects.get(i).resetTime();
				}
				break;
			}
			if (unique){
				effect.start(owner);
				if (effect.getTimes() > 0){
					effects.add(effect);
				}
			}
		}catch(Exception e){
		}
	}
	
	/**
	 * An effect is removed when its work returns true; i-- keeps the element that shifts into slot
	 * i from being skipped.
	 */
	public void work() {
		for (int i = 0; i < effects.size(); i++){
			if (effects.get(i).work(owner)){
				if (effects.get(i) instanceof Stun){
					stuned = true;
				}
				effects.remove(i);
				i--;
			}
		}
	}
	
	public ArrayList<Effect> getEffects(){
		return effects;
	}
	
	/**
	 * Returns a multiplier from a base of 100 percent: bonuses of +20 and -10 give 110, returned
	 * as 1.1.
	 */
	public double getBonusDmg(){
		int value = 100;
		for (Effect effect: effects)
			value += effect.getBonusDmg();
		return value/100.0;
	}
	
	public int getBonusMinDef(){
		int value = 0;
		for (Effect effect: effects)
			value += effect.getBonusMinDef();
		return value;
	}
	
	public int getBonusMaxDef(){
		int value = 0;
		for (Effect effect: effects)
			value += effect.getBonusMaxDef();
		return value;
	}
	
	public int getBonusAcc(){
		int value = 0;
		for (Effect effect: effects)
			value += effect.getBonusAcc();
		return value;
	}
	
	public int getBonusCri(){
		int value = 0;
		for (Effect effect: effects)
			value += effect.getBonusCri();
		return value;
	}
	
	public int getBonusDod(){
		int value = 0;
		for (Effect effect: effects)
			value += effect.getBonusDod();
		return value;
	}
	
	public boolean isStuned(){
		boolean stun = stuned;
		stuned = false;
		return stun;
	}
}
