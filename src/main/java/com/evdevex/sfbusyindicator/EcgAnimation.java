/*
 * Draws a rectangle in the indicator's background colour over the centred view box and slides this
 * view sideways in an endless linear loop, so the rectangle moves off the trace drawn beneath it.
 * RefreshAnimation and onDraw both read sizes and timing from the shared sfBusyIndicator field and
 * do nothing while it is null. The constructor's call therefore has no effect, and
 * RefreshAnimation must be called again once the field is set.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class EcgAnimation extends View
{
    /**
     * Assigned by the owning indicator after construction, and read on every refresh and draw.
     */
    SfBusyIndicator sfBusyIndicator;
    TranslateAnimation ecganimate;

    public EcgAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();
    }

    public void RefreshAnimation(){
        if( sfBusyIndicator!= null) {
            int ChartWidth = sfBusyIndicator.getViewBoxWidth();
            // Moves x from 0 to ChartWidth. With a 200 px box, the mask ends 200 px to the right,
            // fully clear of the box it covered.
            ecganimate = new TranslateAnimation(0,ChartWidth,0,0);
            ecganimate.setInterpolator(new LinearInterpolator());
            ecganimate.setDuration(sfBusyIndicator.getDuration());
            ecganimate.setStartOffset(200);
            ecganimate.setRepeatCount(Animation.INFINITE);
            startAnimation(ecganimate);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if( sfBusyIndicator!= null) {
            int ChartWidth = sfBusyIndicator.getViewBoxWidth();
            int ChartHeight = sfBusyIndicator.getViewBoxHeight();
            int parentsWidth = sfBusyIndicator.getWidth();
            int parentsHeight = sfBusyIndicator.getHeight();
            // Centres the box in the parent. A 600 px wide parent with a 200 px box gives xmin =
            // 300 - 100 = 200.
            int xmin = (parentsWidth / 2) - (ChartWidth / 2);
            int ymin = (parentsHeight / 2) - (ChartHeight / 2);
            // Mask in the background colour; sliding it reveals the line underneath
            int backgroundColor = ((ColorDrawable) sfBusyIndicator.getBackground()).getColor();
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(backgroundColor);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(ChartWidth / 8);
            canvas.drawRect(xmin, ymin, xmin + ChartWidth, ymin + ChartHeight,paint);
        }
    }
}
