/*
 * Builds a loot event whose resource amounts and artifact pool depend on a Quantify tier. The
 * constructor flips a coin between two reward shapes per tier, rolls each amount from Game's
 * shared generator, and fills the pool of candidate artifacts. Afterwards callers read the bundle
 * with peekReward, collect it with takeReward, and draw artifacts with takeArtifact. getText picks
 * a random description and getActivity names ItemsEventActivity as the screen. Every random
 * choice, in the constructor and in the methods, draws from the same generator, so each call
 * advances that shared stream.
 */
package com.soltabex.events;

import android.content.res.Resources;

import com.soltabex.ItemsEventActivity;
import com.soltabex.R;
import com.soltabex.artifacts.BlackTalisman;
import com.soltabex.artifacts.BloodyBlade;
import com.soltabex.artifacts.BurningTalisman;
import com.soltabex.artifacts.Cudgel;
import com.soltabex.artifacts.Gloves;
import com.soltabex.artifacts.GreenTalisman;
import com.soltabex.artifacts.HeavyPendant;
import com.soltabex.artifacts.HumanSkull;
import com.soltabex.artifacts.IronShield;
import com.soltabex.artifacts.LightPendant;
import com.soltabex.artifacts.LightShoes;
import com.soltabex.artifacts.MagicPendant;
import com.soltabex.artifacts.MagicShoes;
import com.soltabex.artifacts.Phial;
import com.soltabex.artifacts.PricklyPendant;
import com.soltabex.artifacts.RedTalisman;
import com.soltabex.artifacts.Shoes;
import com.soltabex.artifacts.Statuette;
import com.soltabex.artifacts.StoneShield;
import com.soltabex.artifacts.StuddedGloves;
import com.soltabex.artifacts.Torch;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Event;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Reserves;

import java.util.ArrayList;
import java.util.Random;

public class ItemsEvent extends Event {
    /**
     * Resources granted by the event; takeReward hands this object out and replaces it with a
     * default-constructed Reserves.
     */
    private Reserves reward;
    /**
     * Candidate artifacts for takeArtifact, assigned only in the constructor. The plain Artifact
     * entries sit alongside the named ones, which lowers the odds of drawing a named item.
     */
    private ArrayList<Artifact> items;

