/*
 * Models a building with a level and a current upgrade cost. upgrade() pays that cost from the
 * game's shared reserves and, on success, raises the level and calls multiple(1.25) on the cost
 * for the next step.
 */
package com.soltabex.mainClasses;

import android.content.res.Resources;

import com.soltabex.R;

import java.io.Serializable;

public class Building implements Serializable {

  private static final long serialVersionUID = 6456311070170296923L;
  public static final int NUMBER_OF_PRODUCTION_BUILDINGS = 8;
  public static final int NUMBER_OF_BUILDINGS = 8;

  private int index;
  private int level;
  protected Reserves reserves;

  public Building(int index) {
    this.index = index;
    level = 0;
    reserves = new Reserves();
  }

  /**
   * When buyIfEnought refuses, level and cost stay as they were and false is returned.
   */
  public boolean upgrade() {
    Game game = Game.getInstance();
    boolean upgraded;
    if (game.getReserves().buyIfEnought(reserves)) {
      reserves.multiple(1.25);
      level++;
      upgraded = true;
    }
    else {
      upgraded = false;
    }
    return upgraded;
  }


  public String getDescription(Resources resources) {
    return "";
  }

  public int getImage() {
    return R.drawable.non_building;
  }

  public int getImage(int level) {
    return R.drawable.non_building;
  }

  public int getIndex() {
    return index;
  }

  public int getLevel() {
    return level;
  }
}
