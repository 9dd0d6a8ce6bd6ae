package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The mark above the globe: an arc of 60 degrees just outside its top. Globe.RefreshAnimation moves
 * it 20 px up while it fades, and starts it again.
 */
public class GlobeAnimationTop extends View {
    SfBusyIndicator sfBusyIndicator;

    public GlobeAnimationTop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            drawMark(canvas, sfBusyIndicator, 240);
        }
    }

    /**
     * Draws a 60 degree arc from startAngle on the edge of the view box, round the globe's centre
     * and an eighth of the width outside its 3W/8 outline.
     */
    static void drawMark(Canvas canvas, SfBusyIndicator sfBusyIndicator, float startAngle) {
        int ChartWidth = sfBusyIndicator.getViewBoxWidth();
        int centerX = sfBusyIndicator.getWidth() / 2;
        // Globe's ymin + W/2, which is the indicator's vertical centre.
        int centerY = sfBusyIndicator.getHeight() / 2;
        int radius = ChartWidth / 2;
        Paint paint = new Paint();
        paint.setColor(sfBusyIndicator.getTextColor());
        paint.setAntiAlias(true);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius), startAngle, 60, false, paint);
    }
}
