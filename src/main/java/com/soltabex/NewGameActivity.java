/*
 * Intro screen whose play button starts a game and moves on to the city.
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Game;

public class NewGameActivity extends AnalyticActivity implements View.OnClickListener {
    Button playBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_game);

        TextView description = (TextView) findViewById(R.id.description);
        description.setText(R.string.intro);

        playBtn = (Button) findViewById(R.id.play_btn);
        playBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The finished status is read from the current Game instance before a new game or a new
        // game plus is made.
        if(v == playBtn) {
            // once the main quests are all done, the next game is a new game plus
            if(Game.getInstance().getQuestsStatus().isFinished())
                Game.newGamePlus();
            else
                Game.newGame();

            startActivity(new Intent(this, CityActivity.class));
            // Finishing removes the intro from the back stack, so going back from the city does
            // not return here.
            finish();
        }
    }
}
