/*
 * Holds a combatant's base stats, hit points and per-effect resistances, and applies damage,
 * healing and death. Stat getters add or multiply in bonuses from the ActiveEffects object, which
 * is created bound to this being and replaced whenever effects are reset, so buffs do not outlive
 * reset() or death. takeDamage rolls defence and passes the remainder to takePureDamage, which
 * clamps hp and calls isAlive, and isAlive calls die() on the first check that finds hp at zero.
 */
package com.soltabex.mainClasses;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.effects.Bleeding;
import com.soltabex.effects.Concentration;
import com.soltabex.effects.Curse;
import com.soltabex.effects.Disease;
import com.soltabex.effects.Dispel;
import com.soltabex.effects.Frenzy;
import com.soltabex.effects.Ignite;
import com.soltabex.effects.Poison;
import com.soltabex.effects.Protection;
import com.soltabex.effects.Stun;
import com.soltabex.effects.Vampirism;
import com.soltabex.skills.Skill;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Random;

public class Being implements Serializable {

  private static final int INTERNAL_VERSION_ID = 1;
  public static final int NUMBER_OF_RESISTANCES = 6;

  private int minDmg;
  private int maxDmg;
  private int acc;
  private int cri;
  private int spd;
  private int dod;
  private int minDef;
  private int maxDef;
  private int hp;
  private int maxHealth;
  protected boolean alive;
  private ActiveEffects effects;
  private HashMap<String, Integer> resistances;

  /**
   * Leaves resistances null and every stat zero, so getResistance and incResistance need the full
   * constructor's map.
   */
  public Being() {
    effects = new ActiveEffects(this);
  }

  /**
   * resistance must hold at least six values, in the order Stun, Poison, Disease, Curse, Bleeding,
   * Ignite. The beneficial effects get fixed zero entries so lookups for them succeed too, and
   * reset() starts the being alive at full health.
   */
  public Being(int minDmg, int maxDmg, int acc, int cri, int spd, int dod, int minDef, int maxDef,
               int maxHealth, int[] resistance) {
    this.minDmg = minDmg;
    this.maxDmg = maxDmg;
    this.acc = acc;
    this.cri = cri;
    this.spd = spd;
    this.dod = dod;
    this.minDef = minDef;
    this.maxDef = maxDef;
    this.maxHealth = maxHealth;
    effects = new ActiveEffects(this);
    resistances = new HashMap<String, Integer>();
    resistances.put(Stun.class.getSimpleName(), resistance[0]);
    resistances.put(Poison.class.getSimpleName(), resistance[1]);
    resistances.put(Disease.class.getSimpleName(), resistance[2]);
    resistances.put(Curse.class.getSimpleName(), resistance[3]);
    resistances.put(Bleeding.class.getSimpleName(), resistance[4]);
    resistances.put(Ignite.class.getSimpleName(), resistance[5]);
    resistances.put(Concentration.class.getSimpleName(), 0);
    resistances.put(Dispel.class.getSimpleName(), 0);
    resistances.put(Frenzy.class.getSimpleName(), 0);
    resistances.put(Protection.class.getSimpleName(), 0);
    resistances.put(Vampirism.class.getSimpleName(), 0);
    reset();
  }

  public void reset() {
    resetEffects();
    alive = true;
    hp = maxHealth;
  }

  public void addEffect(Effect effect) {
    effects.addEffect(effect);
  }

  public boolean isEmpty() {
    return true;
  }

  public int getImage() {
    return R.drawable.non_being;
  }

  public ActiveEffects getEffects() {
    return effects;
  }

  public String getStats(Resources resources) {
    return resources.getString(R.string.stats, getMinDmg(), getMaxDmg(), getAcc(), getCri(), getSpd(),
        getDod(), getMinDef(), getMaxDef(), getHp(), getMaxHealth());
  }

  public String getResistances(Resources resources) {
    return resources.getString(R.string.resistances, getResistance(Stun.class.getSimpleName()),
        getResistance(Poison.class.getSimpleName()), getResistance(Disease.class.getSimpleName()),
        getResistance(Curse.class.getSimpleName()), getResistance(Bleeding.class.getSimpleName()),
        getResistance(Ignite.class.getSimpleName()));
  }

