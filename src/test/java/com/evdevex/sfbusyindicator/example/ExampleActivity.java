package com.evdevex.sfbusyindicator.example;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import com.evdevex.sfbusyindicator.SfBusyIndicator;
import com.evdevex.sfbusyindicator.enums.AnimationTypes;

/**
 * The example app's one screen: an SfBusyIndicator that shows while the screen's work goes on.
 */
public class ExampleActivity extends Activity {

    /** The name of the AnimationTypes value to show; Globe when it is not given. */
    public static final String EXTRA_TYPE = "type";

    private SfBusyIndicator indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        indicator = new SfBusyIndicator(this);
        indicator.setIsBusy(false);
        indicator.setAnimationType(type == null ? AnimationTypes.Globe : AnimationTypes.valueOf(type));
        indicator.setTitle("Loading...");
        indicator.setTextColor(Color.rgb(0x1E, 0x4F, 0x9C));
        indicator.setSecondaryColor(Color.rgb(0x9C, 0xC4, 0xF0));
        indicator.setViewBoxWidth(120);
        indicator.setViewBoxHeight(120);
        setContentView(indicator);
    }

    /** The work starts: the indicator shows and animates. */
    public void workStarted() {
        indicator.setIsBusy(true);
    }
}
