/*
 * Builds a battle encounter from a difficulty number. The constructor fills six enemy slots with a
 * fixed or coin-flip lineup, then totals the reserves and experience of every non-empty enemy.
 * takeReward and takeExp pay those totals out once and reset them. getWinText reads the same
 * reward field, so it shows the loot only if it is called before takeReward. getActivity names the
 * screen class for the event, and getText picks a random description from a string array.
 */
package com.soltabex.events;

import android.content.res.Resources;

import com.soltabex.BattleEventActivity;
import com.soltabex.R;
import com.soltabex.enemies.AirArchmage;
import com.soltabex.enemies.AirMage;
import com.soltabex.enemies.BountyHunter;
import com.soltabex.enemies.BountyHunter2;
import com.soltabex.enemies.BountyHunter3;
import com.soltabex.enemies.Crossbowman;
import com.soltabex.enemies.Crusher;
import com.soltabex.enemies.Dog;
import com.soltabex.enemies.EarthArchmage;
import com.soltabex.enemies.EarthMage;
import com.soltabex.enemies.FireArchmage;
import com.soltabex.enemies.FireMage;
import com.soltabex.enemies.Guardian;
import com.soltabex.enemies.HighPriest;
import com.soltabex.enemies.HoundMaster;
import com.soltabex.enemies.Huntsman;
import com.soltabex.enemies.Incendiary;
import com.soltabex.enemies.Lieutenant;
import com.soltabex.enemies.Medic;
import com.soltabex.enemies.Ogre;
import com.soltabex.enemies.OgreKing;
import com.soltabex.enemies.Priest;
import com.soltabex.enemies.RatCatcher;
import com.soltabex.enemies.ShieldBearer;
import com.soltabex.enemies.Spider;
import com.soltabex.enemies.SpiderMother;
import com.soltabex.enemies.SpiderQueen;
import com.soltabex.enemies.SpittingSpider;
import com.soltabex.enemies.Thrower;
import com.soltabex.enemies.Vagabond;
import com.soltabex.enemies.Warrior;
import com.soltabex.enemies.WaterArchmage;
import com.soltabex.enemies.WaterMage;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Event;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Reserves;

import java.util.ArrayList;
import java.util.Random;

public class BattleEvent extends Event
{
    /**
     * The constructor creates exactly six entries, indexed by slot 0 to 5, and the switch only
     * replaces entries with set, so the size stays six.
     */
    private ArrayList<Enemy> enemies;
    /**
     * Holds the sum of each non-empty enemy's reserves; it becomes a fresh empty Reserves once
     * takeReward hands it out.
     */
    protected Reserves reward;
    /**
     * Holds the summed experience of the lineup; takeExp sets it back to 0.
     */
    private int exp;

