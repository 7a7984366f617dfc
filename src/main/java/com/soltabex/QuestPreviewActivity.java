/*
 * Team selection for one quest, which arrives in the intent as "Quest". The grid has one slot per
 * team place, each starting as an empty Unit. Tapping a listed unit fills the first free slot, and
 * tapping a filled slot removes that unit and shifts the later ones up. Start builds an Adventure
 * from the chosen units, sets it on the game and returns RESULT_OK.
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
import com.soltabex.mainClasses.Adventure;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Quest;
import com.soltabex.mainClasses.Unit;

import java.util.ArrayList;

/**
 * Shows a quest and selects the team that sets out on it.
 */
public class QuestPreviewActivity extends AnalyticActivity
	implements View.OnClickListener {
	private ListView list;
	private GridView grid;
	/**
	 * Grid slots, quest.getLimit() of them. Empty Units mark free places and always come after the
	 * filled ones.
	 */
	ArrayList<Unit> units;
	Button start;
	Game game;
	Quest quest;
	private UnitGridAdapter adapterGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quest_preview);

		//Initialize variables
		list = (ListView)findViewById(R.id.units_list);
		grid = (GridView)findViewById(R.id.units);
		start = (Button)findViewById(R.id.start);
		start.setOnClickListener(this);
		game = Game.getInstance();
		quest = (Quest) getIntent().getSerializableExtra("Quest");

		TextView headline = (TextView)findViewById(R.id.headline);
		headline.setText(quest.getStory(getResources()));
		TextView description = (TextView)findViewById(R.id.description);
		description.setText(quest.getDescription(getResources()));

		//One empty slot for each place in the team
		grid.setNumColumns(quest.getLimit());
		units = new ArrayList<Unit>();
		for(int i = 0; i < quest.getLimit(); i++) {
			units.add(new Unit());
		}
		adapterGrid = new UnitGridAdapter(this, R.layout.unit_grid, units);
		grid.setAdapter(adapterGrid);

		final QuestPreviewActivity activity = this;

		//Trigger unit selection from the list
		list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// The row id is used as an index into game.getUnits(), the list the adapter shows.
				Unit unit = game.getUnits().get((int)id);
				if(unit.getProfession() != null) {
					//Put into the first free slot unless already in the team
					for(int i = 0; i < units.size(); i++) {
						// Filled slots come first, so scanning up to the first free slot sees
						// every chosen unit. When all slots are full the loop ends and nothing
						// changes.
						if(units.get(i) == unit) break;
						if(units.get(i).isEmpty()) {
							units.set(i, unit);
							grid.invalidateViews();
							return;
						}
					}
				}
				else {
					//Show unit zero preview
					Intent intent = new Intent(activity, UnitZeroPreviewActivity.class);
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
				// Tapping a free slot does nothing.
				if(units.get((int)id).isEmpty()) return;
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
		list.setAdapter(new UnitListAdapter(this, R.layout.row_list, game.getUnits()));
	}

	@Override
	public void onClick(View v) {
		//Set out with the chosen units, in the order of the game's list
		if(v == start) {
			// Filled slots come first, so an empty first slot means no unit was chosen.
			if(units.get(0).isEmpty()) {
				return;
			}
			// With game units X, Y, Z and slots Z, X, the team is X, Z and ids is 0, 2.
			ArrayList<Unit> team = new ArrayList<Unit>();
			for(Unit x : game.getUnits()) {
				if(units.contains(x)) team.add(x);
			}
			int[] ids = new int[team.size()];
			for(int i = 0; i < ids.length; i++) {
				ids[i] = game.getUnits().indexOf(team.get(i));
			}
			game.setAdventure(new Adventure(quest, team, ids));
			setResult(RESULT_OK);
			finish();
		}
	}
}
