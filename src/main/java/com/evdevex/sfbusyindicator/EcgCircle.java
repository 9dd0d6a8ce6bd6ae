package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the ring around the ECG trace in the secondary colour. It is added after EcgAnimation's
 * mask, so the ring runs just outside the corners of the box and stays clear of the trace inside it.
 */
public class EcgCircle extends View {
    SfBusyIndicator sfBusyIndicator;

    public EcgCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            int ChartWidth = sfBusyIndicator.getViewBoxWidth();
            int ChartHeight = sfBusyIndicator.getViewBoxHeight();
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getSecondaryColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            // Half the box diagonal plus half the stroke, so the ring just clears the box corners.
            float radius = (float) Math.hypot(ChartWidth / 2, ChartHeight / 2) + 2;
            canvas.drawCircle(sfBusyIndicator.getWidth() / 2, sfBusyIndicator.getHeight() / 2, radius, paint);
        }
    }
}
