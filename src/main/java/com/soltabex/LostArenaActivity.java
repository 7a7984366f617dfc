/*
 * Shows the arena score after a lost arena fight. On OK it credits that score to the game, adds
 * the arena's reward to the reserves and resets the game's units before closing.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Arena;
import com.soltabex.mainClasses.Game;

public class LostArenaActivity extends AnalyticActivity implements View.OnClickListener {

	private Button ok;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lost_battle);

		ok = (Button) findViewById(R.id.ok);
		ok.setOnClickListener(this);

		TextView description = (TextView) findViewById(R.id.description);
		description.setText(getString(R.string.end_arena, Arena.getInstance().getScore()));
	}

	@Override
	public void onBackPressed() {}

	@Override
	public void onClick(View v) {
		if(v == ok) {
			Game game = Game.getInstance();
			game.addScore(Arena.getInstance().getScore());
			game.getReserves().addReserves(Arena.getInstance().takeReward());
			// the arena fought with the game's own units
			game.resetUnits();
			finish();
		}
	}
}
