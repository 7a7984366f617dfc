/*
 * Lets the player pick the artifact equipped by one unit from the game's artifact list. Entries
 * whose rarity is -1 are dropped from the list before it is shown. If the unit already holds a
 * real item, a blank Artifact is put at the head of the list. Tapping an entry hands it to the
 * unit and stores whatever the unit returns in its place, then redraws the grid and the
 * equipped-item preview.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltabex.adapters.ArtifactsAdapter;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Unit;

import java.util.ArrayList;

public class ArtifactsActivity extends AnalyticActivity {

	GridView items;
	ImageView item;
	TextView des;
	Unit unit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_artifacts);
		
		items = (GridView) findViewById(R.id.items);
		item = (ImageView) findViewById(R.id.item);
		des = (TextView) findViewById(R.id.description);
		ArrayList<Artifact> artifacts = Game.getInstance().getItems();
		
		// Stepping i back after a removal keeps the element that slid into slot i from being
		// skipped.
		for (int i = 0; i < artifacts.size(); i++ )
		{
			if (artifacts.get(i).getRarity() == -1)
			{
				artifacts.remove(i);
				i--;
			}
		}
		
		// The unit index comes from the "Unit" extra and defaults to 0 when it is absent.
		unit = Game.getInstance().getUnits().get(getIntent().getIntExtra("Unit", 0));
		if (unit.getItem().getRarity() != -1)
		{
			artifacts.add(0, new Artifact());
		}
		
		ArtifactsAdapter adapter = new ArtifactsAdapter(this, R.layout.artifact_grid, artifacts);
		item.setImageResource(unit.getItem().getImage());
		item.setBackgroundResource(unit.getItem().getBackgroundImage());
		des.setText(unit.getItem().getDescription(getResources()));
		items.setAdapter(adapter);
		items.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) 
			{
				// The unit's changeItem result is written back into the game's item list at the
				// tapped index, so the returned item takes the slot of the one taken.
				Game.getInstance().getItems().set((int)id,unit.changeItem(Game.getInstance().getItems().get((int)id)));
				
				items.invalidateViews();
				item.setImageResource(unit.getItem().getImage());
				item.setBackgroundResource(unit.getItem().getBackgroundImage());
				des.setText(unit.getItem().getDescription(getResources()));
			}
		});
	}

}
