package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the blank paper standing in the printer's feed, in the secondary colour. It is added first,
 * so the printer body covers its lower half.
 */
public class PrinterPaper extends View {
    SfBusyIndicator sfBusyIndicator;

    public PrinterPaper(Context context, AttributeSet attrs) {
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
            paint.setColor(sfBusyIndicator.getSecondaryColor());
            paint.setStyle(Paint.Style.FILL);
            // The middle half of the box width, from the box top down to its middle.
            canvas.drawRect(xmin + ChartWidth / 4, ymin, xmin + ChartWidth - ChartWidth / 4, ymin + ChartHeight / 2, paint);
        }
    }
}
