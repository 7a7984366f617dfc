/*
 * Shows one unit chosen by the "Unit" extra: its portrait, description, power, skills, equipped
 * item and the player's reserves. Outside an adventure, three rest buttons spend reserves to lower
 * exhaustion, and tapping the item opens ArtifactsActivity. During an adventure the rest controls
 * are hidden and the item gets no listener. Stats, resistances and the item are refreshed in
 * onResume, so changes made in ArtifactsActivity appear on return. A successful rest calls
 * recreate to redraw the whole screen.
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltabex.adapters.SkillAdapter;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Reserves;
import com.soltabex.mainClasses.Unit;
import com.soltabex.skills.Skill;

public class UnitPreviewActivity extends AnalyticActivity implements View.OnClickListener {
    private Unit unit;
    /**
     * Index into game.getUnits(), read from the "Unit" extra; -1 when the extra is missing.
     */
    private int id;
    private Game game;
    private  Skill[] skills;

    private TextView headline;
    private TextView powerText;
    private TextView stats;
    private TextView resis;
    private ImageView portrait;
    TextView resources;

    private Button rest15;
    private Button rest50;
    private Button rest70;

    ImageView item;

    private GridView grid;

    private SkillAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_preview);

        //ustawienie pustych elementow wygladu
        headline = (TextView) findViewById(R.id.headline);
        powerText = (TextView) findViewById(R.id.power);
        stats = (TextView) findViewById(R.id.stats);
        resis = (TextView) findViewById(R.id.resistances);
        portrait = (ImageView) findViewById(R.id.portrait);
        resources = (TextView) findViewById(R.id.resources);
        rest15 = (Button) findViewById(R.id.rest15);
        rest50 = (Button) findViewById(R.id.rest50);
        rest70 = (Button) findViewById(R.id.rest70);
        rest15.setOnClickListener(this);
        rest50.setOnClickListener(this);
        rest70.setOnClickListener(this);
        item = (ImageView) findViewById(R.id.item);

        //ustawienie obrazu i opisu postaci
        game = Game.getInstance();
        id = getIntent().getIntExtra("Unit", -1);
        if(id == -1)
            finish();
        unit = game.getUnits().get(id);
        portrait.setBackgroundResource(unit.getPortraitImage());
        portrait.setImageResource(unit.getProfession().getPortraitImage());

        headline.setText(unit.getDescription(getResources()));
        powerText.setText(unit.getPower(getResources()));
        resources.setText(game.getReserves().write(getResources()));

        //ustawienie umiejetnosci
        grid = (GridView) findViewById(R.id.skills);

        skills = unit.getProfession().getSkills();

        adapter = new SkillAdapter(this, R.layout.skill_grid, skills);

        // One column per skill places every skill on a single row.
        grid.setNumColumns(skills.length);

        grid.setAdapter(adapter);

        // nie można odpoczywać i zmieniać artefaktów w trakcie przygody
        if(game.getAdventure() != null){
            findViewById(R.id.rest15_text).setVisibility(View.INVISIBLE);
            findViewById(R.id.rest50_text).setVisibility(View.INVISIBLE);
            findViewById(R.id.rest70_text).setVisibility(View.INVISIBLE);
            rest15.setVisibility(View.INVISIBLE);
            rest50.setVisibility(View.INVISIBLE);
            rest70.setVisibility(View.INVISIBLE);
        }
        else
            item.setOnClickListener(this);
    }

    @Override
    public void onResume(){
        super.onResume();

        // Set here rather than in onCreate because ArtifactsActivity can change the unit's item
        // before this screen resumes.
        item.setImageResource(unit.getItem().getImage());
        item.setBackgroundResource(unit.getItem().getBackgroundImage());

        stats.setText(unit.getStats(getResources()));
        resis.setText(unit.getResistances(getResources()));
    }

    @Override
    public void onClick(View view) {
        // możemy odpoczywać tylko kiedy poza przygodą i mamy co najmniej jeden punkt exhaustion
        if(game.getAdventure() == null && unit.getExhaustion().getExhaustion() > 0){
            if(view == rest15){
                // Exhaustion drops only if the charge succeeds: 100 of the first component for 15,
                // 250 for 50, or 50 of each component for 70.
                if(game.getReserves().buyIfEnought(new Reserves(100, 0, 0, 0))){
                    unit.getExhaustion().decrease(15);
                    // recreate runs onCreate and onResume again, which redraws the reserves, stats
                    // and resistances.
                    recreate();
                }
            }
            else if(view == rest50){
                if(game.getReserves().buyIfEnought(new Reserves(250, 0, 0, 0))){
                    unit.getExhaustion().decrease(50);
                    recreate();
                }
            }
            else if(view == rest70){
                if(game.getReserves().buyIfEnought(new Reserves(50, 50, 50, 50))){
                    unit.getExhaustion().decrease(70);
                    recreate();
                }
            }
        }

        // Checked separately from the rest branch so the item works whatever the unit's
        // exhaustion.
        if(game.getAdventure() == null && view == item) {
            Intent intent = new Intent(this, ArtifactsActivity.class);
            // Passes the same unit index on, so ArtifactsActivity edits the same unit.
            intent.putExtra("Unit", id);
            startActivity(intent);
        }
    }
}
