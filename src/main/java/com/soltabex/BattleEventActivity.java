/*
 * Shows the text of a battle event before the fight and then passes the same event on to the
 * battle screen. The text is worked out from the event once and kept in the saved state, so
 * recreating the screen shows it again without recomputing it.
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.events.BattleEvent;

public class BattleEventActivity extends AnalyticActivity implements View.OnClickListener {

	private Button ok;
	private String des;
	private BattleEvent event;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_battle_event);
		
		ok = (Button) findViewById(R.id.ok);
		ok.setOnClickListener(this);
		event = (BattleEvent) getIntent().getSerializableExtra("Event");
		TextView description = (TextView) findViewById(R.id.description);
		
		if (savedInstanceState == null)
		{
			// Only a fresh start asks the event for its text. After recreation the saved string is
			// used instead.
			des = event.getText(getResources());
		}
		else
		{
			des = savedInstanceState.getString("Description");
		}
		description.setText(des);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) 
	{
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putString("Description", des);
	}
	
	/**
	 * Left empty so the back button cannot skip the battle.
	 */
	@Override
	public void onBackPressed() 
	{

	}

	@Override
	public void onClick(View v) 
	{
		if (v == ok)
		{
			Intent intent = new Intent(this,BattleActivity.class);
			// The event is forwarded unchanged so the battle screen gets the same object data that
			// was described here.
			intent.putExtra("Event", event);
			startActivity(intent);
			finish();
		}
	}
	
	

}
