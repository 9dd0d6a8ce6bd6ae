package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.ScaleAnimation;

/**
 * Ring 5 of the target, counted from the centre. It zooms out 4 half durations after
 * ZoomingTarget1, as ZoomingTarget1 describes.
 */
public class ZoomingTarget5 extends View {
    SfBusyIndicator sfBusyIndicator;
    ScaleAnimation zoominganimation;

    public ZoomingTarget5(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is null during construction, so nothing starts here.
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            zoominganimation = ZoomingTarget1.startZoom(this, sfBusyIndicator, 4);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            ZoomingTarget1.drawRing(canvas, sfBusyIndicator, 5);
        }
    }
}
