/*
 * Shows the text of a generic event and closes when OK is pressed. The text comes from the event
 * only on a fresh start. After the screen is recreated, the copy kept in the saved state is used
 * instead. The back button is disabled, so OK is the only way out.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Event;

public class EmptyEventActivity extends AnalyticActivity implements View.OnClickListener{

	private Button ok;
	private String des;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_empty_event);
		
		ok = (Button) findViewById(R.id.ok);
		ok.setOnClickListener(this);
		TextView description = (TextView) findViewById(R.id.description);
		Event event = (Event) getIntent().getSerializableExtra("Event");
		
		if (savedInstanceState == null)
		{
			// Computed once from the event, and the result is kept in des for onSaveInstanceState.
			des = event.getText(getResources());
		}
		else
		{
			des = savedInstanceState.getString("Description");
		}
		description.setText(des);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) 
	{
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putString("Description", des);
	}
	
	/**
	 * Left empty so that the event must be dismissed with OK.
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
			finish();
		}
		
	}
	
	

}
