/*
 * Lists the quests from the game's QuestsStatus in a grid. Tapping one opens its preview for a
 * result, and when the preview returns RESULT_OK this screen closes too.
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.soltabex.adapters.QuestAdapter;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Quest;

/**
 * The quests on offer today.
 */
public class QuestsActivity extends AnalyticActivity {

	private GridView grid;
	private Quest[] quests;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quests);

		grid = (GridView) findViewById(R.id.quests);
		// getQuests builds new quests with newly generated maps on each call, so every creation of
		// this screen offers fresh maps.
		quests = Game.getInstance().getQuestsStatus().getQuests();
		grid.setAdapter(new QuestAdapter(this, R.layout.quest_grid, quests));

		final QuestsActivity activity = this;
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				Intent intent = new Intent(activity, QuestPreviewActivity.class);
				intent.putExtra("Quest", quests[(int)id]);
				// Request code 1 is the one onActivityResult checks. A canceled preview, or one
				// left with back, keeps this screen open.
				startActivityForResult(intent, 1);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		//The expedition has set out: CityActivity starts it
		if(requestCode == 1 && resultCode == RESULT_OK) {
			finish();
		}
	}
}
