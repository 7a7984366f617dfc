/*
 * Pause menu with resume, save, help and exit buttons and a sound toggle. Every button except the
 * sound icon finishes the activity. Only exit sets RESULT_OK; resume, save, help and the back key
 * all set RESULT_CANCELED, so the caller can tell an exit request from the others. The sound icon
 * shows Settings.ifSounds after onCreate and after each toggle.
 */
package com.soltabex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Settings;

public class SettingsActivity extends AnalyticActivity implements View.OnClickListener {
    Button resumeBtn;
    Button saveBtn;
    Button helpBtn;
    Button exitBtn;

    ImageView sounds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        //wstawienie pustych elementów testowych
        resumeBtn = (Button) findViewById(R.id.resume_btn);
        resumeBtn.setOnClickListener(this);
        saveBtn = (Button) findViewById(R.id.save_btn);
        saveBtn.setOnClickListener(this);
        helpBtn = (Button) findViewById(R.id.help_btn);
        helpBtn.setOnClickListener(this);
        exitBtn = (Button) findViewById(R.id.exit_btn);
        exitBtn.setOnClickListener(this);

        sounds = (ImageView) findViewById(R.id.sounds);
        sounds.setOnClickListener(this);
        // The icon reflects the setting that is stored now, not a default.
        if(Settings.getInstance().ifSounds())
            sounds.setImageResource(R.drawable.sounds_on);
        else
            sounds.setImageResource(R.drawable.sounds_off);
    }

    @Override
    public void onClick(View v) {
        // SaveActivity is started with startActivity, so its result never reaches this menu, which
        // closes as cancelled.
        if(v == saveBtn) {
            Intent intent = new Intent(this, SaveActivity.class);
            startActivity(intent);


            setResult(RESULT_CANCELED);
            finish();
        }
        else if(v == resumeBtn) {
            //wyjscie
            setResult(RESULT_CANCELED);
            finish();
        }
        else if(v == helpBtn) {
            // setResult must come before finish to be delivered.
            setResult(RESULT_CANCELED);
            startActivity(new Intent(this, HelpActivity.class));
            finish();
        }
        else if(v == exitBtn) {
            //wyjscie
            setResult(RESULT_OK);
            finish();
        }
        else if(v == sounds){
            // After the toggle the icon is chosen again from ifSounds rather than simply flipped,
            // so it cannot drift from the stored setting.
            Settings.getInstance().switchSounds(this);
            if(Settings.getInstance().ifSounds())
                sounds.setImageResource(R.drawable.sounds_on);
            else
                sounds.setImageResource(R.drawable.sounds_off);
        }
    }

    /**
     * Back behaves exactly like the resume button.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
