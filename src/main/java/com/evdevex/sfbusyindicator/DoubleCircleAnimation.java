package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.RotateAnimation;

/**
 * Draws a half arc inside SingleCircleAnimation's arc, in the secondary colour, and turns it
 * anticlockwise, against the outer one, repeating forever.
 */
public class DoubleCircleAnimation extends View {
    SfBusyIndicator sfBusyIndicator;
    RotateAnimation circleanimation;

    public DoubleCircleAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is null during construction, so nothing starts here.
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            circleanimation = SingleCircleAnimation.turn(this, sfBusyIndicator, -360);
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
            // The same stroke as the outer arc; one stroke's gap is left between the two.
            int stroke = Math.max(ChartWidth / 10, 1);
            int radius = Math.min(ChartWidth, ChartHeight) / 2 - stroke / 2 - stroke * 2;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getSecondaryColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            canvas.drawArc(new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius), 180, 180, false, paint);
        }
    }
}
