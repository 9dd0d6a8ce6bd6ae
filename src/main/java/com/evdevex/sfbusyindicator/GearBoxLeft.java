package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.RotateAnimation;

/**
 * The smaller gear of GearBox, with 8 teeth, turning anticlockwise against GearBoxRight. It turns
 * 12/8 of a revolution per duration, so its teeth keep pace with the larger gear's.
 */
public class GearBoxLeft extends View {
    SfBusyIndicator sfBusyIndicator;
    RotateAnimation gearanimation;

    public GearBoxLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is null during construction, so nothing starts here.
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            gearanimation = SingleCircleAnimation.turn(this, sfBusyIndicator, -540);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            GearBoxRight.drawGear(canvas, this, sfBusyIndicator, 8);
        }
    }
}
