/*
 * Shows the text of a TrapEvent passed as the serializable "Event" extra; the back key is ignored,
 * so only OK closes it. The text is built from the event once and kept in instance state, so after
 * recreation the same string is shown without calling getText again.
 */
package com.soltabex;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.events.TrapEvent;

public class TrapEventActivity extends AnalyticActivity implements View.OnClickListener{
    private TrapEvent event;
    private String des;

    private Button ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_event);

        //ustawienie pustych elementow wygladu
        ok = (Button) findViewById(R.id.ok);
        ok.setOnClickListener(this);

        TextView description = (TextView) findViewById(R.id.description);

        event = (TrapEvent) getIntent().getSerializableExtra("Event");

        // A null bundle means a first creation; otherwise the text stored by onSaveInstanceState
        // is reused.
        if(savedInstanceState == null)
            des = event.getText(getResources());
        else
            des = savedInstanceState.getString("Description");

        description.setText(des);
        // Sets an 18sp size on the layout's description text.
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Stored under the same key onCreate reads back after recreation.
        savedInstanceState.putString("Description", des);
    }


    // niemożność wyjścia bez przyciśnięcia ok
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        if(view == ok)
            finish();
    }
}
