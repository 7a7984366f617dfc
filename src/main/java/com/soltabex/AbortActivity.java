/*
 * Confirmation screen that turns the player's answer into its activity result. The yes button
 * returns RESULT_OK, while the no button and the back key both return RESULT_CANCELED, and each
 * path then closes the screen.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.soltabex.analytics.AnalyticActivity;

/**
 * Asks whether to give up the expedition or the battle.
 */
public class AbortActivity extends AnalyticActivity implements View.OnClickListener {

	private Button yesBtn;
	private Button noBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_abort);
		yesBtn = (Button) findViewById(R.id.yes_btn);
		yesBtn.setOnClickListener(this);
		noBtn = (Button) findViewById(R.id.no_btn);
		noBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any other view counts as a refusal; here that is only noBtn.
		if(v == yesBtn)
			setResult(RESULT_OK);
		else
			setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		finish();
	}
}
