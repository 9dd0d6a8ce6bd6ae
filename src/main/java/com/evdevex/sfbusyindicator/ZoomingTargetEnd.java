package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.ScaleAnimation;

/**
 * The target's bullseye, which zooms out last, half a duration after the outer ring, and closes the
 * cycle that ZoomingTarget1 describes.
 */
public class ZoomingTargetEnd extends View {
    SfBusyIndicator sfBusyIndicator;
    ScaleAnimation zoominganimation;

    public ZoomingTargetEnd(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is null during construction, so nothing starts here.
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            zoominganimation = ZoomingTarget1.startZoom(this, sfBusyIndicator, 5);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            // A solid dot half the size of the innermost ring.
            int radius = Math.min(sfBusyIndicator.getViewBoxWidth(), sfBusyIndicator.getViewBoxHeight()) / 2;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getTextColor());
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(sfBusyIndicator.getWidth() / 2, sfBusyIndicator.getHeight() / 2, Math.max(radius / 10, 1), paint);
        }
    }
}
