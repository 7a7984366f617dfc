/*
 * Lists the city's buildings and opens the upgrade screen for the one tapped. The list and the
 * reserves line are rebuilt in onResume rather than onCreate. That way, returning from an upgrade
 * shows the changed buildings and the reduced reserves.
 */
package com.soltabex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.soltabex.adapters.BuildingAdapter;
import com.soltabex.mainClasses.Building;
import com.soltabex.mainClasses.Game;

public class BuildingsActivity extends Activity {

	private ListView list;
	private BuildingAdapter adapter;
	private TextView resources;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buildings);
		
		resources = (TextView) findViewById(R.id.resources);
		list = (ListView) findViewById(R.id.buildings_list);
		// Kept because inside the anonymous listener, this refers to the listener, not the
		// activity.
		final Activity activity = this; 
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, final View v, int position, long id) 
            {
            	Intent intent = new Intent(activity,UpgradeActivity.class);
            	// The row id is passed as the building index under the "Building" extra.
            	intent.putExtra("Building",(int)id);
            	startActivity(intent);
            }
        });
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("YOUR_TEST_DEVICE_ID")
	    .build();
	    mAdView.loadAd(adRequest);
		
	}
	
	/**
	 * A new adapter is built on every resume from the game's current building array, so changes
	 * made on other screens appear without any explicit refresh.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		
		Game game = Game.getInstance();
		resources.setText(game.getReserves().write(getResources()));
		Building[] buildings = game.getBuildings();
		adapter = new BuildingAdapter(this,R.layout.row_list,buildings);
		list.setAdapter(adapter);
	}

}
