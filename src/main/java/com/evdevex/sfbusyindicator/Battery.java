package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the battery case and its terminal around the four bars of BatteryAnimate1-4, placed as
 * those views place their bars.
 */
public class Battery extends View {
    SfBusyIndicator sfBusyIndicator;

    public Battery(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            int _Width = sfBusyIndicator.getViewBoxWidth();
            int _height = sfBusyIndicator.getViewBoxHeight();
            int left = sfBusyIndicator.getWidth() / 2 - _Width / 2;
            // The same top as the bars, shifted by half the width.
            int top = sfBusyIndicator.getHeight() / 2 - _Width / 2;
            Paint paint = new Paint();
            paint.setColor(sfBusyIndicator.getTextColor());
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            // The bars run from left+3W/8+5 to left+5W/8 and from top+H/8 to top+H-H/12; the case
            // leaves a 5 px gap round them.
            int caseLeft = left + 3 * (_Width / 8);
            int caseTop = top + _height / 8 - 5;
            int caseRight = left + 5 * (_Width / 8) + 5;
            int caseBottom = top + _height - _height / 12 + 5;
            canvas.drawRect(caseLeft, caseTop, caseRight, caseBottom, paint);
            // The terminal: a cap half the case's width, centred on its top edge.
            int capLeft = caseLeft + (caseRight - caseLeft) / 4;
            int capRight = caseRight - (caseRight - caseLeft) / 4;
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(capLeft, caseTop - _height / 16, capRight, caseTop, paint);
        }
    }
}
