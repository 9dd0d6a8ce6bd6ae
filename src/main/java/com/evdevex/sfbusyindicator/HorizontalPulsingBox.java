package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The still square in the middle of the pulsing pair, halfway between HorizontalPulsingLeft's and
 * HorizontalPulsingRight's squares.
 */
public class HorizontalPulsingBox extends View {

    public HorizontalPulsingBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    SfBusyIndicator sfBusyIndicator;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            int width = sfBusyIndicator.getViewBoxWidth();
            // The same tenth of the box as the moving squares.
            int dim = width / 10;
            int x = sfBusyIndicator.getWidth() / 2 - width / 2;
            int y = sfBusyIndicator.getHeight() / 2;

            final Paint mPaint = new Paint();
            mPaint.setColor(sfBusyIndicator.getTextColor());
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL);
            // Centred on the box, between tenths 3-4 and 6-7, half a tenth from each.
            canvas.drawRect(x + width / 2 - dim / 2, y - (dim / 2), x + width / 2 + dim / 2, y + (dim / 2), mPaint);
        }
    }
}
