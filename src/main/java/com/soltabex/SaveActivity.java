/*
 * Manages three save slots, stored in the files "save0" to "save2". onCreate reads each file as a
 * Calendar followed by a Game and shows the time, reserves and day, or the no-save text if the
 * read fails. Tapping a slot's button shows an interstitial if one is already loaded, writes the
 * current time and the Game to that file, and finishes with RESULT_OK. A write error finishes with
 * RESULT_CANCELED instead. The reads must stay in the same order as the writes in onClick.
 */
package com.soltabex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.mainClasses.Game;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SaveActivity extends AnalyticActivity implements  View.OnClickListener{
    //teksty wyswietlane na ekranie
    TextView[] save;
    //uchwyty do przyciskow
    Button[] saveBtn;
    /**
     * The singleton game state fetched in onCreate; it is the object written to the slot file.
     */
    Game game;
    // reklamy
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);

        //Reklamy
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.fullscreen_save));

        // After each ad is closed, a new one is requested, so a later save can show another.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        game = Game.getInstance();

        //wstawienie pustych eleemntów testowych
        save = new TextView[3];
        saveBtn = new Button[3];

        save[0] = (TextView) findViewById(R.id.save1);
        saveBtn[0] = (Button) findViewById(R.id.save1_btn);
        saveBtn[0].setOnClickListener(this);

        save[1] = (TextView) findViewById(R.id.save2);
        saveBtn[1] = (Button) findViewById(R.id.save2_btn);
        saveBtn[1].setOnClickListener(this);

        save[2] = (TextView) findViewById(R.id.save3);
        saveBtn[2] = (Button) findViewById(R.id.save3_btn);
        saveBtn[2].setOnClickListener(this);

        //sprawdzanie czy istnieja i wyswiezlenie info o zapiskach
        for(int i = 0; i < 3; i++)
            try (FileInputStream fis = openFileInput("save" + i);
                 ObjectInputStream is = new ObjectInputStream(fis)) {

                // Reads in the same order onClick writes: Calendar first, then Game. A missing
                // file, a class mismatch or a stream error all fall into the catch.
                Calendar date = (Calendar) is.readObject();
                Game tmp = (Game) is.readObject();

                // Formats the save time as hour:minute:second followed by day and short month
                // name, in the device locale.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss, dd MMM ", Locale.getDefault());

                save[i].setText(format.format(date.getTime()) + "\n" + tmp.getReserves().write(getResources()) + "\n"
                    + getString(R.string.day) + ": " + tmp.getDay());
            } catch (Exception e) {
                // Any exception marks the slot as empty.
                save[i].setText(getString(R.string.no_save) + "\n\n");
            }
    }

    /**
     * Builds a request that treats emulators and one listed device as test devices, then starts
     * loading the interstitial.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)        // All emulators
                .addTestDevice("256F3251CBCDBE7E8945017B011FC000")  // My Test Device
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {
        // The index of the matched button picks the file; for example, the second button writes
        // "save1".
        for(int i = 0; i < 3; i++)
            if(v == saveBtn[i]){
                try {
                    //fullscreen
                    if (mInterstitialAd.isLoaded())
                        mInterstitialAd.show();

                    // MODE_PRIVATE replaces any existing file for this slot. Try-with-resources
                    // closes both streams before the result is set.
                    try (FileOutputStream fos = openFileOutput("save" + i, MODE_PRIVATE);
                         ObjectOutputStream os = new ObjectOutputStream(fos)) {
                        os.reset();

                        os.writeObject(Calendar.getInstance());
                        os.writeObject(game);
                    }
                } catch (Exception e) {
                    // On any failure the user sees a toast and the activity returns
                    // RESULT_CANCELED. The return skips the RESULT_OK path below.
                    Toast.makeText(this, R.string.error, Toast.LENGTH_LONG).show();
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                }

                //wyjscie
                setResult(RESULT_OK);
                finish();
            }
    }
}
