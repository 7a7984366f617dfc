/*
 * Singleton holding the arena team, its position layout, the current battle and the score.
 * newArena must run before getInstance returns anything other than null. The unit list is static,
 * so it is shared across instances.
 */
package com.soltabex.mainClasses;

import com.soltabex.events.BattleEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class Arena implements Serializable{
	public static final int NUMBER = 4;
	private static Arena instance;
	private static final long serialVersionUID = -4050259995565787731L;
	private static ArrayList<Unit> units;
	private int score = 0;
	private int battle = 1;
	private BattleEvent battleEvent = null;
	private int[] order;

	public static Arena getInstance(){
		return instance;
	}
	
	/**
	 * Resets every unit, empty ones included, before the constructor filters out the empty ones.
	 */
	public static void newArena(ArrayList<Unit> units){
		for (Unit x: units){
			x.reset();
		}
		instance = new Arena(units);
	}

	/**
	 * Up to six non-empty units are placed in order in the first slots, and the rest are set to
	 * -1.
	 */
	private Arena(ArrayList<Unit> units){
		Arena.units = units;
		Iterator<Unit> iter = Arena.units.iterator();
		while (iter.hasNext()){
			if (iter.next().isEmpty()){
				iter.remove();
			}
		}
		order = new int[6];
		int i;
		for (i = 0; i < units.size(); i++){
			order[i] = i;
		}
		for (; i < 6; i++){
			order[i] = -1;
		}
	}
	
	public void switchOrder(int a, int b){
		int temp = order[a];
		order[a] = order[b];
		order[b] = temp;
	}
	
	public Unit getWithOrder(int position){
		int index = order[position];
		return (index == -1)? new Unit() : units.get(index);
	}

	public ArrayList<Unit> getUnits() {
		return units;
	}

	/**
	 * Creates the battle lazily with difficulty equal to the battle count, capped at 26, and
	 * returns the same event until battleWon clears it.
	 */
	public BattleEvent getBattle(){
		return (battleEvent == null)? 
				(battleEvent = (battle > 26) ? 
						new BattleEvent(26)
						:
						new BattleEvent(battle))
				:
				battleEvent;
	}
	
	public void battleWon(){
		battle++;
		battleEvent = null;
	}
	
	public void gainScore(int score){
		this.score += score;
	}
	
	/**
	 * Gold grows with the square of the score, using integer division: a score of 7 gives 49/2 =
	 * 24. The score itself is not reset.
	 */
	public Reserves takeReward(){
		return new Reserves(score*score/2, 0, 0, 0);
	}
	
	public int getScore(){
		return score;
	}

	public int getPosition(Unit unit){
		for (int i = 0; i < 6; i++){
			if (order[i] != -1)
				if (unit == units.get(order[i]))
					return i;
		}
		return -1;
	}
	
	/**
	 * Same compaction as in Adventure, but with no ids to update.
	 */
	public void killWithOrder(int position){
		int index = order[position];
		order[position] = -1;
		units.remove(index);
		for (int i = 0; i < 6; i++){
			if (order[i] > index) order[i]--;
		}
	}
}