  public int getMinDmg() {
    // The effects bonus acts as a multiplier and the int cast truncates: a base of 10 with a
    // factor of 1.25 gives 12.
    return (int) (minDmg * effects.getBonusDmg());
  }

  public int getMaxDmg() {
    return (int) (maxDmg * effects.getBonusDmg());
  }

  public int getAcc() {
    return acc + effects.getBonusAcc();
  }

  public int getCri() {
    return cri + effects.getBonusCri();
  }

  /**
   * Unlike the other stats, speed takes no bonus from active effects.
   */
  public int getSpd() {
    return spd;
  }

  public int getDod() {
    return dod + effects.getBonusDod();
  }

  public int getMinDef() {
    return minDef + effects.getBonusMinDef();
  }

  public int getMaxDef() {
    return maxDef + effects.getBonusMaxDef();
  }

  public int getHp() {
    return hp;
  }

  public int getMaxHealth() {
    return maxHealth;
  }

  public void incMinDmg(int value) {
    minDmg += value;
  }

  public void incMaxDmg(int value) {
    maxDmg += value;
  }

  public void incAcc(int value) {
    acc += value;
  }

  /**
   * Current hp rises by the same amount, so the missing health stays unchanged.
   */
  public void incMaxHealth(int value) {
    maxHealth += value;
    hp += value;
  }

  public void incCri(int value) {
    cri += value;
  }

  public void incDod(int value) {
    dod += value;
  }

  public void incSpd(int value) {
    spd += value;
  }

  public int getResistance(String effect) {
    // Unboxing throws NullPointerException for a name that was never put in the map, and
    // incResistance reads through here, so it needs an existing key too.
    return resistances.get(effect);
  }

  public int getBonusEffectChance(Effect effect) {
    return 0;
  }

  public void incResistance(String effect, int value) {
    resistances.put(effect, getResistance(effect) + value);
  }

  public int takeDamage(int value) {
    Random generator = Game.getGenerator();
    int damage;
    // nextInt(bound) returns 0..bound-1, so the roll runs from minDef to maxDef-1: with defence
    // 3-6, a 20-point hit deals 17, 16 or 15. A negative roll counts as zero defence, and the
    // equal case is split off because nextInt(0) throws.
    if (getMaxDef() != getMinDef()) {
      damage = value - Math.max(0, generator.nextInt(getMaxDef() - getMinDef()) + getMinDef());
    }
    else {
      damage = value - Math.max(0, getMinDef());
    }
    if (damage < 0) {
      damage = 0;
    }
    takePureDamage(damage);
    return damage;
  }

  /**
   * Skips defence entirely, and the isAlive call makes death take effect as soon as hp reaches
   * zero.
   */
  public void takePureDamage(int value) {
    hp -= value;
    if (hp < 0) {
      hp = 0;
    }
    isAlive();
  }

  public void heal(int value) {
    hp += value;
    if (hp > getMaxHealth()) {
      hp = getMaxHealth();
    }
  }

  public void startTurn() {
    effects.work();
  }

  public int useSkill(Skill skill, Being target) {
    return skill.use(this, target);
  }

  /**
   * The first call that sees hp at or below zero while alive runs die(); if die() returns false
   * the being stays alive at 0 hp. Once alive is false it returns false without calling die()
   * again.
   */
  public boolean isAlive() {
    boolean result;
    if (alive) {
      if (hp <= 0) {
        hp = 0;
        if (die()) {
          result = false;
        }
        else {
          result = true;
        }
      }
      else {
        result = true;
      }
    }
    else {
      result = false;
    }
    return result;
  }

  public boolean isStuned() {
    return effects.isStuned();
  }

  /**
   * Replaces rather than clears, so an object taken earlier from getEffects() no longer feeds this
   * being's getters.
   */
  public void resetEffects() {
    effects = new ActiveEffects(this);
  }

  /**
   * Returning true tells isAlive that the being is now dead.
   */
  protected boolean die() {
    alive = false;
    resetEffects();
    return true;
  }

  public int getAttackSound() {
    return R.raw.slash;
  }

  public int getMissSound() {
    return R.raw.miss;
  }

  public int getCritSound() {
    return R.raw.crit_slash;
  }

  public int getBuffSound() {
    return R.raw.buff;
  }

  public int getDieSound() {
    return R.raw.die_man;
  }

}
