/*
 * Holds all campaign state in one serializable singleton: buildings, reserves, roster, artifacts,
 * quest progress, day counter, best score and the running adventure. getInstance creates a fresh
 * game lazily, while newGame, newGamePlus and loadGame replace the instance outright, so
 * references stored earlier keep pointing at the old object. Getters hand out the live arrays and
 * lists, so callers change game state by mutating them. The shared Random is static and is not
 * part of the serialized state.
 */
package com.soltabex.mainClasses;

import com.soltabex.races.Debased;
import com.soltabex.races.Drowed;
import com.soltabex.races.Ghoul;
import com.soltabex.races.Goblin;
import com.soltabex.races.Mutant;
import com.soltabex.races.Vampire;
import com.soltabex.races.Werepig;
import com.soltabex.races.Wererat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

public class Game implements Serializable{
	
	private static final long serialVersionUID = 3893077292148491739L;
	private static Game instance;
	/**
	 * Being static, it is not written during serialization and is kept across loadGame;
	 * getGenerator creates it on first use.
	 */
	private static Random generator;
	
	private int highScore = 0;
	private int day;
	private Building[] buildings;
	private Reserves reserves;
	private ArrayList<Unit> units;
	private ArrayList<Artifact> items;
	private QuestsStatus questsStatus;
	private Adventure adventure;
	
	private Game()
	{
		buildings = new Building[Building.NUMBER_OF_BUILDINGS];
		// Each building slot starts as a ProductionBuilding built from its own index.
		for(int i = 0; i<Building.NUMBER_OF_BUILDINGS; i++)
			buildings[i] = new ProductionBuilding(i); 
		units = new ArrayList<Unit>();
		units.add(new Wererat());
		units.add(new Wererat());
		units.add(new Werepig());
		units.add(new Debased());
		day = 0;
		highScore = 0;
		items = new ArrayList<Artifact>();
		items.add(new Artifact());
		items.add(new Artifact());
		reserves = new Reserves(1000, 500, 200, 0);
		adventure = null;
		questsStatus = new QuestsStatus();
	}
	
	/**
	 * The flag's value is never read; calling this overload gives the new-game-plus setup. That
	 * setup has eight units each given 1000 experience, day 24, larger reserves, one artifact and
	 * QuestsStatus(true). highScore stays at its field default of 0.
	 */
	private Game(boolean newGamePlus)
	{
		buildings = new Building[Building.NUMBER_OF_BUILDINGS];
		for(int i = 0; i<Building.NUMBER_OF_BUILDINGS; i++)
			buildings[i] = new ProductionBuilding(i); 
		units = new ArrayList<Unit>();
		Unit tmp;
		tmp = new Wererat();
		tmp.gainExp(1000);
		units.add(tmp);
		tmp = new Werepig();
		tmp.gainExp(1000);
		units.add(tmp);
		tmp = new Debased();
		tmp.gainExp(1000);
		units.add(tmp);
		tmp = new Goblin();
		tmp.gainExp(1000);
		units.add(tmp);
		tmp = new Ghoul();
		tmp.gainExp(1000);
		units.add(tmp);
		tmp = new Mutant();
		tmp.gainExp(1000);
		units.add(tmp);
		tmp = new Drowed();
		tmp.gainExp(1000);
		units.add(tmp);
		tmp = new Vampire();
		tmp.gainExp(1000);
		units.add(tmp);
		day = 24;
		items = new ArrayList<Artifact>();
		items.add(new Artifact());
		reserves = new Reserves(70000, 35000, 20000, 15000);
		adventure = null;
		questsStatus = new QuestsStatus(true);
	}
	
	public void resetUnits()
	{
		for(Unit x : units)
			x.reset();
	}
	
	public int getHighScore()
	{
		return highScore;
	}
	
	/**
	 * Keeps the largest score reported rather than a sum, so a lower or equal score changes
	 * nothing.
	 */
	public void addScore(int score)
	{
		if(score>highScore)
			highScore = score;
	}
	
	public Reserves getReserves()
	{
		return reserves;
	}
	
	public Building[] getBuildings()
	{
		return buildings;
	}
	
	public ArrayList<Unit> getUnits()
	{
		return units;
	}
	
	public ArrayList<Artifact> getItems()
	{
		return items;
	}
	
	public QuestsStatus getQuestsStatus()
	{
		return questsStatus;
	}
	
	public Adventure getAdventure()
	{
		return adventure;
	}
	
	public void setAdventure(Adventure adv)
	{
		adventure = adv;
	}
	
	public void nextDay()
	{
		day++;
	}
	
	public int getDay()
	{
		return day;
	}
	
	public static Game getInstance()
	{
		if(instance==null)
			instance = new Game();
		return instance;
	}
	
	public static Random getGenerator()
	{
		if(generator==null)
			generator = new Random();
		return generator;
	}
	
	public static void newGame()
	{
		instance = null;
		instance = new Game();
	}
	
	public static void newGamePlus()
	{
		instance = null;
		instance = new Game(true);
	}
	
	public static void loadGame(Game game)
	{
		instance = null;
		instance = game;
	}
	
}
