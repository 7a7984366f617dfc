/*
 * Base for timed combat effects with a strength, a chance to apply and a duration in turns. time
 * keeps the full duration while times counts down: each work() call decrements it and reports
 * expiry, and resetTime() restores it.
 */
package com.soltabex.mainClasses;

import android.content.res.Resources;

import java.io.Serializable;

public abstract class Effect implements Serializable, Cloneable {


  private static final long serialVersionUID = -1812518605933043437L;
  protected int value;
  protected int chance;
  protected final int time;
  protected int times;


  protected Effect(int value, int chance, int time) {
    this.value = value;
    this.chance = chance;
    this.time = time;
    times = time;
  }

  public abstract String getDescription(Resources resources);

  public abstract int getImage();

  public int getValue() {
    return value;
  }

  public int getChance() {
    return chance;
  }

  public int getTimes() {
    return times;
  }

  public void start(Being owner) {
  }

  public void afterAttack(Being owner, int damage) {
  }

  /**
   * With time 3 the third call returns true, and with time 0 the first call does.
   */
  public boolean work(Being owner) {
    times--;
    return times <= 0;
  }

  public void resetTime() {
    times = time;
  }

  public int getBonusDmg() {
    return 0;
  }

  public int getBonusMinDef() {
    return 0;
  }

  public int getBonusMaxDef() {
    return 0;
  }

  public int getBonusAcc() {
    return 0;
  }

  public int getBonusCri() {
    return 0;
  }

  public int getBonusDod() {
    return 0;
  }

  public boolean ifNegative() {
    return false;
  }

  /**
   * Object.clone copies every field, all primitives, so a clone counts down on its own.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
