package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.RotateAnimation;

/**
 * Draws a circle cut into eight slices that fade from faint to solid, and turns it round the
 * centre, repeating forever.
 */
public class SlicedCircle extends View {
    SfBusyIndicator sfBusyIndicator;
    RotateAnimation slicedanimation;

    public SlicedCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is null during construction, so nothing starts here.
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            slicedanimation = SingleCircleAnimation.turn(this, sfBusyIndicator, 360);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            int ChartWidth = sfBusyIndicator.getViewBoxWidth();
            int ChartHeight = sfBusyIndicator.getViewBoxHeight();
            int centerX = sfBusyIndicator.getWidth() / 2;
            int centerY = sfBusyIndicator.getHeight() / 2;
            int radius = Math.min(ChartWidth, ChartHeight) / 2;
            RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getTextColor());
            paint.setStyle(Paint.Style.FILL);
            int alpha = paint.getAlpha();
            // Each slice is 30 degrees with a 15 degree cut after it; slice i gets (i+1)/8 of the
            // colour's alpha.
            for (int i = 0; i < 8; i++) {
                paint.setAlpha(alpha * (i + 1) / 8);
                canvas.drawArc(oval, i * 45, 30, true, paint);
            }
        }
    }
}
