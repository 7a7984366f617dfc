/*
 * Lets the player pick an arena team from the roster before a duel. The roster list is sorted with
 * UnitComparator and shown in a ListView. The team is a fixed row of Arena.NUMBER slots, where
 * placeholder units mark free slots. Tapping a roster unit with a profession fills the first free
 * slot. Tapping a unit without a profession opens its preview instead. Tapping a team slot removes
 * that unit and shifts later members left. Start hands the slot list to Arena.newArena, opens
 * ArenaTeamActivity and finishes, provided the first slot is filled.
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.soltabex.adapters.UnitGridAdapter;
import com.soltabex.adapters.UnitListAdapter;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Arena;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Unit;
import com.soltabex.mainClasses.UnitComparator;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 
 * Pre-Arena activity for selecting a team for duel on arena.
 *
 */
public class ArenaActivity extends AnalyticActivity
	implements View.OnClickListener {
	private ListView list;
	private GridView grid;
	/**
	 * Holds the team slots. Filled slots stay packed from index 0, and empty placeholder Units
	 * fill the rest.
	 */
	ArrayList<Unit> units;
	Button start;
	Game game;
	private UnitGridAdapter adapterGrid;
    private UnitListAdapter adapterList;
    private TextView description;
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arena);
        
        //Initialize variables
        list = (ListView)findViewById(R.id.units_list);
        description = (TextView)findViewById(R.id.description);
        grid = (GridView)findViewById(R.id.units);
        start = (Button)findViewById(R.id.start);
        start.setOnClickListener(this);       
        game = Game.getInstance();
        description.setText(getString(R.string.arena_description)+" "+
        													game.getHighScore());
       
        //Sort units
        Collections.sort(game.getUnits(), new UnitComparator());
        
        //Set and initialize grid previews
        grid.setNumColumns(Arena.NUMBER);
        // Every slot starts as an empty placeholder Unit.
        units = new ArrayList<Unit>();
        for(int i = 0; i < Arena.NUMBER; i++) {
        	units.add(new Unit());
        }
        adapterGrid = new UnitGridAdapter(this, R.layout.unit_grid,
                units);
        grid.setAdapter(adapterGrid);
        
        final ArenaActivity activity = this;
		
		//Trigger unit selection from the list
		list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				
				Unit unit = game.getUnits().get((int)id);
				if(unit.getProfession() != null) {
					//Put into the first free slot unless already in the team
					for(int i = 0; i < units.size(); i++) {
						// Because filled slots are packed first, a unit already on the team is
						// found before any free slot, so it is never added twice. If all slots are
						// full, the tap does nothing.
						if(units.get(i) == unit) break;
						if(units.get(i).isEmpty()) {
							units.set(i, game.getUnits().get((int)id));
							grid.invalidateViews();
							return;
						}
					}
				}
				else {
					//Show unit zero preview
					Intent intent;
					if(Game.getInstance().getUnits().get((int)id).getProfession() == null)
			            intent = new Intent(activity, UnitZeroPreviewActivity.class);
			        else
			            intent = new Intent(activity, UnitPreviewActivity.class);
		            // The extra is the unit's index into game.getUnits().
		            intent.putExtra("Unit", (int)id);
		            startActivity(intent);
				}
			}
	    });
		
		//Trigger unit deselection from the grid
	    grid.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				//Deselect
				if(units.get((int)id).isEmpty()) return;
				// Removal keeps slots packed. For example, with slots [A,B,C,empty], tapping B
				// empties slot 1, then C moves to slot 1 and slot 2 is emptied. The loop stops at
				// the empty slot 3, leaving [A,C,empty,empty].
				units.set((int)id, new Unit());
				//Move up all other units
				for(int i = (int)id+1; i < units.size(); i++) {
					if(units.get(i).isEmpty()) break;
					units.set(i-1, units.get(i));
					units.set(i, new Unit());
				}
				grid.invalidateViews();
			}
	    });
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	//Refresh list
        Collections.sort(game.getUnits(), new UnitComparator());
        // The adapter is rebuilt on each resume so that changes made in preview activities appear
        // in the list.
        adapterList = new UnitListAdapter(this, R.layout.row_list,
        		game.getUnits());
        list.setAdapter(adapterList);
    }
	

	@Override
	public void onClick(View v) {
		//If team selected correctly, start battle on arena
		if(v == start) {
			// Since slots are packed, an empty first slot means an empty team.
			if(units.get(0).isEmpty()) {
				return;
			}
			setResult(RESULT_OK);
			// The placeholder units in unfilled slots are passed along with the chosen ones.
			Arena.newArena(units);
			startActivity(new Intent(this, ArenaTeamActivity.class));
			finish();
		}
	}

}
