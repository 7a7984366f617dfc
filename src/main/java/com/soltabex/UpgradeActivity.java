/*
 * Confirmation screen for upgrading one building, chosen by the "Building" extra as an index into
 * the game's buildings array. Yes tries the upgrade and logs an analytics event only when
 * upgrade() reports success. Both buttons then return RESULT_OK and close.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.analytics.HitBuilders;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Building;
import com.soltabex.mainClasses.Game;

public class UpgradeActivity extends AnalyticActivity implements View.OnClickListener{

	private Button yesBtn;
	private Button noBtn;
	private Building building;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upgrade);
		yesBtn = (Button) findViewById(R.id.yes_btn);
		yesBtn.setOnClickListener(this);
		noBtn = (Button) findViewById(R.id.no_btn);
		noBtn.setOnClickListener(this);
		int id = getIntent().getIntExtra("Building", -1);
		if(id == -1) {
			finish();
		}
		building = Game.getInstance().getBuildings()[id];
		// A building at level 5 or higher closes the screen at once; BuildingAdapter uses the same
		// cap of 5.
		if(building.getLevel() >= 5) {
			finish();
		}
	}
	
	public void onClick(View v) {
		if(v == yesBtn) {
			// The label reads the level after the upgrade, so a building raised from 2 to 3 logs
			// "_level_3".
			if(building.upgrade())
				mTracker.send(new HitBuilders.EventBuilder()
						.setCategory("UserAction")
						.setAction("UpgradeBuilding")
						.setLabel("Building_" + building.getIndex() + "_level_" + building.getLevel())
						.build());
		}
		// Runs for either button, so the caller gets RESULT_OK whether or not an upgrade took
		// place.
		setResult(RESULT_OK);
		finish();
	}

}
