package com.soltabex.mainClasses;

import android.content.res.Resources;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the party on a quest, its position layout, the reward and experience it has gathered, and
 * whether it was aborted.
 */
public class Adventure implements Serializable{
	private static final long serialVersionUID = 3064046769533012481L;
	private boolean abort = false;
	private Quest quest;
	private ArrayList<Unit> units;
	private int[] order;
	private int[] ids;
	private Reserves reserves;
	private int exp;
	
	/**
	 * Removes empty units from the list passed in, which the caller also sees. order maps each
	 * position to a unit index, with -1 for an empty slot; more units than Quest.POSITIONS would
	 * overflow it.
	 */
	public Adventure(Quest quest, ArrayList<Unit> units, int[] ids){
		this.quest = quest;
		this.units = units;
		Iterator<Unit> iter = this.units.iterator();
		while (iter.hasNext()){
			if (iter.next().isEmpty()){
				iter.remove();
			}
		}
		this.ids = ids;
		order = new int[Quest.POSITIONS];
		int i;
		for (i = 0; i < units.size(); i++){
			order[i] = i;
		}
		for (; i < Quest.POSITIONS; i++){
			order[i] = -1;
		}
		reserves = new Reserves();
		exp = 0;
	}
	
	public boolean ifAbort(){
		return abort;
	}
	
	public void setAbort(){
		abort = true;
	}
	
	public int getPosition(Unit unit){
		for (int i = 0; i < Quest.POSITIONS; i++){
			if (order[i] != -1)
				if (unit == units.get(order[i]))
					return i;
		}
		return -1;
	}
	
	/**
	 * An empty slot yields a fresh placeholder Unit, never null.
	 */
	public Unit getWithOrder(int position){
		int index = order[position];
		return (index == -1)? new Unit() : units.get(index);
	}
	
	/**
	 * Clears the slot, removes the unit from both this list and the game's units under its id,
	 * then moves order entries above the removed index down by one. Later ids shift one slot left,
	 * and each one at or above the removed id drops by one.
	 */
	public void killWithOrder(int position){
		int index = order[position];
		order[position] = -1;
		units.remove(index);
		int id = ids[index];
		Game.getInstance().getUnits().remove(id);
		for (int i = 0; i < Quest.POSITIONS; i++){
			if (order[i] > index)
				order[i]--;
		}
		for (int i = index + 1; i < ids.length; i++){
			ids[i - 1] = ids[i];
			if (ids[i - 1] >= id) ids[i - 1]--;
		}
	}
	
	public void switchOrder(int a, int b){
		int temp = order[a];
		order[a] = order[b];
		order[b] = temp;
	}
	
	public int getId(int number){
		return (number < ids.length ? ids[number] : -1);
	}
	
	public void addReward(Reserves reward){
		reserves.addReserves(reward);
	}
	
	/**
	 * Hands over the pooled reserves and starts a new empty pool.
	 */
	public Reserves takeReward(){
		Reserves reward = reserves;
		reserves = new Reserves();
		return reward;
	}
	
	public void addExp(int exp){
		this.exp += exp;
	}
	
	/**
	 * Resets the adventure's own count and adds whatever the quest gives up.
	 */
	public int takeExp(){
		int tmp = exp;
		exp = 0;
		return tmp + quest.takeExp();
	}
	
	public Quest getQuest() {
		return quest;
	}

	public ArrayList<Unit> getUnits() {
		return units;
	}

	public String getAbortText(Resources resources) {
		return quest.getAbortText(resources) + "\n" + reserves.write(resources);
	}
	
	/**
	 * Adds the quest's reward to the pool before writing it, which the abort text does not do.
	 */
	public String getCompletionText(Resources resources){
		reserves.addReserves(getQuest().takeReward());
		return quest.getCompletionText(resources) + "\n" + reserves.write(resources);
	}
}
