/*
 * Lets the player reorder the six team slots of the current adventure by tapping two cells of a
 * three-column grid. The first tap stores a slot in selected. The second tap swaps the two slots
 * in the Adventure through switchOrder, and also in the local positions list, so the grid shows
 * the new order without reading it back. The screen also loads a banner ad; OK closes it.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.soltabex.adapters.UnitGridAdapter;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Adventure;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Unit;

import java.util.ArrayList;

public class TeamActivity extends AnalyticActivity implements View.OnClickListener {
    private UnitGridAdapter adapterGrid;
    ArrayList<Unit> positions;

    private GridView grid;

    /**
     * Holds the first tapped slot until the second tap; -1 means no swap is pending.
     */
    private int selected;               // pozycja wybrana do zamiany, -1 gdy brak

    private Button ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);

        ok = (Button) findViewById(R.id.ok);
        ok.setOnClickListener(this);

        grid = (GridView) findViewById(R.id.positions);
        grid.setNumColumns(3);

        // Filled from order 0 to 5, so each list index equals the slot order passed to
        // getWithOrder.
        positions = new ArrayList<Unit>();

        // Declared final so the click listener can call switchOrder on it.
        final Adventure adventure = Game.getInstance().getAdventure();

        for (int i = 0; i < 6; i++) {
            positions.add(adventure.getWithOrder(i));
        }

        adapterGrid = new UnitGridAdapter(this, R.layout.unit_grid, positions);
        grid.setAdapter(adapterGrid);

        selected = -1;

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (selected == -1)
                    selected = (int) id;
                else {
                    // The adapter id is used as the slot index. The Adventure and the list are
                    // swapped together so they stay in step; for example, selected 0 then a tap on
                    // 4 exchanges slots 0 and 4 in both.
                    adventure.switchOrder(selected, (int) id);

                    // zamiana zawartości ze związku z wklejaniem
                    Unit temp = positions.get(selected);
                    positions.set(selected, positions.get((int) id));
                    positions.set((int) id, temp);

                    selected = -1;
                }

                // Redraws after both the first and the second tap.
                grid.invalidateViews();
            }
        });

        AdView mAdView = (AdView)findViewById(R.id.adView);
        // Marks emulators and one listed device as test devices for the banner request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("256F3251CBCDBE7E8945017B011FC000").build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {
        if(v == ok)
            finish();
    }
}
