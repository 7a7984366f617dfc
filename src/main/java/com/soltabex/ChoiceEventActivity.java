/*
 * Shows the choice-event layout and has no behaviour of its own.
 */
package com.soltabex;

import android.os.Bundle;

import com.soltabex.analytics.AnalyticActivity;

public class ChoiceEventActivity extends AnalyticActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choice_event);
	}
}
