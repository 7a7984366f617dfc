// Stand-in for Google Analytics' Tracker, which is not served here: a hit is dropped, nothing leaves the machine.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

	Tracker() {
	}

	/**
	 * This drops the hit, while the library's Tracker sends it.
	 */
	public void send(Map<String, String> hit) {
	}
}
