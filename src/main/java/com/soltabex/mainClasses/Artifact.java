/*
 * Describes an equippable item's stat bonuses and turns them into display text. Every bonus getter
 * here returns zero and the constructor sets rarity and level to -1, so a plain Artifact has no
 * bonuses, shows the empty-item images and gets an empty description. getDescription reads only
 * the overridable getters, so a class that overrides them changes the text with no further code,
 * while getBackgroundImage depends only on the rarity field.
 */
package com.soltabex.mainClasses;

import android.content.res.Resources;

import com.soltabex.R;
import com.soltabex.effects.Bleeding;
import com.soltabex.effects.Curse;
import com.soltabex.effects.Disease;
import com.soltabex.effects.Ignite;
import com.soltabex.effects.Poison;
import com.soltabex.effects.Stun;

import java.io.Serializable;

public class Artifact implements Serializable {

  protected int rarity;
  protected int level;

  /**
   * -1 in both fields marks an empty slot, and getBackgroundImage maps rarity -1 to the empty-item
   * background.
   */
  public Artifact() {
    level = -1;
    rarity = -1;
  }

  public int getRarity() {
    return rarity;
  }

  /**
   * Returned as a fraction, not a percent: getDescription multiplies it by 100, so 0.125 prints as
   * 12.5%.
   */
  public double getBonusDmg() {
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

  public int getBonusSpd() {
    return 0;
  }

  public int getBonusExp() {
    return 0;
  }

  /**
   * Keyed by an effect class's simple name, the same keys Being uses for its resistance map.
   */
  public int getBonusResistance(String effect) {
    return 0;
  }

  public int getBonusEffectChance(Effect effect) {
    return 0;
  }

  public int getImage() {
    return R.drawable.non_item;
  }

  /**
   * Rarity 1 and any value outside -1..6 keep the common background set before the switch.
   */
  public int getBackgroundImage() {
    int image = R.drawable.common_item;
    switch (rarity) {
      case -1:
        image = R.drawable.non_item;
        break;
      case 0:
        image = R.drawable.bad_item;
        break;
      case 1:
        break;
      case 2:
        image = R.drawable.uncommon_item;
        break;
      case 3:
        image = R.drawable.rare_item;
        break;
      case 4:
        image = R.drawable.epic_item;
        break;
      case 5:
        image = R.drawable.fabled_item;
        break;
      case 6:
        image = R.drawable.legendary_item;
        break;
      default:
        break;
    }
    return image;
  }

  public int getValue() {
    return 0;
  }

  public String getDescription(Resources resources) {
    String description = "";
    String stringEff = "";
    // Each effect kind is probed with a new zero-valued instance, so the bonus can depend on its
    // class but not on its numbers. The getter is called twice per kind, once to test and once to
    // print.
    if (getBonusEffectChance(new Stun(0)) != 0) {
      stringEff += resources.getString(R.string.stun) + " +" +
          getBonusEffectChance(new Stun(0)) + "\n";
    }
    if (getBonusEffectChance(new Poison(0, 0)) != 0) {
      stringEff += resources.getString(R.string.poison) + " +" +
          getBonusEffectChance(new Poison(0, 0)) + "\n";
    }
    if (getBonusEffectChance(new Disease(0, 0)) != 0) {
      stringEff += resources.getString(R.string.disease) + " +" +
          getBonusEffectChance(new Disease(0, 0)) + "\n";
    }
    if (getBonusEffectChance(new Curse(0, 0)) != 0) {
      stringEff += resources.getString(R.string.curse) + " +" +
          getBonusEffectChance(new Curse(0, 0)) + "\n";
    }
    if (getBonusEffectChance(new Bleeding(0, 0)) != 0) {
      stringEff += resources.getString(R.string.bleeding) + " +" +
          getBonusEffectChance(new Bleeding(0, 0)) + "\n";
    }
    if (getBonusEffectChance(new Ignite(0, 0)) != 0) {
      stringEff += resources.getString(R.string.ignite) + " +" +
          getBonusEffectChance(new Ignite(0, 0)) + "\n";
    }
    // The heading is added only when at least one effect line was collected, so an item without
    // effect bonuses shows no empty section.
    if (!stringEff.equals("")) {
      description += resources.getString(R.string.effect_chance) + ":\n" + stringEff;
    }
    if (getBonusExp() != 0) {
      description += resources.getString(R.string.exp) + " " + getBonusExp() + "%\n";
    }
    if (getBonusDmg() != 0) {
      // String.format uses the default locale, so the single kept decimal may be printed with a
      // comma.
      description += resources.getString(R.string.damage) + " " +
          String.format("%.1f", getBonusDmg() * 100) + "%\n";
    }
    if (getBonusCri() != 0) {
      description += resources.getString(R.string.critic) + " " + getBonusCri() + "\n";
    }
    if (getBonusAcc() != 0) {
      description += resources.getString(R.string.accuracy) + " " + getBonusAcc() + "\n";
    }
    if (getBonusDod() != 0) {
      description += resources.getString(R.string.dodge) + " " + getBonusDod() + "\n";
    }
    if (getBonusSpd() != 0) {
      description += resources.getString(R.string.speed) + " " + getBonusSpd() + "\n";
    }
    // Defence prints as a min-max range and is shown only when the maximum bonus is nonzero, so a
    // nonzero minimum alone is left out.
    if (getBonusMaxDef() != 0) {
      description += resources.getString(R.string.defence) + " " + getBonusMinDef() + "-" +
          getBonusMaxDef() + "\n";
    }
    String stringRes = "";
    if (getBonusResistance(Stun.class.getSimpleName()) != 0) {
      stringRes += resources.getString(R.string.stun) + " " +
          getBonusResistance(Stun.class.getSimpleName()) + "\n";
    }
    if (getBonusResistance(Poison.class.getSimpleName()) != 0) {
      stringRes += resources.getString(R.string.poison) + " " +
          getBonusResistance(Poison.class.getSimpleName()) + "\n";
    }
    if (getBonusResistance(Disease.class.getSimpleName()) != 0) {
      stringRes += resources.getString(R.string.disease) + " " +
          getBonusResistance(Disease.class.getSimpleName()) + "\n";
    }
    if (getBonusResistance(Curse.class.getSimpleName()) != 0) {
      stringRes += resources.getString(R.string.curse) + " " +
          getBonusResistance(Curse.class.getSimpleName()) + "\n";
    }
    if (getBonusResistance(Bleeding.class.getSimpleName()) != 0) {
      stringRes += resources.getString(R.string.bleeding) + " " +
          getBonusResistance(Bleeding.class.getSimpleName()) + "\n";
    }
    if (getBonusResistance(Ignite.class.getSimpleName()) != 0) {
      stringRes += resources.getString(R.string.ignite) + " " +
          getBonusResistance(Ignite.class.getSimpleName()) + "\n";
    }
    // Blocks always come in the same order: effect chances, plain stats, then resistances.
    if (!stringRes.equals("")) {
      description += resources.getString(R.string.resistance) + ":\n" + stringRes;
    }
    return description;
  }
}
