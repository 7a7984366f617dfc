/*
 * Builds a shop of artifacts whose stock depends on the player's main-quest progress and sells
 * them for reserves. Each block adds one set of artifacts for a range of levels. A block opens at
 * its lower bound, and some close again at an upper bound, so older sets leave the shop as newer
 * ones arrive. Later blocks are checked in falling level order, so the sets from the highest
 * bounds appear first in the grid. A bought artifact moves into the game's item list and leaves
 * this shop until the screen is opened again.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.soltabex.adapters.ArtifactsBuyAdapter;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.artifacts.BlackTalisman;
import com.soltabex.artifacts.BloodyBlade;
import com.soltabex.artifacts.BloodyTalisman;
import com.soltabex.artifacts.BurningTalisman;
import com.soltabex.artifacts.Cudgel;
import com.soltabex.artifacts.CursedPendant;
import com.soltabex.artifacts.DarkShoes;
import com.soltabex.artifacts.DarkTalisman;
import com.soltabex.artifacts.DeadlyPendant;
import com.soltabex.artifacts.Gloves;
import com.soltabex.artifacts.GreenTalisman;
import com.soltabex.artifacts.HeavyPendant;
import com.soltabex.artifacts.HeavyShield;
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
import com.soltabex.artifacts.SufferingTalisman;
import com.soltabex.artifacts.Torch;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Reserves;

import java.util.ArrayList;

public class BuyArtifactsActivity extends AnalyticActivity {

	private TextView resources;
	GridView items;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_artifacts);
		
		resources = (TextView) findViewById(R.id.resources);
		resources.setText(Game.getInstance().getReserves().write(getResources()));
		items = (GridView) findViewById(R.id.items);
		
		// Final because the click listener reads and shrinks this same list.
		final ArrayList<Artifact> artifacts = new ArrayList<Artifact>();
		// For example, at level 116 the shop fills from the blocks for 115, 113, 111 to 119, 109
		// to 119 and 107 to 119. That gives 7 + 6 + 8 + 7 + 6 = 34 artifacts. At level 100 only
		// the last block applies, so the shop holds the 8 artifacts built with argument 0.
		int level = Game.getInstance().getQuestsStatus().getMainQuest();
		if (level >= 123)
		{
			artifacts.add(new DarkTalisman(1));
			artifacts.add(new BloodyTalisman(1));
			artifacts.add(new SufferingTalisman(1));
			artifacts.add(new HeavyShield(1));
			artifacts.add(new DeadlyPendant(1));
			artifacts.add(new CursedPendant(1));
			artifacts.add(new DarkShoes(1));
		}
		
		if (level >= 120)
		{
			artifacts.add(new DarkTalisman(0));
			artifacts.add(new BloodyTalisman(0));
			artifacts.add(new SufferingTalisman(0));
			artifacts.add(new HeavyShield(0));
			artifacts.add(new DeadlyPendant(0));
			artifacts.add(new CursedPendant(0));
			artifacts.add(new DarkShoes(0));
		}
		
		if (level >= 118)
		{
			artifacts.add(new BlackTalisman(2));
			artifacts.add(new GreenTalisman(2));
			artifacts.add(new IronShield(2));
			artifacts.add(new PricklyPendant(2));
			artifacts.add(new BurningTalisman(2));
			artifacts.add(new MagicPendant(2));
			artifacts.add(new MagicShoes(2));
		}
		
		if (level >= 115)
		{
			artifacts.add(new BlackTalisman(1));
			artifacts.add(new GreenTalisman(1));
			artifacts.add(new IronShield(1));
			artifacts.add(new PricklyPendant(1));
			artifacts.add(new BurningTalisman(1));
			artifacts.add(new MagicPendant(1));
			artifacts.add(new MagicShoes(1));
		}
		
		if (level >= 113)
		{
			artifacts.add(new BloodyBlade(2));
			artifacts.add(new Cudgel(2));
			artifacts.add(new HumanSkull(2));
			artifacts.add(new Phial(2));
			artifacts.add(new Torch(2));
			artifacts.add(new StuddedGloves(2));
		}
		
		// From level 120 on, this set is offered only with argument 1 or 2 from other blocks, so
		// it leaves the shop here.
		if (level >= 111 && level < 120)
		{
			artifacts.add(new Gloves(2));
			artifacts.add(new HeavyPendant(2));
			artifacts.add(new LightPendant(2));
			artifacts.add(new LightShoes(2));
			artifacts.add(new Shoes(2));
			artifacts.add(new Statuette(2));
			artifacts.add(new StoneShield(2));
			artifacts.add(new RedTalisman(2));
		}
		
		if (level >= 109 && level < 120)
		{
			artifacts.add(new BlackTalisman(0));
			artifacts.add(new GreenTalisman(0));
			artifacts.add(new IronShield(0));
			artifacts.add(new PricklyPendant(0));
			artifacts.add(new BurningTalisman(0));
			artifacts.add(new MagicPendant(0));
			artifacts.add(new MagicShoes(0));
		}
		
		if (level >= 107 && level < 120)
		{
			artifacts.add(new BloodyBlade(1));
			artifacts.add(new Cudgel(1));
			artifacts.add(new HumanSkull(1));
			artifacts.add(new Phial(1));
			artifacts.add(new Torch(1));
			artifacts.add(new StuddedGloves(1));
		}
		
		// Stops at 115, the level where the block adding this set with argument 1 opens.
		if (level >= 105 && level < 115)
		{
			
			artifacts.add(new Gloves(1));
			artifacts.add(new HeavyPendant(1));
			artifacts.add(new LightPendant(1));
			artifacts.add(new LightShoes(1));
			artifacts.add(new Shoes(1));
			artifacts.add(new Statuette(1));
			artifacts.add(new StoneShield(1));
			artifacts.add(new RedTalisman(1));
		}
		
		// Stops at 113, where the block adding this set with argument 2 opens.
		if (level >= 102 && level < 113)
		{
			
			artifacts.add(new BloodyBlade(0));
			artifacts.add(new Cudgel(0));
			artifacts.add(new HumanSkull(0));
			artifacts.add(new Phial(0));
			artifacts.add(new Torch(0));
			artifacts.add(new StuddedGloves(0));
		}
		
		// Covers every level below 107, including 0 and negative values, so a new game always has
		// stock.
		if (level < 107)
		{
			artifacts.add(new Gloves(0));
			artifacts.add(new HeavyPendant(0));
			artifacts.add(new LightPendant(0));
			artifacts.add(new LightShoes(0));
			artifacts.add(new Shoes(0));
			artifacts.add(new Statuette(0));
			artifacts.add(new StoneShield(0));
			artifacts.add(new RedTalisman(0));
		}
		
		ArtifactsBuyAdapter adapter = new ArtifactsBuyAdapter(this, R.layout.artifact_transaction_grid, artifacts);
		items.setAdapter(adapter);
		items.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, final View v, int position, long id) 
            {
            	// The price is five times the artifact's value in the first reserve component,
            	// with the other three at zero. For example, a value of 20 costs 100. If
            	// buyIfEnought returns false, nothing changes.
            	if (Game.getInstance().getReserves().buyIfEnought(new Reserves(artifacts.get((int)id).getValue()*5,0,0,0)))
            	{
            		
            		Game.getInstance().getItems().add(artifacts.get((int)id));
            		// Removing the item by the same index keeps the grid positions matching the
            		// list, so each listed artifact can be bought only once per visit.
            		artifacts.remove((int)id);
            		items.invalidateViews();
            		// Refreshed here because the purchase has just changed the reserves.
            		resources.setText(Game.getInstance().getReserves().write(getResources()));
            	}
            }
        });
		
	}

}
