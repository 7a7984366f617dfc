/*
 * Start screen that loads the saved settings, then sends each button to its screen (new game,
 * load, help) or closes the menu, and lets the player toggle sound. The sound icon is picked from
 * Settings both on creation and after each toggle, so it shows the value Settings holds.
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Settings;

public class MainMenuActivity extends AnalyticActivity implements View.OnClickListener {
    Button newBtn;
    Button loadBtn;
    Button helpBtn;
    Button exitBtn;

    ImageView sounds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        // Loaded first, ahead of the Settings.getInstance() call below that picks the sound icon.
        Settings.loadInstance(this);

        newBtn = (Button) findViewById(R.id.new_btn);
        newBtn.setOnClickListener(this);
        loadBtn = (Button) findViewById(R.id.load_btn);
        loadBtn.setOnClickListener(this);
        helpBtn = (Button) findViewById(R.id.help_btn);
        helpBtn.setOnClickListener(this);
        exitBtn = (Button) findViewById(R.id.exit_btn);
        exitBtn.setOnClickListener(this);

        sounds = (ImageView) findViewById(R.id.sounds);
        sounds.setOnClickListener(this);
        if(Settings.getInstance().ifSounds())
            sounds.setImageResource(R.drawable.sounds_on);
        else
            sounds.setImageResource(R.drawable.sounds_off);
    }

    @Override
    public void onClick(View v) {
        if(v == newBtn)
            startActivity(new Intent(this, NewGameActivity.class));
        else if(v == loadBtn)
            startActivity(new Intent(this, LoadGameActivity.class));
        else if(v == helpBtn)
            startActivity(new Intent(this, HelpActivity.class));
        else if(v == exitBtn)
            finish();
        else if(v == sounds){
            // After switchSounds the icon is read back from Settings rather than toggled locally,
            // so the picture and the stored setting cannot disagree.
            Settings.getInstance().switchSounds(this);
            if(Settings.getInstance().ifSounds())
                sounds.setImageResource(R.drawable.sounds_on);
            else
                sounds.setImageResource(R.drawable.sounds_off);
        }
    }
}
