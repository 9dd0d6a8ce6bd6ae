package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Draws the printed sheet, which starts hidden behind the printer body and slides down out of it,
 * repeating forever.
 */
public class PrinterAnimation extends View {
    SfBusyIndicator sfBusyIndicator;
    TranslateAnimation printanimation;

    public PrinterAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is still null here, so nothing starts until the owner calls this again.
        RefreshAnimation();
    }

    public void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            // The sheet drops a quarter of the box height, which brings it fully out of the body.
            printanimation = new TranslateAnimation(0, 0, 0, sfBusyIndicator.getViewBoxHeight() / 4);
            printanimation.setInterpolator(new LinearInterpolator());
            printanimation.setDuration(sfBusyIndicator.getDuration());
            printanimation.setRepeatCount(Animation.INFINITE);
            startAnimation(printanimation);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            int ChartWidth = sfBusyIndicator.getViewBoxWidth();
            int ChartHeight = sfBusyIndicator.getViewBoxHeight();
            int xmin = (sfBusyIndicator.getWidth() / 2) - (ChartWidth / 2);
            int ymin = (sfBusyIndicator.getHeight() / 2) - (ChartHeight / 2);
            int left = xmin + ChartWidth / 4;
            int right = xmin + ChartWidth - ChartWidth / 4;
            // Before it moves, the sheet lies inside the body, from the box middle to 11/16 down,
            // so it stops a sixteenth above the box bottom.
            int top = ymin + ChartHeight / 2;
            int bottom = ymin + ChartHeight * 11 / 16;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getTextColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            canvas.drawRect(left, top, right, bottom, paint);
            // Two printed lines across the sheet.
            canvas.drawLine(left + ChartWidth / 16, top + ChartHeight / 16, right - ChartWidth / 16, top + ChartHeight / 16, paint);
            canvas.drawLine(left + ChartWidth / 16, top + ChartHeight / 8, right - ChartWidth / 8, top + ChartHeight / 8, paint);
        }
    }
}
