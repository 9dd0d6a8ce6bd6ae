package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the movie timer's dial in the secondary colour: a ring filling the view box, with a mark at
 * each quarter.
 */
public class MovieTimerOuterCircle extends View {
    SfBusyIndicator sfBusyIndicator;

    public MovieTimerOuterCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            int ChartWidth = sfBusyIndicator.getViewBoxWidth();
            int ChartHeight = sfBusyIndicator.getViewBoxHeight();
            int centerX = sfBusyIndicator.getWidth() / 2;
            int centerY = sfBusyIndicator.getHeight() / 2;
            int stroke = Math.max(ChartWidth / 16, 1);
            int radius = Math.min(ChartWidth, ChartHeight) / 2 - stroke / 2;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getSecondaryColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            canvas.drawCircle(centerX, centerY, radius, paint);
            // Quarter marks reach a fifth of the radius in from the ring.
            int mark = radius - radius / 5;
            canvas.drawLine(centerX, centerY - radius, centerX, centerY - mark, paint);
            canvas.drawLine(centerX + radius, centerY, centerX + mark, centerY, paint);
            canvas.drawLine(centerX, centerY + radius, centerX, centerY + mark, paint);
            canvas.drawLine(centerX - radius, centerY, centerX - mark, centerY, paint);
        }
    }
}
