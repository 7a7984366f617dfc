/*
 * Asks whether to recruit from the production building whose index in the game's buildings arrives
 * as the "Recruit" extra. Yes adds the recruited unit to the game's units, and either button
 * closes the screen.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.ProductionBuilding;
import com.soltabex.mainClasses.Unit;

public class RecruitAcceptActivity extends AnalyticActivity implements View.OnClickListener {

	private Button yesBtn;
	private Button noBtn;
	private ProductionBuilding building;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recruit_accept);
		yesBtn = (Button) findViewById(R.id.yes_btn);
		yesBtn.setOnClickListener(this);
		noBtn = (Button) findViewById(R.id.no_btn);
		noBtn.setOnClickListener(this);
		int id = getIntent().getIntExtra("Recruit", 0);
		// The extra defaults to 0, and the building at that index must be a ProductionBuilding or
		// the cast fails.
		building = (ProductionBuilding) Game.getInstance().getBuildings()[id];
	}

	public void onClick(View v) {
		if(v == yesBtn) {
			// an empty unit means level 0 or not enough gold
			Unit unit = building.recruit();
			if(!unit.isEmpty())
				Game.getInstance().getUnits().add(unit);
		}
		finish();
	}

}
