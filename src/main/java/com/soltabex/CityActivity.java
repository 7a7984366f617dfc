/*
 * Main city hub that sends the player to the buildings, units, quests, market, arena and settings
 * screens. It redraws the reserves, the day count and each building image on every resume. The
 * first time the city is shown, and the first time it is shown after day 0, it opens a tutorial,
 * using preference flags so each tutorial appears only once. A running adventure sends the player
 * straight to the adventure screen. A RESULT_OK from either settings or the adventure closes the
 * city.
 */
package com.soltabex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Building;
import com.soltabex.mainClasses.Game;

public class CityActivity extends AnalyticActivity implements View.OnClickListener {

	private Button buildingsBtn, unitsBtn, questsBtn, marketBtn, arenaBtn;
	private ImageView settingsBtn;
	/**
	 * Views for the first eight building slots. Index i shows the image of game.getBuildings()[i].
	 */
	private ImageView[] buildings;
	private TextView resources, days; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_city);
		
		buildingsBtn = (Button) findViewById(R.id.buildings_btn);
		buildingsBtn.setOnClickListener(this);
		
		buildings = new ImageView[Building.NUMBER_OF_BUILDINGS];
		buildings[0] = (ImageView) findViewById(R.id.build1);
		buildings[1] = (ImageView) findViewById(R.id.build2);
		buildings[2] = (ImageView) findViewById(R.id.build3);
		buildings[3] = (ImageView) findViewById(R.id.build4);
		buildings[4] = (ImageView) findViewById(R.id.build5);
		buildings[5] = (ImageView) findViewById(R.id.build6);
		buildings[6] = (ImageView) findViewById(R.id.build7);
		buildings[7] = (ImageView) findViewById(R.id.build8);
		
		unitsBtn = (Button) findViewById(R.id.units_btn);
		unitsBtn.setOnClickListener(this);
		
		questsBtn = (Button) findViewById(R.id.quests_btn);
		questsBtn.setOnClickListener(this);
		
		arenaBtn = (Button) findViewById(R.id.arena_btn);
		arenaBtn.setOnClickListener(this);
		
		marketBtn = (Button) findViewById(R.id.market_btn);
		marketBtn.setOnClickListener(this);
		
		settingsBtn = (ImageView) findViewById(R.id.settings_btn);
		settingsBtn.setOnClickListener(this);
		
		resources = (TextView) findViewById(R.id.resources);
		days = (TextView) findViewById(R.id.days);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("YOUR_TEST_DEVICE_ID")
	    .build();
	    mAdView.loadAd(adRequest);
		
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);
		// The flag is cleared before the tutorial opens, so it is not shown again even if onStart
		// runs once more. commit writes the flag synchronously.
		if (settings.getBoolean("isFirstCity", true))
		{
			settings.edit().putBoolean("isFirstCity", false).commit();
			Intent intent = new Intent(this, TutorialActivity.class);
			intent.putExtra("Tutorial", 0);
			startActivity(intent);
		}
		// Requires day > 0, so this tutorial waits until the first new day. On a first visit after
		// day 0, both tutorials open one after the other.
		if (settings.getBoolean("isFirstNewDay", true) && Game.getInstance().getDay() > 0)
		{
			settings.edit().putBoolean("isFirstNewDay", false).commit();
			Intent intent = new Intent(this, TutorialActivity.class);
			intent.putExtra("Tutorial", 2);
			startActivity(intent);
		}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		Game game = Game.getInstance();
		resources.setText(game.getReserves().write(getResources()));
		days.setText(getString(R.string.day) + ": " + game.getDay());
		// Checked on each resume, so the city keeps reopening the adventure for as long as the
		// game reports one.
		if (game.getAdventure() != null)
		{
			startActivityForResult(new Intent(this,AdventureActivity.class), 2);
		}
		// Relies on the game's building array having at least as many entries as there are image
		// views.
		for (int i = 0; i < buildings.length; i++)
		{
			buildings[i].setImageResource(game.getBuildings()[i].getImage());
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Request 1 comes from settings and request 2 from the adventure. In both cases RESULT_OK
		// ends the city screen, and any other result leaves it open.
		if (requestCode == 1)
		{
			if(resultCode == RESULT_OK)
			{
				finish();
			}
		}
		else if (requestCode == 2)
		{
			if(resultCode == RESULT_OK)
			{
				finish();
			}
		}
	}

	

	@Override
	public void onClick(View v) 
	{
		if (v == buildingsBtn)
		{
			startActivity(new Intent(this,BuildingsActivity.class));
		}
		else if (v == unitsBtn)
		{
			startActivity(new Intent(this,UnitsActivity.class));
		}
		else if (v == questsBtn)
		{
			startActivity(new Intent(this,QuestsActivity.class));
		}
		else if (v == marketBtn)
		{
			startActivity(new Intent(this,MarketActivity.class));
		}
		else if (v == settingsBtn)
		{
			startActivityForResult(new Intent(this,SettingsActivity.class),1);
		}
		else if (v == arenaBtn)
		{
			startActivity(new Intent(this,ArenaActivity.class));
		}
	}
	/**
	 * Back opens settings instead of leaving the city, so leaving happens only through the
	 * settings result.
	 */
	@Override
	public void onBackPressed() 
	{
		startActivityForResult(new Intent(this,SettingsActivity.class),1);
	}

}
