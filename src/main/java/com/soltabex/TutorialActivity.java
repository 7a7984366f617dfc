/*
 * Image slideshow for one of three tutorials picked by the "Tutorial" int extra: 1 shows battle, 2
 * shows advanced, and any other value shows basic. The next and prev buttons move page by one,
 * then showScreen wraps page into the chosen array's range and displays that image. The escape
 * button finishes the activity.
 */
package com.soltabex;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.soltabex.analytics.AnalyticActivity;

public class TutorialActivity extends AnalyticActivity implements View.OnClickListener{

    private int tutorial;
    /**
     * May move one step past either end of the array; showScreen wraps it back into range.
     */
    private int page;

    private ImageView screen;
    private Button next;
    private Button prev;
    private Button escape;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        screen = (ImageView) findViewById(R.id.screen);

        prev = (Button) findViewById(R.id.prev);
        prev.setOnClickListener(this);
        next = (Button) findViewById(R.id.next);
        next.setOnClickListener(this);
        escape = (Button) findViewById(R.id.escape);
        escape.setOnClickListener(this);

        // A missing extra gives 0, which falls to the basic tutorial.
        tutorial = getIntent().getIntExtra("Tutorial", 0);
        page = 0;

        showScreen();
    }

    private void showScreen() {
        TypedArray images;

        switch(tutorial){
            case 1:
                images = getResources().obtainTypedArray(R.array.tutorial_battle);

                // Wraps around by one step: with 5 images, page 5 becomes 0 and page -1 becomes 4.
                // Clicks only move page by one, so one step is enough.
                if(page >= images.length())
                    page = 0;
                else if(page < 0)
                    page = images.length() - 1;

                // The fallback drawable is used if the array entry at page is not a resource.
                screen.setImageResource(images.getResourceId(page, R.drawable.battle1));
                break;
            case 2:
                images = getResources().obtainTypedArray(R.array.tutorial_advanced);

                if(page >= images.length())
                    page = 0;
                else if(page < 0)
                    page = images.length() - 1;

                screen.setImageResource(images.getResourceId(page, R.drawable.advanced1));
                break;
            default:
                images = getResources().obtainTypedArray(R.array.tutorial_basic);

                if(page >= images.length())
                    page = 0;
                else if(page < 0)
                    page = images.length() - 1;

                screen.setImageResource(images.getResourceId(page, R.drawable.basic1));
                break;
        }
        // The TypedArray is released once the image is set; it is obtained again on every call.
        images.recycle();
    }

    @Override
    public void onClick(View v) {
        if(v == next)
            page++;
        else if(v == prev)
            page--;
        else if(v == escape)
            finish();

        showScreen();
    }
}
