/*
 * Shows the text for an abandoned expedition and, once OK is pressed, moves the expedition's
 * reward into the shared reserves, clears the current adventure on the Game singleton and advances
 * the day. The back key is swallowed, so the dialog closes only through OK. The adventure must
 * still be set on Game when this activity starts, because both onCreate and onClick read it.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Game;

/**
 * 
 * A dialog window shown after an expedition was aborted.
 *
 */
public class AdventureAbortResultActivity extends AnalyticActivity
	implements View.OnClickListener {

	private Game game;
	private Button ok;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_adventure_abort_result);
		
		//Initialize
		ok = (Button)findViewById(R.id.ok);
		ok.setOnClickListener(this);
		game = Game.getInstance();
		
		TextView description = (TextView)findViewById(R.id.description);
		// The abort text comes from the adventure that onClick later clears.
		description.setText(game.getAdventure().getAbortText(getResources()));
		
		//Reset unchoosen units
		Game.getInstance().resetUnits();
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("256F3251CBCDBE7E8945017B011FC000")
		.build();
		
		mAdView.loadAd(adRequest);
	}
	
	/**
	 * Left empty on purpose, so back does nothing here.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(View v) {
		if(v == ok) {
			
			//Return rewards to the warehouse
			game.getReserves().addReserves(game.getAdventure().takeReward());
			
			// Cleared only after takeReward, because the reward is read from this same adventure.
			game.setAdventure(null);
			
			game.nextDay();
			
			this.finish();
		}
		
	}

}
