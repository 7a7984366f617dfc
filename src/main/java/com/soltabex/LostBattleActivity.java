/*
 * Shows the defeat text of the BattleEvent passed under the "Event" extra. OK marks the running
 * adventure aborted and closes, and Back is ignored so that step cannot be skipped.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.events.BattleEvent;
import com.soltabex.mainClasses.Game;

public class LostBattleActivity extends AnalyticActivity implements View.OnClickListener {

	private Button ok;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lost_battle);

		ok = (Button) findViewById(R.id.ok);
		ok.setOnClickListener(this);

		TextView description = (TextView) findViewById(R.id.description);

		// The extra must hold a BattleEvent; anything else fails the cast.
		BattleEvent event = (BattleEvent) getIntent().getSerializableExtra("Event");
		description.setText(event.getLostText(getResources()));
	}

	@Override
	public void onBackPressed() {}

	@Override
	public void onClick(View v) {
		if(v == ok) {
			// AdventureActivity ends the expedition when it resumes
			Game.getInstance().getAdventure().setAbort();
			finish();
		}
	}
}