    /**
     * Each amount is a base plus 50 times nextInt(n), so every value is a multiple of 50. For
     * example, 100 + 50 * nextInt(3) yields 100, 150 or 200.
     */
    public ItemsEvent(Quantify value) {
        // Resources a branch never sets stay 0, such as iron in every Early tier.
        int gold = 0;
        int wood = 0;
        int stone = 0;
        int iron = 0;
        items = new ArrayList<>();
        Random generator = Game.getGenerator();
        // Each of the fifteen Quantify constants has a case and there is no default, so a null
        // value throws NullPointerException before any amount is rolled.
        switch (value) {
            case VeryLittleEarly:
                // The coin flip chooses one of two reward shapes: 100-200 gold alone, or 50-150
                // gold plus 0 or 50 wood.
                if (generator.nextBoolean()) {
                    gold = 100 + 50 * generator.nextInt(3);
                } else {
                    gold = 50 + 50 * generator.nextInt(3);
                    wood = 50 * generator.nextInt(2);
                }
                // Pool of 12 entries: four named items with argument 0 and eight plain Artifact
                // objects, so a draw yields a named item one time in three.
                items.add(new Gloves(0));
                items.add(new HeavyPendant(0));
                items.add(new LightShoes(0));
                items.add(new Shoes(0));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case LittleEarly:
                // Gives either 200-300 gold alone, or 100-200 gold with 50-150 wood.
                if (generator.nextBoolean()) {
                    gold = 200 + 50 * generator.nextInt(3);
                } else {
                    gold = 100 + 50 * generator.nextInt(3);
                    wood = 50 + 50 * generator.nextInt(3);
                }
                // 18 entries with 7 named, so a draw lands on a named item with probability 7/18.
                items.add(new Gloves(0));
                items.add(new HeavyPendant(0));
                items.add(new LightPendant(0));
                items.add(new StoneShield(0));
                items.add(new LightShoes(0));
                items.add(new Shoes(0));
                items.add(new Statuette(0));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case AverageEarly:
                // Both shapes give 100-200 wood. The first trades the second's 0-100 stone for 100
                // more base gold: 250-400 against 150-300.
                if (generator.nextBoolean()) {
                    gold = 250 + 50 * generator.nextInt(4);
                    wood = 100 + 50 * generator.nextInt(3);
                } else {
                    gold = 150 + 50 * generator.nextInt(4);
                    wood = 100 + 50 * generator.nextInt(3);
                    stone = 50 * generator.nextInt(3);
                }
                // Adds RedTalisman to the LittleEarly set; with only seven plain entries, 8 of 15
                // draws are named.
                items.add(new Gloves(0));
                items.add(new HeavyPendant(0));
                items.add(new LightPendant(0));
                items.add(new StoneShield(0));
                items.add(new LightShoes(0));
                items.add(new Shoes(0));
                items.add(new Statuette(0));
                items.add(new RedTalisman(0));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case ManyEarly:
                if (generator.nextBoolean()) {
                    gold = 350 + 50 * generator.nextInt(5);
                    wood = 150 + 50 * generator.nextInt(4);
                } else {
                    gold = 200 + 50 * generator.nextInt(5);
                    wood = 200 + 50 * generator.nextInt(4);
                    stone = 50 + 50 * generator.nextInt(3);
                }
                // Switches to a different set of six named items, so 6 of 11 entries are named.
                // ALotEarly uses the same pool and differs only in amounts.
                items.add(new BloodyBlade(0));
                items.add(new Cudgel(0));
                items.add(new HumanSkull(0));
                items.add(new Phial(0));
                items.add(new StuddedGloves(0));
                items.add(new Torch(0));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case ALotEarly:
                if (generator.nextBoolean()) {
                    // 550 + 50 * nextInt(6) spans 550-800 gold; nextInt(6) gives this branch six
                    // possible gold values, more than any other.
                    gold = 550 + 50 * generator.nextInt(6);
                    wood = 200 + 50 * generator.nextInt(4);
                    stone = 50 * generator.nextInt(3);
                } else {
                    gold = 300 + 50 * generator.nextInt(5);
                    wood = 300 + 50 * generator.nextInt(4);
                    stone = 100 + 50 * generator.nextInt(4);
                }
                items.add(new BloodyBlade(0));
                items.add(new Cudgel(0));
                items.add(new HumanSkull(0));
                items.add(new Phial(0));
                items.add(new StuddedGloves(0));
                items.add(new Torch(0));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case VeryLittleMedium:
                if (generator.nextBoolean()) {
                    // Stone is a fixed 50 here rather than a roll. The other branch gives 100 or
                    // 150 gold with 0 or 50 wood.
                    stone = 50;
                    gold = 50 + 50 * generator.nextInt(2);
                } else {
                    gold = 100 + 50 * generator.nextInt(2);
                    wood = 50 * generator.nextInt(2);
                }
                // Argument-1 versions now mix with argument-0 ones; 6 of the 15 entries are named.
                items.add(new Gloves(0));
                items.add(new Gloves(1));
                items.add(new HeavyPendant(0));
                items.add(new LightShoes(0));
                items.add(new LightShoes(1));
                items.add(new Shoes(0));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case LittleMedium:
                // Both branches roll gold the same way, 100-200. They differ in trading 50-100
                // wood plus 50-100 stone against 100-150 wood alone.
                if (generator.nextBoolean()) {
                    gold = 100 + 50 * generator.nextInt(3);
                    wood = 50 + 50 * generator.nextInt(2);
                    stone = 50 + 50 * generator.nextInt(2);
                } else {
                    gold = 100 + 50 * generator.nextInt(3);
                    wood = 100 + 50 * generator.nextInt(2);
                }
                // 24 entries, 13 of them named, including both argument versions of four kinds.
                items.add(new Gloves(0));
                items.add(new Gloves(1));
                items.add(new HeavyPendant(0));
                items.add(new HeavyPendant(1));
                items.add(new LightPendant(0));
                items.add(new LightPendant(1));
                items.add(new StoneShield(0));
                items.add(new LightShoes(0));
                items.add(new LightShoes(1));
                items.add(new Shoes(0));
                items.add(new Shoes(1));
                items.add(new Statuette(0));
                items.add(new RedTalisman(0));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case AverageMedium:
                if (generator.nextBoolean()) {
                    gold = 200 + 50 * generator.nextInt(4);
                    wood = 50 + 50 * generator.nextInt(3);
                    stone = 50 + 50 * generator.nextInt(3);
                } else {
                    gold = 200 + 50 * generator.nextInt(3);
                    stone = 50 + 50 * generator.nextInt(3);
                    // Iron appears here for the first time in source order, as a flat 50 rather
                    // than a roll.
                    iron = 50;
                }
                // Every named kind from LittleEarly plus RedTalisman, each in versions 0 and 1: 16
                // named out of 26.
                items.add(new Gloves(0));
                items.add(new Gloves(1));
                items.add(new HeavyPendant(0));
                items.add(new HeavyPendant(1));
                items.add(new LightPendant(0));
                items.add(new LightPendant(1));
                items.add(new StoneShield(0));
                items.add(new StoneShield(1));
                items.add(new LightShoes(0));
                items.add(new LightShoes(1));
                items.add(new Shoes(0));
                items.add(new Shoes(1));
                items.add(new Statuette(0));
                items.add(new Statuette(1));
                items.add(new RedTalisman(0));
                items.add(new RedTalisman(1));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case ManyMedium:
                if (generator.nextBoolean()) {
                    gold = 300 + 50 * generator.nextInt(5);
                    wood = 100 + 50 * generator.nextInt(2);
                    stone = 100 + 50 * generator.nextInt(2);
                    // nextInt(2) gives 0 or 50 iron, so this branch can yield no iron at all.
                    iron = 50 * generator.nextInt(2);
                } else {
                    gold = 300 + 50 * generator.nextInt(5);
                    stone = 100 + 50 * generator.nextInt(3);
                    iron = 100 + 50 * generator.nextInt(2);
                }
                // Each of the six kinds from the ManyEarly pool in versions 0 and 1, giving 12
                // named out of 22.
                items.add(new BloodyBlade(0));
                items.add(new BloodyBlade(1));
                items.add(new Cudgel(0));
                items.add(new Cudgel(1));
                items.add(new HumanSkull(0));
                items.add(new HumanSkull(1));
                items.add(new Phial(0));
                items.add(new Phial(1));
                items.add(new StuddedGloves(0));
                items.add(new StuddedGloves(1));
                items.add(new Torch(0));
                items.add(new Torch(1));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case ALotMedium:
                if (generator.nextBoolean()) {
                    gold = 450 + 50 * generator.nextInt(5);
                    wood = 100 + 50 * generator.nextInt(2);
                    stone = 200 + 50 * generator.nextInt(4);
                    iron = 50 + 50 * generator.nextInt(2);
                } else {
                    gold = 400 + 50 * generator.nextInt(5);
                    stone = 250 + 50 * generator.nextInt(5);
                    iron = 100 + 50 * generator.nextInt(3);
                }
                // Only version 1 of those six kinds appears, so the pool shrinks to 11 entries and
                // no version-0 item can be drawn.
                items.add(new BloodyBlade(1));
                items.add(new Cudgel(1));
                items.add(new HumanSkull(1));
                items.add(new Phial(1));
                items.add(new StuddedGloves(1));
                items.add(new Torch(1));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case VeryLittleLate:
                // Each branch pins one secondary resource to 50: stone alongside 100-150 gold, or
                // wood alongside 100-200 gold.
                if (generator.nextBoolean()) {
                    stone = 50;
                    gold = 100 + 50 * generator.nextInt(2);
                } else {
                    wood = 50;
                    gold = 100 + 50 * generator.nextInt(3);
                }
                // The same four kinds as VeryLittleEarly but with argument 1; 4 of the 11 entries
                // are named.
                items.add(new Gloves(1));
                items.add(new HeavyPendant(1));
                items.add(new LightShoes(1));
                items.add(new Shoes(1));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case LittleLate:
                if (generator.nextBoolean()) {
                    gold = 150 + 50 * generator.nextInt(3);
                    wood = 50 + 50 * generator.nextInt(2);
                    stone = 50 + 50 * generator.nextInt(2);
                } else {
                    gold = 100 + 50 * generator.nextInt(3);
                    // This branch drops wood and stone entirely in favour of 50-150 iron.
                    iron = 50 + 50 * generator.nextInt(3);
                }
                items.add(new Gloves(1));
                items.add(new HeavyPendant(1));
                items.add(new LightPendant(1));
                items.add(new StoneShield(1));
                items.add(new LightShoes(1));
                items.add(new Shoes(1));
                items.add(new Statuette(1));
                items.add(new RedTalisman(1));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case AverageLate:
                if (generator.nextBoolean()) {
                    gold = 250 + 50 * generator.nextInt(3);
                    wood = 50 + 50 * generator.nextInt(2);
                    stone = 50 + 50 * generator.nextInt(2);
                    iron = 50 * generator.nextInt(2);
                } else {
                    gold = 250 + 50 * generator.nextInt(3);
                    stone = 50 + 50 * generator.nextInt(3);
                    iron = 50 + 50 * generator.nextInt(3);
                }
                items.add(new Gloves(1));
                items.add(new HeavyPendant(1));
                items.add(new LightPendant(1));
                items.add(new StoneShield(1));
                items.add(new LightShoes(1));
                items.add(new Shoes(1));
                items.add(new Statuette(1));
                items.add(new RedTalisman(1));
                // Two argument-0 kinds from the ManyEarly pool join the version-1 set, giving 10
                // named out of 18.
                items.add(new HumanSkull(0));
                items.add(new StuddedGloves(0));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case ManyLate:
                if (generator.nextBoolean()) {
                    gold = 300 + 50 * generator.nextInt(5);
                    wood = 100 + 50 * generator.nextInt(3);
                    stone = 100 + 50 * generator.nextInt(3);
                    iron = 50 + 50 * generator.nextInt(2);
                } else {
                    gold = 350 + 50 * generator.nextInt(4);
                    stone = 100 + 50 * generator.nextInt(3);
                    iron = 150 + 50 * generator.nextInt(3);
                }
                // The largest pool at 37 entries. It holds both versions of the six ManyEarly
                // kinds plus version 2 of the eight LittleEarly/AverageEarly kinds: 20 named.
                items.add(new BloodyBlade(0));
                items.add(new BloodyBlade(1));
                items.add(new Cudgel(0));
                items.add(new Cudgel(1));
                items.add(new HumanSkull(0));
                items.add(new HumanSkull(1));
                items.add(new Phial(0));
                items.add(new Phial(1));
                items.add(new StuddedGloves(0));
                items.add(new StuddedGloves(1));
                items.add(new Torch(0));
                items.add(new Torch(1));
                items.add(new Gloves(2));
                items.add(new HeavyPendant(2));
                items.add(new LightPendant(2));
                items.add(new StoneShield(2));
                items.add(new LightShoes(2));
                items.add(new Shoes(2));
                items.add(new Statuette(2));
                items.add(new RedTalisman(2));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
            case ALotLate:
                // Both branches give 450-600 gold. The first gives 150-200 wood, 150-250 stone and
                // 150-200 iron; the second gives no wood, 250-400 stone and 150-250 iron.
                if (generator.nextBoolean()) {
                    gold = 450 + 50 * generator.nextInt(4);
                    wood = 150 + 50 * generator.nextInt(2);
                    stone = 150 + 50 * generator.nextInt(3);
                    iron = 150 + 50 * generator.nextInt(2);
                } else {
                    gold = 450 + 50 * generator.nextInt(4);
                    stone = 250 + 50 * generator.nextInt(4);
                    iron = 150 + 50 * generator.nextInt(3);
                }
                // Seven kinds appear only in this tier, each with argument 0, next to version 2 of
                // the eight earlier kinds: 15 named out of 27.
                items.add(new BlackTalisman(0));
                items.add(new BurningTalisman(0));
                items.add(new GreenTalisman(0));
                items.add(new IronShield(0));
                items.add(new MagicPendant(0));
                items.add(new MagicShoes(0));
                items.add(new PricklyPendant(0));
                items.add(new Gloves(2));
                items.add(new HeavyPendant(2));
                items.add(new LightPendant(2));
                items.add(new StoneShield(2));
                items.add(new LightShoes(2));
                items.add(new Shoes(2));
                items.add(new Statuette(2));
                items.add(new RedTalisman(2));
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                items.add(new Artifact());
                break;
        }
        // Built once after the switch so every branch goes through the same constructor, with
        // arguments in the order gold, wood, stone, iron.
        reward = new Reserves(gold, wood, stone, iron);
    }

