/*
 * Victory screen for an arena fight. onCreate takes the battle's experience, adds it to the arena
 * score and shows the new total. OK marks the battle as won, lowers each arena unit's exhaustion
 * by 15 and starts the next ArenaBattleActivity.
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.events.BattleEvent;
import com.soltabex.mainClasses.Arena;
import com.soltabex.mainClasses.Unit;

public class WinArenaActivity extends AnalyticActivity implements View.OnClickListener {

	private BattleEvent event;
	private Button ok;
	private int score;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_win_battle);

		ok = (Button) findViewById(R.id.ok);
		ok.setOnClickListener(this);

		TextView description = (TextView) findViewById(R.id.description);

		// The score is read before gainScore, so the local copy gets the same exp added to show
		// the new total; with score 40 and exp 12 the text shows 52.
		score = Arena.getInstance().getScore();
		event = Arena.getInstance().getBattle();
		int exp = event.takeExp();
		score += exp;
		Arena.getInstance().gainScore(exp);
		description.setText(getString(R.string.win_arena, score));
	}

	/**
	 * The empty override blocks Back, so the player has to leave through OK.
	 */
	@Override
	public void onBackPressed() {}

	@Override
	public void onClick(View v) {
		if(v == ok) {
			Arena.getInstance().battleWon();
			for(Unit x : Arena.getInstance().getUnits()) {
				x.getExhaustion().decrease(15);
			}
			// The next battle screen is started before this one finishes, so it replaces the
			// victory screen.
			startActivity(new Intent(this, ArenaBattleActivity.class));
			finish();
		}
	}
}