    public BattleEvent(int difficulty)
    {
	enemies = new ArrayList<>();
	// six slots, empty until filled below
	for (int i = 0; i < 6; i++) {
	    // Every slot starts as a plain Enemy, and any slot a case does not set keeps it. The
	    // reward loop skips slots whose isEmpty is true, while Warrior and the mage classes here
	    // override isEmpty to return false.
	    enemies.add(new Enemy());
	}
	// The coin flips below and the enemy constructors without arguments all draw from
	// Game.getGenerator, so the order of constructions and flips decides which random values each
	// one receives.
	Random generator = Game.getGenerator();
	// Difficulties 1 to 26 are ordinary lineups and 1000 to 1009 a separate set. For any other
	// value, no case matches and the six starting slots are left unchanged.
	switch (difficulty) {
	    case 1:
		enemies.set(0, new Vagabond());
		enemies.set(1, new Vagabond());
		enemies.set(3, new Vagabond());
		break;
	    case 2:
		enemies.set(0, new Vagabond());
		enemies.set(1, new Vagabond());
		enemies.set(3, new Vagabond());
		// Each nextBoolean is a coin flip choosing between two lineups; here slot 4 becomes a
		// Vagabond or a RatCatcher, so difficulty 2 always has four enemies.
		if (generator.nextBoolean()) {
		    enemies.set(4, new Vagabond());
		} else {
		    enemies.set(4, new RatCatcher());
		}
		break;
	    case 3:
		enemies.set(0, new RatCatcher());
		enemies.set(4, new RatCatcher());
		enemies.set(3, new RatCatcher());
		if (generator.nextBoolean()) {
		    enemies.set(1, new RatCatcher());
		}
		break;
	    case 4:
		enemies.set(0, new Dog());
		enemies.set(3, new Dog());
		if (generator.nextBoolean()) {
		    enemies.set(4, new Dog());
		} else {
		    enemies.set(1, new Dog());
		}
		break;
	    case 5:
		enemies.set(0, new Dog());
		enemies.set(3, new Dog());
		enemies.set(4, new RatCatcher());
		enemies.set(1, new RatCatcher());
		break;
	    case 6:
		enemies.set(0, new Dog());
		enemies.set(3, new Dog());
		enemies.set(4, new HoundMaster());
		if (generator.nextBoolean()) {
		    enemies.set(1, new HoundMaster());
		}
		break;
	    case 7:
		enemies.set(0, new Spider());
		enemies.set(3, new Spider());
		if (generator.nextBoolean()) {
		    enemies.set(1, new Spider());
		} else {
		    enemies.set(4, new Spider());
		}
		break;
	    case 8:
		enemies.set(0, new Spider());
		enemies.set(3, new Spider());
		enemies.set(4, new SpittingSpider());
		if (generator.nextBoolean()) {
		    enemies.set(1, new SpittingSpider());
		} else {
		    enemies.set(1, new Spider());
		}
		break;
	    case 9:
		// The first flip only swaps which of the front slots 0 and 3 holds the Warrior and which
		// holds the HoundMaster, and the second fills slot 4, giving three enemies either way.
		if (generator.nextBoolean()) {
		    enemies.set(0, new Warrior());
		    enemies.set(3, new HoundMaster());
		} else {
		    enemies.set(3, new Warrior());
		    enemies.set(0, new HoundMaster());
		}
		if (generator.nextBoolean()) {
		    enemies.set(4, new HoundMaster());
		} else {
		    enemies.set(4, new Incendiary());
		}
		break;
	    case 10:
		enemies.set(0, new Warrior());
		enemies.set(3, new Warrior());
		enemies.set(1, new Incendiary());
		if (generator.nextBoolean()) {
		    enemies.set(4, new Incendiary());
		}
		break;
	    case 11:
		enemies.set(0, new Warrior());
		enemies.set(3, new Warrior());
		enemies.set(1, new Incendiary());
		if (generator.nextBoolean()) {
		    enemies.set(4, new Incendiary());
		} else {
		    enemies.set(4, new Crossbowman());
		}
		break;
	    case 12:
		enemies.set(0, new ShieldBearer());
		enemies.set(3, new ShieldBearer());
		if (generator.nextBoolean()) {
		    enemies.set(1, new Incendiary());
		} else {
		    enemies.set(1, new Crossbowman());
		}
		if (generator.nextBoolean()) {
		    enemies.set(4, new Incendiary());
		} else {
		    enemies.set(4, new Crossbowman());
		}
		break;
	    case 13:
		enemies.set(0, new Spider());
		enemies.set(3, new Spider());
		enemies.set(4, new SpittingSpider());
		if (generator.nextBoolean()) {
		    enemies.set(1, new SpittingSpider());
		} else {
		    enemies.set(1, new Spider());
		}
		// Difficulty 13 repeats the lineup of case 8 and adds a SpiderMother in slot 5, for five
		// enemies.
		enemies.set(5, new SpiderMother());
		break;
	    case 14:
		enemies.set(0, new Warrior());
		enemies.set(3, new Warrior());
		enemies.set(1, new Incendiary());
		if (generator.nextBoolean()) {
		    enemies.set(4, new Crossbowman());
		}
		// Slot 4 stays unchanged when the flip is false, so difficulty 14 has four or five
		// enemies, with a Medic always in slot 2.
		enemies.set(2, new Medic());
		break;
	    case 15:
		enemies.set(0, new ShieldBearer());
		enemies.set(3, new ShieldBearer());
		if (generator.nextBoolean()) {
		    enemies.set(1, new Medic());
		} else {
		    enemies.set(1, new Crossbowman());
		}
		if (generator.nextBoolean()) {
		    enemies.set(5, new Medic());
		} else {
		    enemies.set(5, new Crossbowman());
		}
		break;
	    case 16:
		enemies.set(3, new BountyHunter2());
		enemies.set(1, new BountyHunter());
		enemies.set(4, new Medic());
		// Either a second Medic fills slot 2 or a second BountyHunter2 fills slot 0, so difficulty
		// 16 always has four enemies.
		if (generator.nextBoolean()) {
		    enemies.set(2, new Medic());
		} else {
		    enemies.set(0, new BountyHunter2());
		}
		break;
	    case 17:
		enemies.set(0, new BountyHunter3());
		enemies.set(1, new BountyHunter());
		if (generator.nextBoolean()) {
		    enemies.set(4, new Medic());
		    enemies.set(3, new BountyHunter3());
		} else {
		    enemies.set(3, new BountyHunter2());
		    enemies.set(4, new BountyHunter());
		}
		break;
	    case 18:
		enemies.set(0, new Guardian());
		enemies.set(3, new Guardian());
		enemies.set(4, new Priest());
		if (generator.nextBoolean()) {
		    enemies.set(1, new Priest());
		}
		break;
	    case 19:
		enemies.set(0, new Guardian());
		enemies.set(3, new Guardian());
		if (generator.nextBoolean()) {
		    enemies.set(1, new Guardian());
		    enemies.set(4, new Priest());
		    enemies.set(2, new Priest());
		} else {
		    enemies.set(4, new Guardian());
		    enemies.set(1, new Priest());
		    enemies.set(5, new Priest());
		}
		break;
	    case 20:
		enemies.set(0, new Ogre());
		if (generator.nextBoolean()) {
		    enemies.set(3, new Ogre());
		} else {
		    enemies.set(4, new Thrower());
		}
		break;
	    case 21:
		enemies.set(0, new Ogre());
		enemies.set(3, new Ogre());
		if (generator.nextBoolean()) {
		    enemies.set(1, new Thrower());
		} else {
		    enemies.set(4, new Thrower());
		}
		break;
	    case 22:
		enemies.set(0, new Crusher());
		if (generator.nextBoolean()) {
		    enemies.set(3, new Ogre());
		    enemies.set(1, new Thrower());
		} else {
		    enemies.set(3, new Crusher());
		    enemies.set(4, new Thrower());
		}
		break;
	    case 23:
		enemies.set(0, new BountyHunter3());
		enemies.set(3, new BountyHunter());
		if (generator.nextBoolean()) {
		    enemies.set(4, new Medic());
		    enemies.set(1, new FireMage());
		} else {
		    enemies.set(1, new WaterMage());
		    enemies.set(4, new BountyHunter());
		}
		break;
	    case 24:
		enemies.set(0, new Guardian());
		enemies.set(3, new Guardian());
		if (generator.nextBoolean()) {
		    enemies.set(4, new FireMage());
		} else {
		    enemies.set(4, new WaterMage());
		}
		if (generator.nextBoolean()) {
		    enemies.set(1, new FireMage());
		} else {
		    enemies.set(1, new WaterMage());
		}
		break;
	    case 25:
		if (generator.nextBoolean()) {
		    enemies.set(0, new EarthMage());
		    enemies.set(3, new Guardian());
		} else {
		    enemies.set(0, new Guardian());
		    enemies.set(3, new EarthMage());
		}
		if (generator.nextBoolean()) {
		    enemies.set(4, new FireMage());
		} else {
		    enemies.set(4, new WaterMage());
		}
		if (generator.nextBoolean()) {
		    enemies.set(1, new EarthMage());
		} else {
		    enemies.set(1, new AirMage());
		}
		break;
	    case 26:
		if (generator.nextBoolean()) {
		    enemies.set(0, new EarthMage());
		    enemies.set(3, new Guardian());
		} else {
		    enemies.set(0, new Guardian());
		    enemies.set(3, new EarthMage());
		}
		if (generator.nextBoolean()) {
		    enemies.set(4, new FireMage());
		} else {
		    enemies.set(4, new EarthMage());
		}
		if (generator.nextBoolean()) {
		    enemies.set(1, new FireMage());
		} else {
		    enemies.set(1, new WaterMage());
		}
		if (generator.nextBoolean()) {
		    enemies.set(5, new AirMage());
		} else {
		    enemies.set(2, new WaterMage());
		}
		break;
	    // The 1000-series cases build their own lineups, each adding at least one enemy type not
	    // used elsewhere in the switch, such as Huntsman, Lieutenant or SpiderQueen.
	    case 1000:
		if (generator.nextBoolean()) {
		    enemies.set(3, new RatCatcher());
		} else {
		    enemies.set(3, new Dog());
		}
		enemies.set(0, new Dog());
		enemies.set(4, new Huntsman());
		break;
	    case 1001:
		enemies.set(0, new Dog());
		enemies.set(1, new Huntsman());
		enemies.set(3, new Dog());
		if (generator.nextBoolean()) {
		    enemies.set(4, new RatCatcher());
		} else {
		    enemies.set(4, new Dog());
		}
		break;
	    case 1002:
		enemies.set(0, new ShieldBearer());
		enemies.set(3, new ShieldBearer());
		enemies.set(1, new Lieutenant());
		enemies.set(4, new Incendiary());
		enemies.set(2, new Crossbowman());
		break;
	    case 1003:
		enemies.set(0, new Spider());
		enemies.set(3, new Spider());
		enemies.set(1, new SpittingSpider());
		if (generator.nextBoolean()) {
		    enemies.set(4, new SpittingSpider());
		} else {
		    enemies.set(4, new Spider());
		}
		enemies.set(2, new SpiderQueen());
		enemies.set(5, new SpiderMother());
		break;
	    case 1004:
		enemies.set(0, new Guardian());
		enemies.set(3, new Guardian());
		if (generator.nextBoolean()) {
		    enemies.set(1, new Guardian());
		    enemies.set(4, new Priest());
		    enemies.set(2, new HighPriest());
		} else {
		    enemies.set(4, new Guardian());
		    enemies.set(1, new Priest());
		    enemies.set(5, new HighPriest());
		}
		break;
	    case 1005:
		enemies.set(0, new OgreKing());
		enemies.set(1, new Thrower());
		// Slot 1 ends as a Thrower on both branches; the true branch puts an Ogre in slot 3 and
		// the false branch a Crusher, giving three enemies.
		if (generator.nextBoolean()) {
		    enemies.set(3, new Ogre());
		    enemies.set(1, new Thrower());
		} else {
		    enemies.set(3, new Crusher());
		}
		break;
	    case 1006:
		if (generator.nextBoolean()) {
		    enemies.set(0, new EarthMage());
		    enemies.set(3, new Guardian());
		} else {
		    enemies.set(0, new Guardian());
		    enemies.set(3, new EarthMage());
		}
		enemies.set(4, new FireArchmage());
		if (generator.nextBoolean()) {
		    enemies.set(1, new FireMage());
		} else {
		    enemies.set(1, new WaterMage());
		}
		// This last flip fills either slot 5 with an AirMage or slot 2 with a WaterMage, never
		// both, so difficulty 1006 always has five enemies.
		if (generator.nextBoolean()) {
		    enemies.set(5, new AirMage());
		} else {
		    enemies.set(2, new WaterMage());
		}
		break;
	    case 1007:
		if (generator.nextBoolean()) {
		    enemies.set(0, new EarthMage());
		    enemies.set(3, new Guardian());
		} else {
		    enemies.set(0, new Guardian());
		    enemies.set(3, new EarthMage());
		}
		enemies.set(4, new EarthArchmage());
		if (generator.nextBoolean()) {
		    enemies.set(1, new FireMage());
		} else {
		    enemies.set(1, new WaterMage());
		}
		if (generator.nextBoolean()) {
		    enemies.set(5, new AirMage());
		} else {
		    enemies.set(2, new WaterMage());
		}
		break;
	    case 1008:
		if (generator.nextBoolean()) {
		    enemies.set(0, new EarthMage());
		    enemies.set(3, new Guardian());
		} else {
		    enemies.set(0, new Guardian());
		    enemies.set(3, new EarthMage());
		}
		enemies.set(4, new AirArchmage());
		if (generator.nextBoolean()) {
		    enemies.set(1, new FireMage());
		} else {
		    enemies.set(1, new WaterMage());
		}
		// Difficulty 1008 has no coin flip for the back slots: slot 2 always gets a WaterArchmage,
		// so it always has five enemies.
		enemies.set(2, new WaterArchmage());
		break;
	    case 1009:
		if (generator.nextBoolean()) {
		    enemies.set(0, new EarthMage());
		    enemies.set(3, new Guardian());
		} else {
		    enemies.set(0, new Guardian());
		    enemies.set(3, new EarthMage());
		}
		enemies.set(4, new EarthMage());
		// Two nested flips choose one of four archmages for slot 1, each with a 1-in-4 chance; for
		// example, false then true gives a FireArchmage.
		if (generator.nextBoolean()) {
		    if (generator.nextBoolean()) {
			enemies.set(1, new EarthArchmage());
		    } else {
			enemies.set(1, new AirArchmage());
		    }
		} else {
		    if (generator.nextBoolean()) {
			enemies.set(1, new FireArchmage());
		    } else {
			enemies.set(1, new WaterArchmage());
		    }
		}
		if (generator.nextBoolean()) {
		    enemies.set(5, new AirMage());
		} else {
		    enemies.set(2, new WaterMage());
		}
		break;
	}
	reward = new Reserves();
	exp = 0;
	// The reward and experience are totalled once here. With difficulty 1, for example, three
	// Vagabonds are summed and the three untouched slots are skipped through isEmpty.
	for (Enemy x : enemies) {
	    if (!x.isEmpty()) {
		reward.addReserves(x.getReserves());
		exp += x.getExp();
	    }
	}
    }