    @Override
    public String getText(Resources resources) {
        // Draws from the shared generator, so the returned text can differ between calls and each
        // call advances the stream the constructor used.
        Random generator = Game.getGenerator();
        String[] texts = resources.getStringArray(R.array.itemEventDescription);
        // An empty string array would make nextInt(0) throw IllegalArgumentException.
        return texts[generator.nextInt(texts.length)] + "\n\n";
    }

    /**
     * Gives callers the Activity class that presents this event, as a class object rather than an
     * instance.
     */
    @Override
    public Class getActivity() {
        return ItemsEventActivity.class;
    }

    /**
     * Hands over the current bundle and swaps in a default-constructed Reserves, so a second call
     * returns that replacement rather than the rolled amounts.
     */
    public Reserves takeReward() {
        Reserves tmp = reward;
        reward = new Reserves();
        return tmp;
    }

    /**
     * Returns the same object takeReward would hand out, without replacing it.
     */
    public Reserves peekReward() {
        return reward;
    }

    /**
     * Picks an index uniformly and leaves the list untouched, so the same instance can come back
     * on later calls. The empty-list branch returns a new plain Artifact instead of letting
     * nextInt(0) throw.
     */
    public Artifact takeArtifact() {
        return items.size() > 0 ? items.get(Game.getGenerator().nextInt(items.size())) : new Artifact();
    }

    /**
     * Each name pairs a size, from VeryLittle to ALot, with a stage, Early, Medium or Late; the
     * constructor's switch holds one case per constant.
     */
    public enum Quantify {VeryLittleEarly, LittleEarly, AverageEarly, ManyEarly, ALotEarly, VeryLittleMedium, LittleMedium, AverageMedium, ManyMedium, ALotMedium, VeryLittleLate, LittleLate, AverageLate, ManyLate, ALotLate}
}
