/*
 * Lets the player pick a profession for a unit that has none yet. onCreate reads the unit index
 * from the "Unit" extra and looks the unit up in the shared Game singleton. It shows that unit's
 * professions as a one-row grid, and tapping a cell stores its index in choice and shows the
 * profession's name and description. The accept button then assigns the chosen profession, sends
 * an analytics event, returns RESULT_OK and closes; with nothing chosen it does nothing.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.soltabex.adapters.ProfessionAdapter;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Profession;
import com.soltabex.mainClasses.Unit;

public class UnitZeroPreviewActivity extends AnalyticActivity implements View.OnClickListener{

	TextView headline;
	TextView powerText;
	TextView description;
	Profession[] professions;
	private GridView grid;
	private ProfessionAdapter adapter;
	/**
	 * Index into professions of the last tapped cell, or -1 while nothing has been tapped; onClick
	 * treats -1 as "no choice yet".
	 */
	private int choice;
	private Unit unit;
	private Button accept;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_unit_zero_preview);
		headline = (TextView) findViewById(R.id.headline);
		powerText = (TextView) findViewById(R.id.power);
		description = (TextView) findViewById(R.id.description);
		accept = (Button) findViewById(R.id.accept);
		accept.setOnClickListener(this);
		grid = (GridView) findViewById(R.id.professions);
		Game game = Game.getInstance();
		int id = getIntent().getIntExtra("Unit", -1);
		if(id == -1) {
			finish();
		}
		unit = game.getUnits().get(id);
		choice = -1;
		headline.setText(unit.getDescription(getResources()));
		powerText.setText(unit.getPower(getResources()));
		professions = unit.professions();
		adapter = new ProfessionAdapter(UnitZeroPreviewActivity.this, R.layout.unit_grid, professions);
		// One column per profession, so every choice fits on a single row.
		grid.setNumColumns(professions.length);
		grid.setAdapter(adapter);

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				// ArrayAdapter reports each item's id as its position, so id indexes the
				// professions array directly.
				description.setText(professions[(int)id].getName(getResources()) + "\n"
						+ professions[(int)id].getDescription(getResources()));
				choice = (int) id;
			}
		});
	}

	@Override
	public void onClick(View v) {
		if(v == accept) {
			if(choice != -1){
				unit.setProfession(professions[choice]);
				// The label is built from the runtime class names of the unit and of the
				// profession just set, joined by "_Profession_".
				mTracker.send(new HitBuilders.EventBuilder()
						.setCategory("UserAction")
						.setAction("ChoiceProfession")
						.setLabel(unit.getClass().getSimpleName() + "_Profession_" +
								unit.getProfession().getClass().getSimpleName())
						.build());
				setResult(RESULT_OK);
				finish();
			}
		}
	}
}
