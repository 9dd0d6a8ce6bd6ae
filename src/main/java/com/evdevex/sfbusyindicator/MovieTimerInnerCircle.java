package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.RotateAnimation;

/**
 * Draws the movie timer's hand and sweeps it round the dial once a duration, forever. SfBusyIndicator
 * calls no RefreshAnimation on this view, so the sweep starts when the view enters a window, with
 * the duration the indicator has then.
 */
public class MovieTimerInnerCircle extends View {
    SfBusyIndicator sfBusyIndicator;
    RotateAnimation timeranimation;

    public MovieTimerInnerCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sfBusyIndicator != null) {
            timeranimation = SingleCircleAnimation.turn(this, sfBusyIndicator, 360);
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
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getTextColor());
            paint.setStrokeWidth(Math.max(ChartWidth / 16, 1));
            // The hand points up from the centre to within a quarter radius of the dial.
            canvas.drawLine(centerX, centerY, centerX, centerY - radius + radius / 4, paint);
            canvas.drawCircle(centerX, centerY, Math.max(radius / 8, 1), paint);
        }
    }
}
