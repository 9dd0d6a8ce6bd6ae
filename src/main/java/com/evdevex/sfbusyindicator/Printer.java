package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the printer body across the box. It is added last, so it covers the lower half of the
 * paper and the sheet until the sheet slides out below it.
 */
public class Printer extends View {
    SfBusyIndicator sfBusyIndicator;

    public Printer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            int ChartWidth = sfBusyIndicator.getViewBoxWidth();
            int ChartHeight = sfBusyIndicator.getViewBoxHeight();
            int xmin = (sfBusyIndicator.getWidth() / 2) - (ChartWidth / 2);
            int ymin = (sfBusyIndicator.getHeight() / 2) - (ChartHeight / 2);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getTextColor());
            paint.setStyle(Paint.Style.FILL);
            // The body spans the whole width, from 3/8 to 3/4 of the box height.
            canvas.drawRect(xmin, ymin + ChartHeight * 3 / 8, xmin + ChartWidth, ymin + ChartHeight * 3 / 4, paint);
        }
    }
}
