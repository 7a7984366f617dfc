/*
 * Shows the player's reserves and a list of the game's production buildings, and opens
 * RecruitAcceptActivity for the tapped row. onCreate only finds the views and wires the click
 * listener. The list and the reserves text are rebuilt in onResume, so they are current again when
 * the player comes back from recruiting.
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.soltabex.adapters.BuildingRecruitAdapter;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.ProductionBuilding;

import java.util.ArrayList;

public class RecruitActivity extends AnalyticActivity {
    TextView resources;

    ListView list;
    BuildingRecruitAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit);

        //ustawienie pustych elementow wygladu
        resources = (TextView) findViewById(R.id.resources);
        list = (ListView) findViewById(R.id.recruit_list);

        final RecruitActivity activity = this;
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(activity, RecruitAcceptActivity.class);
                // The id comes from BuildingRecruitAdapter and is narrowed from long to int before
                // it is passed as the "Recruit" extra.
                intent.putExtra("Recruit", (int) id);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onResume(){
        super.onResume();

        Game game = Game.getInstance();
        resources.setText(game.getReserves().write(getResources()));

        ArrayList<ProductionBuilding> productionBuildings = new ArrayList<>();

        // Keeps only ProductionBuilding entries, in array order; for example, buildings [A, P1, B,
        // P2] give the list [P1, P2].
        for(int i = 0; i < game.getBuildings().length; i++)
            if(game.getBuildings()[i] instanceof ProductionBuilding)
                productionBuildings.add((ProductionBuilding) game.getBuildings()[i]);

        // A new adapter is built on every resume, so buildings that changed while another screen
        // was open show up.
        adapter = new BuildingRecruitAdapter(this, R.layout.row_list, productionBuildings);
        list.setAdapter(adapter);
    }
}
