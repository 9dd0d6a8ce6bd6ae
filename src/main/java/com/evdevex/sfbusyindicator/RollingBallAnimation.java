package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.RotateAnimation;

/**
 * Draws a ball on top of RollingBallCircle's track and rolls it round the track clockwise, once a
 * duration, forever.
 */
public class RollingBallAnimation extends View {
    SfBusyIndicator sfBusyIndicator;
    RotateAnimation rollinganimation;

    public RollingBallAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is null during construction, so nothing starts here.
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            rollinganimation = SingleCircleAnimation.turn(this, sfBusyIndicator, 360);
        }
    }

    /**
     * The track's radius: a ball of radius W/10 on it stays inside the box.
     */
    static int trackRadius(int ChartWidth, int ChartHeight) {
        return Math.min(ChartWidth, ChartHeight) / 2 - ChartWidth / 10;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            int ChartWidth = sfBusyIndicator.getViewBoxWidth();
            int ChartHeight = sfBusyIndicator.getViewBoxHeight();
            int centerX = sfBusyIndicator.getWidth() / 2;
            int centerY = sfBusyIndicator.getHeight() / 2;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getTextColor());
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX, centerY - trackRadius(ChartWidth, ChartHeight), Math.max(ChartWidth / 10, 1), paint);
        }
    }
}
