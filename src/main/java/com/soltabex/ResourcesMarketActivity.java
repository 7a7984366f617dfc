/*
 * Exchanges the first Reserves component for the other three at fixed rates, in both directions.
 * Each button first charges a cost through buyIfEnought and adds goods only when that call returns
 * true. The reserves text is rewritten after every click, whether or not a trade happened. The
 * Reserves object is taken from Game once in onCreate and used by every click.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Reserves;

public class ResourcesMarketActivity extends AnalyticActivity implements View.OnClickListener {
    //struktura danych wysietlon input
    private TextView resources;

    //przyciski
    Button buyWood;
    Button buyStone;
    Button buyIron;
    Button sellWood;
    Button sellStone;
    Button sellIron;

    /**
     * Fetched once in onCreate; every trade in onClick charges and credits this object.
     */
    private Reserves reserves;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resources_market);

        reserves = Game.getInstance().getReserves();

        resources = (TextView) findViewById(R.id.resources);
        buyWood = (Button) findViewById(R.id.buyWood);
        buyWood.setOnClickListener(this);
        buyStone = (Button) findViewById(R.id.buyStone);
        buyStone.setOnClickListener(this);
        buyIron = (Button) findViewById(R.id.buyIron);
        buyIron.setOnClickListener(this);
        sellWood = (Button) findViewById(R.id.sellWood);
        sellWood.setOnClickListener(this);
        sellStone = (Button) findViewById(R.id.sellStone);
        sellStone.setOnClickListener(this);
        sellIron = (Button) findViewById(R.id.sellIron);
        sellIron.setOnClickListener(this);

        resources.setText(reserves.write(getResources()));
    }

    @Override
    public void onClick(View view) {
        // A purchase costs 300, 900 or 2100 of the first component for 100 of the second, third or
        // fourth component.
        if(view == buyWood){
            // addReserves runs only after buyIfEnought reports a successful charge, so an
            // unaffordable purchase leaves the reserves unchanged.
            if(reserves.buyIfEnought(new Reserves(300, 0, 0, 0)))
                reserves.addReserves(new Reserves(0, 100, 0, 0));
        }
        else if(view == buyStone){
            if(reserves.buyIfEnought(new Reserves(900, 0, 0, 0)))
                reserves.addReserves(new Reserves(0, 0, 100, 0));
        }
        else if(view == buyIron){
            if(reserves.buyIfEnought(new Reserves(2100, 0, 0, 0)))
                reserves.addReserves(new Reserves(0, 0, 0, 100));
        }
        else if(view == sellWood) {
            // A sale gives back a third of the purchase price: 100, 300 or 700. Buying 100 wood
            // for 300 and selling it again costs a net 200.
            if(reserves.buyIfEnought(new Reserves(0, 100, 0, 0)))
                reserves.addReserves(new Reserves(100, 0, 0, 0));
        }
        else if(view == sellStone) {
            if(reserves.buyIfEnought(new Reserves(0, 0, 100, 0)))
                reserves.addReserves(new Reserves(300, 0, 0, 0));
        }
        else if(view == sellIron) {
            if(reserves.buyIfEnought(new Reserves(0, 0, 0, 100)))
                reserves.addReserves(new Reserves(700, 0, 0, 0));
        }

        //wyslanie nowych proporcji na ekran
        resources.setText(reserves.write(getResources()));
    }
}
