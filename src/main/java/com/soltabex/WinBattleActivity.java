/*
 * Victory screen for an adventure battle. It shows the win text of the BattleEvent passed as the
 * serialized "Event" extra. On OK it moves the event's reward and experience into the current
 * Adventure, lowers each adventure unit's exhaustion by 10 and closes. Back is disabled, so the
 * rewards are applied only through OK.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.events.BattleEvent;
import com.soltabex.mainClasses.Adventure;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Unit;

public class WinBattleActivity extends AnalyticActivity implements View.OnClickListener {

	private BattleEvent event;
	private Button ok;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_win_battle);

		ok = (Button) findViewById(R.id.ok);
		ok.setOnClickListener(this);

		TextView description = (TextView) findViewById(R.id.description);

		event = (BattleEvent) getIntent().getSerializableExtra("Event");
		description.setText(event.getWinText(getResources()));
	}

	@Override
	public void onBackPressed() {}

	@Override
	public void onClick(View v) {
		if(v == ok) {
			Adventure adventure = Game.getInstance().getAdventure();
			// Reward and experience are taken only when OK is pressed, not when the screen opens.
			adventure.addReward(event.takeReward());
			adventure.addExp(event.takeExp());
			// Exhaustion drops by 10 here, against 15 after an arena win.
			for(Unit x : adventure.getUnits()) {
				x.getExhaustion().decrease(10);
			}
			finish();
		}
	}
}
