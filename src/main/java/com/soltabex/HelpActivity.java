/*
 * Help menu whose three buttons each open TutorialActivity, passing the chosen tutorial as the
 * integer extra "Tutorial".
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltabex.analytics.AnalyticActivity;

public class HelpActivity extends AnalyticActivity implements View.OnClickListener {
    Button basics;
    Button battle;
    Button advanced;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        TextView description = (TextView) findViewById(R.id.help_description);
        description.setText(R.string.help_description);

        basics = (Button) findViewById(R.id.basics);
        basics.setOnClickListener(this);
        battle = (Button) findViewById(R.id.battle);
        battle.setOnClickListener(this);
        advanced = (Button) findViewById(R.id.advanced);
        advanced.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, TutorialActivity.class);
        // basics sends 0, battle 1 and advanced 2. Only these three views get this listener, so
        // one branch always matches and the extra is always set.
        if(v == basics)
            intent.putExtra("Tutorial", 0);
        else if(v == battle)
            intent.putExtra("Tutorial", 1);
        else if(v == advanced)
            intent.putExtra("Tutorial", 2);
        startActivity(intent);
    }
}
