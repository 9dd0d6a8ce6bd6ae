/*
 * Strokes a circle centred on the indicator, at the radius where RollingBallAnimation draws its
 * ball's centre, so the track follows any change to the view box.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the round track that RollingBallAnimation's ball rolls on, in the secondary colour.
 */
public class RollingBallCircle extends View {
    SfBusyIndicator sfBusyIndicator;

    public RollingBallCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the indicator is assigned, since every size and colour comes from
        // it.
        if (sfBusyIndicator != null) {
            int ChartWidth = sfBusyIndicator.getViewBoxWidth();
            int ChartHeight = sfBusyIndicator.getViewBoxHeight();
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getSecondaryColor());
            paint.setStyle(Paint.Style.STROKE);
            // A twentieth of the box width, never under 1 px; a width of 100 gives 5 px, half the
            // ball's 10 px radius.
            paint.setStrokeWidth(Math.max(ChartWidth / 20, 1));
            // For a 100 by 80 box the radius is 80 / 2 - 100 / 10 = 30.
            canvas.drawCircle(sfBusyIndicator.getWidth() / 2, sfBusyIndicator.getHeight() / 2, RollingBallAnimation.trackRadius(ChartWidth, ChartHeight), paint);
        }
    }
}
