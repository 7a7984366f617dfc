/*
 * Shows the completion text and any quest artifact for a finished expedition. When OK is pressed,
 * it hands the reward and item to the game. It then splits experience across the party, logs
 * analytics events for level-ups and for quest completion, marks the quest complete, clears the
 * adventure, lets all units recover, advances the day and writes an autosave. The back key is
 * ignored, so all of this happens only through OK.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Adventure;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Unit;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;

/**
 * 
 * A dialog window showed after successful completion of an expedition.
 *
 */
public class AdventureCompletionResultActivity extends AnalyticActivity
	implements View.OnClickListener {

	private Game game;
	private Button ok;
	private ImageView item;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_adventure_completion_result);
		
		//Initialize
		ok = (Button)findViewById(R.id.ok);
		ok.setOnClickListener(this);
		game = Game.getInstance();
		
		//Show completion description
		TextView description = (TextView)findViewById(R.id.description);
		description.setText(game.getAdventure().getCompletionText(getResources()));
		
		//Show item image, if exists
		Artifact artifact = game.getAdventure().getQuest().peekItem();
		// A rarity of -1 is treated as an artifact with nothing to display.
		if(artifact!=null && artifact.getRarity()!=-1) {
			item = (ImageView)findViewById(R.id.item);
			item.setImageResource(artifact.getImage());
			item.setBackgroundResource(artifact.getBackgroundImage());
		}
		
		//Reset unchoosen units
		Game.getInstance().resetUnits();
		
		//Initialize AdBanner
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("256F3251CBCDBE7E8945017B011FC000") 
		.build();
		
		mAdView.loadAd(adRequest);
	}
	
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(View v) {
		if(v == ok) {
			Adventure adventure = game.getAdventure();
			
			//Add rewards to the warehouse
			game.getReserves().addReserves(adventure.takeReward());
			// peekItem in onCreate only showed the artifact; takeItem here is what removes it from
			// the quest.
			game.getItems().add(adventure.getQuest().takeItem());
			
			//Empower units with adventure experience
			double size = 0;
			for(Unit x : game.getAdventure().getUnits())
				if(x.getLevel()==5)
					size+=0.5;
				else
					size++;
			int exp = (int)(adventure.takeExp()*(1+size/10.0)/adventure.getUnits().size());
			
			//Save the previous level and track level ups
			for(Unit x : game.getAdventure().getUnits()) {
				// The level is captured before gainExp so that a level-up is detected, and the
				// event label carries the new level.
				int level = x.getLevel();
				x.gainExp(exp);
				if(level != x.getLevel())
					mTracker.send(new HitBuilders.EventBuilder()
				    .setCategory("SystemAction")
				    .setAction("LevelUp")
				    .setLabel(x.getClass().getSimpleName()+ "_Profession_" +
				    		x.getProfession().getClass().getSimpleName() + "_level_" + 
				    		x.getLevel()).build());
			}
			
			//Update questStatus
			game.getQuestsStatus().complete(adventure.getQuest().getId());
			mTracker.send(new HitBuilders.EventBuilder()
		    .setCategory("SystemAction")
		    .setAction("AdventureCompletion")
		    .setLabel("Quest_" +adventure.getQuest().getId()+
		    		"_completed").build());
			
			// Cleared only after every read of the adventure above.
			game.setAdventure(null);
			
			// Recovery covers every unit in the game, not just the party.
			for(Unit x : game.getUnits()) {
				x.getExhaustion().decrease(10);
			}
			
			game.nextDay();
				
			//Save game
			try (FileOutputStream fos = this.openFileOutput("autosave", MODE_PRIVATE);
					ObjectOutputStream os = new ObjectOutputStream(fos)) {
				os.reset();
				os.writeObject(Calendar.getInstance());
				os.writeObject(game);
			} catch (Exception e) {
				Toast.makeText(this, R.string.error, Toast.LENGTH_LONG).show();
			} finally {
				finish();
			}
		}
		
	}

}
