/*
 * Lists the player's units from the Game singleton, together with the current reserves text. The
 * list is re-sorted and rebound on every resume, so changes made in other screens show up. Tapping
 * a unit opens UnitZeroPreviewActivity when it has no profession yet, otherwise
 * UnitPreviewActivity, and passes the list index as the "Unit" extra. The recruit button opens
 * RecruitActivity, and an ad banner is loaded once at creation.
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.soltabex.adapters.UnitListAdapter;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Unit;
import com.soltabex.mainClasses.UnitComparator;

import java.util.Collections;

public class UnitsActivity extends AnalyticActivity implements View.OnClickListener{

	private TextView resources;
	private ListView list;
	private Button recruit;
	private UnitListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_units);
		resources = (TextView) findViewById(R.id.resources);
		list = (ListView) findViewById(R.id.units_list);
		recruit = (Button) findViewById(R.id.recruit);
		recruit.setOnClickListener(this);
		// The listener is an anonymous class, so this alias gives it the activity to use as the
		// Intent context.
		final UnitsActivity activity = this;
		list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent;
				// The id equals the row position. Because onResume sorts the game's unit list in
				// place before binding, that position matches the index the preview screens look
				// up.
				if(Game.getInstance().getUnits().get((int) id).getProfession() == null) {
					intent = new Intent(activity, UnitZeroPreviewActivity.class);
				}
				else {
					intent = new Intent(activity, UnitPreviewActivity.class);
				}
				intent.putExtra("Unit", (int) id);
				startActivity(intent);
			}
		});

		AdView mAdView = (AdView) findViewById(R.id.adView);
		// Requests coming from the emulator or from the listed device are served as test ads.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("256F3251CBCDBE7E8945017B011FC000")
				.build();
		mAdView.loadAd(adRequest);
	}

	@Override
	public void onResume() {
		super.onResume();
		Game game = Game.getInstance();
		// Sorts the shared list itself, so any index into getUnits() taken after this follows the
		// comparator's order.
		Collections.sort(game.getUnits(), new UnitComparator());
		resources.setText(game.getReserves().write(getResources()));
		// A fresh adapter on each resume picks up units that were added or changed while another
		// screen was on top.
		adapter = new UnitListAdapter(this, R.layout.row_list, game.getUnits());
		list.setAdapter(adapter);
	}

	@Override
	public void onClick(View view) {
		if(view == recruit) {
			startActivity(new Intent(this, RecruitActivity.class));
		}
	}
}
