/*
 * Builds the gear animation from two child views: a GearBoxRight at full view-box size and a
 * GearBoxLeft at 60% of the box width. Each child is wrapped in its own LinearLayout, and the
 * wrapper is placed at absolute x/y computed from the indicator's screen size. RefreshAnimation
 * does nothing until sfBusyIndicator is set, so the call from the attribute constructor has no
 * effect. Each later call rebuilds both children and replaces the earlier wrappers.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

class GearBox extends FrameLayout {

    Context context;
    int width;
    SfBusyIndicator sfBusyIndicator;
    GearBoxLeft gearBoxLeft;
    GearBoxRight gearBoxRight;
    TextView textView;
    LinearLayout rightLinearLayout;
    LinearLayout leftLinearLayout;
    public GearBox(Context context) {
        super(context);
        this.context=context;
    }

    public GearBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if( sfBusyIndicator!= null) {
            gearBoxRight = new GearBoxRight(getContext(), null);
            gearBoxRight.sfBusyIndicator=sfBusyIndicator;
            // The child's field is assigned before its refresh runs, so the child's own null check
            // passes and its animation is built.
            gearBoxRight.RefreshAnimation();
            gearBoxRight.setLayoutParams(new ViewGroup.LayoutParams(sfBusyIndicator.ViewBoxWidth,sfBusyIndicator.ViewBoxHeight));
            gearBoxRight.invalidate();
            // Copied after the right gear's refresh, which is when that child computes its width.
            width=gearBoxRight.width;
            gearBoxLeft = new GearBoxLeft(getContext(), null);
            gearBoxLeft.sfBusyIndicator=sfBusyIndicator;
            gearBoxLeft.RefreshAnimation();
            gearBoxLeft.setLayoutParams(new ViewGroup.LayoutParams((int) ((sfBusyIndicator.ViewBoxWidth) * (0.6)),sfBusyIndicator.ViewBoxHeight));
            gearBoxLeft.invalidate();
            // Removes the wrappers built by any earlier call, so repeated refreshes leave only the
            // new pair.
            removeView(leftLinearLayout);
            removeView(rightLinearLayout);
            leftLinearLayout=new LinearLayout(context);
            leftLinearLayout.setLayoutParams(new ViewGroup.LayoutParams((int)((sfBusyIndicator.ViewBoxWidth) * (0.6)), sfBusyIndicator.ViewBoxHeight));
            leftLinearLayout.setOrientation(LinearLayout.VERTICAL);
            leftLinearLayout.addView(gearBoxLeft);
            // Example: a 1080x1920 screen with a 300x300 box places the left wrapper at x = 540 +
            // 50 = 590 and y = 960 + 50 - 150 = 860.
            leftLinearLayout.setX((sfBusyIndicator.screenWidth / 2) + (sfBusyIndicator.ViewBoxWidth / 6  ));
            leftLinearLayout.setY((sfBusyIndicator.screenHeight / 2) + (sfBusyIndicator.ViewBoxHeight / 6)-(sfBusyIndicator.ViewBoxHeight/2));
            rightLinearLayout=new LinearLayout(context);
            rightLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(sfBusyIndicator.ViewBoxWidth,sfBusyIndicator.ViewBoxHeight));
            rightLinearLayout.addView(gearBoxRight);
            // With the same numbers, the right wrapper sits at x = 540 - 180 = 360 and y = 960 -
            // 75 - 150 = 735. It is higher than the left wrapper and overlaps it.
            rightLinearLayout.setX((int)((sfBusyIndicator.screenWidth/2) - (sfBusyIndicator.ViewBoxWidth *(0.6))));
            rightLinearLayout.setY((sfBusyIndicator.screenHeight / 2) - (sfBusyIndicator.ViewBoxHeight / 4)-(sfBusyIndicator.ViewBoxHeight/2));
            // The left wrapper is added last, so it is drawn above the right one where they
            // overlap.
            addView(rightLinearLayout);
            addView(leftLinearLayout);
        }
    }
}
