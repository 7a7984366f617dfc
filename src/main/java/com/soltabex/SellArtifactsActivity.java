/*
 * Shows the player's artifacts in a grid and sells the tapped one, adding its value to the first
 * Reserves component. Entries with rarity -1 are dropped from the list given to the adapter. Each
 * sale removes the item from Game's item list, then redraws the grid and the reserves text.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.soltabex.adapters.ArtifactsSellAdapter;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Artifact;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Reserves;

import java.util.ArrayList;

public class SellArtifactsActivity extends AnalyticActivity {
    private TextView resources;
    GridView items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_artifacts);

        resources = (TextView) findViewById(R.id.resources);
        resources.setText(Game.getInstance().getReserves().write(getResources()));

        // uchwyt do wyswietlania
        items = (GridView) findViewById(R.id.items);

        // lista artefaktow
        ArrayList<Artifact> artifacts = Game.getInstance().getItems();

        // ukrywanie tłła
        for(int i = 0; i < artifacts.size(); i++)
            if(artifacts.get(i).getRarity() == -1)
                artifacts.remove(i--);

        // The filter loop steps i back after each removal so the element that slides into slot i
        // is still checked; rarities [-1, -1, 2] leave just the third item.
        ArtifactsSellAdapter adapter = new ArtifactsSellAdapter(this, R.layout.artifact_transaction_grid, artifacts);
        items.setAdapter(adapter);

        // onClick
        items.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The value is read before the remove on the next line; reversing the two would
                // credit whichever item moved into that index.
                Game.getInstance().getReserves().addReserves(new Reserves(
                        Game.getInstance().getItems().get((int)id).getValue(), 0, 0, 0));
                Game.getInstance().getItems().remove((int)id);
                // Redraws every cell so the grid reflects the shortened list.
                items.invalidateViews();
                resources.setText(Game.getInstance().getReserves().write(getResources()));
            }
        });

    }
}
