/*
 * Shows the outcome of an items event passed in the intent as "Event": its text, the reward it
 * grants and, when there is one, the artifact found. Pressing ok is the only way out. It gives the
 * reward to the current adventure and the artifact to the game's items, then closes.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.events.ItemsEvent;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Game;

public class ItemsEventActivity extends AnalyticActivity implements View.OnClickListener{

	private Button ok;
	private String des;
	private ItemsEvent event;
	private Artifact artifact;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_items_event);
		
		ok = (Button) findViewById(R.id.ok);
		ok.setOnClickListener(this);
		TextView description = (TextView) findViewById(R.id.description);
		event = (ItemsEvent) getIntent().getSerializableExtra("Event");
		artifact = event.takeArtifact();
		
		// The text is composed only on first creation. After a recreation the saved "Description"
		// is reused, so the text the player reads does not change.
		if (savedInstanceState == null)
		{
			des = event.getText(getResources()) + event.peekReward().write(getResources());
		}
		else
		{
			des = savedInstanceState.getString("Description");
		}
		description.setText(des);
		
		// A rarity of -1 marks no artifact: the item image stays unset, and onClick adds nothing
		// to the items.
		if (artifact.getRarity() != -1)
		{
			ImageView item = (ImageView) findViewById(R.id.item);
			item.setImageResource(artifact.getImage());
			item.setBackgroundResource(artifact.getBackgroundImage());
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) 
	{
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putString("Description", des);
	}
	
	/**
	 * The back key does nothing here, so ok is the only way to close the screen and collect the
	 * reward.
	 */
	@Override
	public void onBackPressed() 
	{

	}

	@Override
	public void onClick(View view) 
	{
		if (view == ok)
		{
			Game.getInstance().getAdventure().addReward(event.takeReward());
			if (artifact.getRarity() != -1)
			{
				Game.getInstance().getItems().add(artifact);
			}
			// RESULT_OK would end the adventure
			setResult(RESULT_CANCELED);
			finish();
		}
	}

}
