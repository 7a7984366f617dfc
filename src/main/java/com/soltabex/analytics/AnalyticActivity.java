package com.soltabex.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.soltabex.R;

/**
 * Base of the game's screens: gives each one its analytics tracker.
 */
public class AnalyticActivity extends Activity {

	protected Tracker mTracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_trackingId));
	}
}
