/*
 * Market hub whose three buttons each open one trading screen: resources, buying artifacts or
 * selling them. No branch finishes this activity, so it stays on the back stack and leaving a
 * trading screen returns here.
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.soltabex.analytics.AnalyticActivity;

public class MarketActivity extends AnalyticActivity implements View.OnClickListener {

	private Button resourcesBtn, buyBtn, sellBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_market);

		resourcesBtn = (Button) findViewById(R.id.resources_btn);
		resourcesBtn.setOnClickListener(this);
		buyBtn = (Button) findViewById(R.id.buy_btn);
		buyBtn.setOnClickListener(this);
		sellBtn = (Button) findViewById(R.id.sell_btn);
		sellBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v == resourcesBtn) {
			startActivity(new Intent(this, ResourcesMarketActivity.class));
		}
		else if(v == buyBtn) {
			startActivity(new Intent(this, BuyArtifactsActivity.class));
		}
		else if(v == sellBtn) {
			startActivity(new Intent(this, SellArtifactsActivity.class));
		}
	}
}
