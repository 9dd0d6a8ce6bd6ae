package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;

/**
 * Innermost of the target's five rings. Each ring zooms out from the centre over one duration, half
 * a duration after the ring inside it, and stays; ZoomingTargetEnd zooms last and closes the cycle,
 * after which every piece starts again.
 */
public class ZoomingTarget1 extends View {
    SfBusyIndicator sfBusyIndicator;
    ScaleAnimation zoominganimation;

    public ZoomingTarget1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is null during construction, so nothing starts here.
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            zoominganimation = startZoom(this, sfBusyIndicator, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            drawRing(canvas, sfBusyIndicator, 1);
        }
    }

    /**
     * Starts the piece's zoom about the view's centre (the indicator's, as the view fills it). All
     * six pieces share one cycle of three and a half durations: piece order zooms from nothing to
     * full size over one duration, order half durations into the cycle, and stays until the cycle
     * ends and every piece starts again from nothing.
     */
    static ScaleAnimation startZoom(View view, SfBusyIndicator sfBusyIndicator, int order) {
        long cycle = sfBusyIndicator.getDuration() * 7L / 2;
        final float from = order * (sfBusyIndicator.getDuration() / 2f) / cycle;
        final float span = sfBusyIndicator.getDuration() / (float) cycle;
        ScaleAnimation zoom = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoom.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                return Math.max(0, Math.min(1, (input - from) / span));
            }
        });
        zoom.setDuration(cycle);
        zoom.setRepeatCount(Animation.INFINITE);
        view.startAnimation(zoom);
        return zoom;
    }

    /**
     * Draws ring number ring (1 innermost, 5 on the edge of the view box) in the text colour.
     */
    static void drawRing(Canvas canvas, SfBusyIndicator sfBusyIndicator, int ring) {
        int radius = Math.min(sfBusyIndicator.getViewBoxWidth(), sfBusyIndicator.getViewBoxHeight()) / 2;
        int stroke = Math.max(radius / 10, 1);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(sfBusyIndicator.getTextColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawCircle(sfBusyIndicator.getWidth() / 2, sfBusyIndicator.getHeight() / 2, radius * ring / 5 - stroke / 2, paint);
    }
}
