/*
 * Lists four saved games and loads the one the player picks. onCreate opens each file named in
 * FILES, reads a Calendar and then a Game from it, and shows the save time, reserves and day in
 * the matching text view. A file that cannot be read shows the no-save text and leaves its games
 * slot null. onClick passes the chosen Game to Game.loadGame, opens the city and closes this
 * screen, so the views, buttons and games arrays must stay aligned by index with FILES.
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Game;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class LoadGameActivity extends AnalyticActivity implements View.OnClickListener {
    // the autosave first, then the three slots of SaveActivity
    static final String[] FILES = {"autosave", "save0", "save1", "save2"};

    /**
     * Indexed like FILES; games[i] stays null when file i could not be read.
     */
    TextView[] save;
    Button[] loadBtn;
    Game[] games;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_game);

        save = new TextView[4];
        loadBtn = new Button[4];
        games = new Game[4];

        // Index i pairs with FILES[i], so R.id.save1 shows the file named save0.
        save[0] = (TextView) findViewById(R.id.autosave);
        save[1] = (TextView) findViewById(R.id.save1);
        save[2] = (TextView) findViewById(R.id.save2);
        save[3] = (TextView) findViewById(R.id.save3);

        loadBtn[0] = (Button) findViewById(R.id.loadauto_btn);
        loadBtn[1] = (Button) findViewById(R.id.load1_btn);
        loadBtn[2] = (Button) findViewById(R.id.load2_btn);
        loadBtn[3] = (Button) findViewById(R.id.load3_btn);

        for(int i = 0; i < 4; i++) {
            loadBtn[i].setOnClickListener(this);
            try (FileInputStream fis = openFileInput(FILES[i]);
                 ObjectInputStream is = new ObjectInputStream(fis)) {

                // Each file holds a Calendar followed by a Game; reading them in another order
                // fails the casts.
                Calendar date = (Calendar) is.readObject();
                games[i] = (Game) is.readObject();

                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss, dd MMM ", Locale.getDefault());

                save[i].setText(format.format(date.getTime()) + "\n" + games[i].getReserves().write(getResources()) + "\n"
                    + getString(R.string.day) + ": " + games[i].getDay());
            } catch (Exception e) {
                // Any failure lands here, whether the file is missing or holds the wrong classes;
                // the two newlines pad the entry to three lines like a filled one.
                save[i].setText(getString(R.string.no_save) + "\n\n");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A button whose game is null does nothing.
        for(int i = 0; i < 4; i++)
            if(v == loadBtn[i] && games[i] != null) {
                Game.loadGame(games[i]);
                startActivity(new Intent(this, CityActivity.class));
                finish();
            }
    }
}