    //Getters
    public Reserves takeReward()
    {
	// The current reward is handed over and replaced with an empty Reserves, so a second call
	// returns an empty Reserves rather than paying the reward twice.
	Reserves tmp = reward;
	reward = new Reserves();
	return tmp;
    }

    public int takeExp()
    {
	// As with takeReward, the experience is returned once and then cleared, so a later call
	// returns 0.
	int tmp = exp;
	exp = 0;
	return tmp;
    }

    public ArrayList<Enemy> getEnemies()
    {
	// Returns the live list itself, not a copy, so changes made by callers act on this event's
	// slots.
	return enemies;
    }

    @Override
    public Class getActivity()
    {
	// Gives the activity class that displays this event.
	return BattleEventActivity.class;
    }

    @Override
    public String getText(Resources resources)
    {
	// Picks one description uniformly from the string array. If the array were empty, nextInt(0)
	// would throw IllegalArgumentException.
	Random generator = Game.getGenerator();
	String[] texts = resources.getStringArray(R.array.battleEventDescription);
	return texts[generator.nextInt(texts.length)];
    }

    public String getWinText(Resources resources)
    {
	// Reads the reward field directly, so if takeReward has already run, the text lists the empty
	// replacement instead of the loot just paid out.
	return resources.getString(R.string.battle_win) + "\n\n" + reward.write(
		resources);
    }

    public String getLostText(Resources resources)
    {
	// The loss text is a single fixed string and shows no reward.
	return resources.getString(R.string.battle_lost);
    }
}
