/*
 * Runs an expedition. It draws the current adventure's units in a single row and its quest map as
 * a grid, and moves the party when a map field is tapped. Entering a field for the first time
 * opens that field's event activity for a result. Each time the screen resumes, dead units are
 * removed. If the party is empty or the adventure reports an abort, the abort dialog is shown and
 * this activity finishes. Request code 1 (events and settings) and request code 2 (abort
 * confirmation) decide what happens when a child activity returns. The complete button appears
 * only once the quest reports completion.
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.soltabex.adapters.FieldGridAdapter;
import com.soltabex.adapters.UnitGridAdapter;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Adventure;
import com.soltabex.mainClasses.Event;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Map;
import com.soltabex.mainClasses.Quest;
import com.soltabex.mainClasses.Unit;

import java.util.ArrayList;

/**
 * Core gameplay class responsible for the display of a map
 * and the movements of the units on the field of battle.
 *
 */


public class AdventureActivity extends AnalyticActivity 
	implements View.OnClickListener {
	
	private Quest quest;
	private Adventure adventure;
	/**
	 * The same list object the adventure returns, so removing units through the adventure shows up
	 * here and in the units adapter.
	 */
	ArrayList<Unit> units;
	
	private ImageView teamBtn, settingsBtn, completeBtn;
	
	private GridView mapGrid, unitsGrid;
	private UnitGridAdapter unitsAdapter;
	private FieldGridAdapter fieldsAdapter;
	
	private Button end;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_adventure);
		
		//Initialize variables
		settingsBtn = (ImageView)findViewById(R.id.settings_btn);
		teamBtn = (ImageView)findViewById(R.id.team_btn);
		completeBtn = (ImageView)findViewById(R.id.complete_btn);
		completeBtn.setOnClickListener(this);
		completeBtn.setVisibility(View.INVISIBLE);
		settingsBtn.setOnClickListener(this);
		teamBtn.setOnClickListener(this);
		end = (Button)findViewById(R.id.resign);
		end.setOnClickListener(this);
		unitsGrid = (GridView)findViewById(R.id.units);
		mapGrid = (GridView)findViewById(R.id.map);
		adventure = Game.getInstance().getAdventure();
		quest = adventure.getQuest();
		units = adventure.getUnits();
		
		// One column per unit keeps the whole party on one row.
		unitsGrid.setNumColumns(units.size());
		// The map is laid out Map.MAX_WIDTH fields wide with 50-pixel columns, and the fields
		// array is read row by row.
		mapGrid.setNumColumns(Map.MAX_WIDTH);
		mapGrid.setColumnWidth(50);

		unitsAdapter = new UnitGridAdapter(this, R.layout.unit_grid,
				units);
		
		unitsGrid.setAdapter(unitsAdapter);
		fieldsAdapter = new FieldGridAdapter(this, R.layout.field_grid,
				quest.getMap().getFields());
		mapGrid.setAdapter(fieldsAdapter);
		
		
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		// Spare width is the screen width minus 500 px, split equally as left and right padding to
		// centre the map. For example, a 1080 px screen gives 580 spare, so 290 px goes on each
		// side.
		float spareWidth  = (float)displayMetrics.widthPixels-500;
		mapGrid.setPadding((int)(spareWidth/2.0f), 0, (int)(spareWidth/2.0f), 0);
		
		final AdventureActivity activity = this;
		
		unitsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// Empty unit slots open no preview. The item id is used directly as an index into
				// the adventure's units.
				if(adventure.getUnits().get((int)id).isEmpty()) return;
				Intent intent;
	            intent = new Intent(activity, UnitPreviewActivity.class);
	            intent.putExtra("Unit", adventure.getId((int)id));
	            startActivity(intent);
			}
		});
		
		mapGrid.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// The visited flag is read before move is called, so the check reflects the field
				// as it was before this step and the event fires only on first entry.
				boolean visited = quest.getMap().getFields()[(int) id].ifVisited();
				if(quest.getMap().move((int)id)) {
					mapGrid.invalidateViews();
					if(!visited) {
						for(Unit x : adventure.getUnits())
							x.getExhaustion().decrease(5);
						Event event = quest.getMap().getFields()[(int) id].getEvent();
						Intent intent;
			            intent = new Intent(activity, event.getActivity());
			            intent.putExtra("Event", event);
			            // Request code 1 routes the event's result to onActivityResult, where
			            // RESULT_OK ends the adventure.
			            startActivityForResult(intent, 1);
					}
				}
			}
		});
		
		//Initialize AdBanner
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("256F3251CBCDBE7E8945017B011FC000")
		.build();
		
		mAdView.loadAd(adRequest);
		
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// The i-- re-examines the same index. This relies on killWithOrder removing the dead unit
		// from units so that the next unit shifts into its place.
		for(int i = 0; i < units.size(); i++)
			if(!units.get(i).isAlive()) {
				adventure.killWithOrder(adventure.getPosition(units.get(i)));
				i--;
			}
		unitsGrid.invalidateViews();
		// With no survivors, the reward and experience are taken out of the adventure before the
		// abort dialog runs, so nothing is handed back there.
		if(units.isEmpty()) {
			adventure.takeReward();
			adventure.takeExp();
			
			//Open End dialog window
			Intent intent;
            intent = new Intent(this, AdventureAbortResultActivity.class);
            startActivity(intent);
            setResult(RESULT_CANCELED);
            finish();
		}
		else if(adventure.ifAbort()) {
			//Open Abort dialog window
			Intent intent;
            intent = new Intent(this, AdventureAbortResultActivity.class);
            startActivity(intent);
            setResult(RESULT_CANCELED);
			finish();
		}
		// The complete button starts invisible in onCreate and is revealed here and after every
		// child result.
		checkQuest();
	}
	
	
	/**
	 * Get the result from an activity
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// Code 1 is used by both event activities and SettingsActivity. A RESULT_OK from either of
		// them finishes this screen with RESULT_OK.
		if(requestCode==1 && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
		else if(requestCode==2 && resultCode == RESULT_OK) {
			//Open Abort dialog window
			Intent intent = new Intent(AdventureActivity.this, AdventureAbortResultActivity.class);
			AdventureActivity.this.startActivity(intent);
			AdventureActivity.this.setResult(RESULT_CANCELED);
			finish();
		}
		checkQuest();
	}
	
	private void checkQuest() {
		//Check if quest complete
		if(adventure.getQuest().isComplete()) {
			//Inform by showing completeBtn
			completeBtn.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onClick(View v) {
		if(v == end) {
			//Show confirmation dialog
			Intent intent;
            intent = new Intent(AdventureActivity.this, AbortActivity.class);
            startActivityForResult(intent, 2);
		}
		else if(v == settingsBtn) {
			//Show settings dialog
			Intent intent;
            intent = new Intent(this, SettingsActivity.class);
            startActivityForResult(intent, 1);
		}
		else if(v == teamBtn) {
			//Show team dialog
			startActivity(new Intent(this, TeamActivity.class));
		}
		else if(v == completeBtn) {
			//Show completion dialog
			if(adventure.getQuest().isComplete()) {
				startActivity(new Intent(this, AdventureCompletionResultActivity.class));
				setResult(RESULT_CANCELED);
				finish();
			}
		}
		
	}
	
	
	/**
	 * Show settings dialog when back pressed
	 */
	@Override 
	public void onBackPressed() {
		Intent intent;
        intent = new Intent(this, SettingsActivity.class);
        startActivityForResult(intent, 1);
	}
}
