/*
 * Shows a square in the indicator's text colour that rises by width/8 on a timer driven by an
 * attached SfBusyIndicator. RefreshIndicator does nothing until that field is assigned. Once it
 * is, it starts a linear move delayed 3.5 durations and installs a listener. The listener restarts
 * the move after a three-duration rest, so the square moves for one duration in every four. onDraw
 * needs the same field for position and colour.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class HorizontalBox6 extends View {

    public HorizontalBox6(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The null guard makes this call a no-op, because the field has no value yet.
        RefreshIndicator();
    }

    TranslateAnimation rectangleanimation;
    SfBusyIndicator sfBusyIndicator;

    public void RefreshIndicator(){
        if (sfBusyIndicator != null) {
            int width= sfBusyIndicator.getViewBoxWidth();
            rectangleanimation = new TranslateAnimation(0, 0, 0, -width /8);
            rectangleanimation.setInterpolator(new LinearInterpolator());
            rectangleanimation.setDuration(sfBusyIndicator.getDuration());
            // The cast drops fractional milliseconds: a duration of 500 gives 1750.
            rectangleanimation.setStartOffset((long) (sfBusyIndicator.getDuration() * 3.5));
            startAnimation(rectangleanimation);

            rectangleanimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Each restart uses this common three-duration rest, so the phase offset set
                    // above persists.
                    rectangleanimation.setStartOffset(sfBusyIndicator.getDuration() * 3);
                    startAnimation(rectangleanimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width =sfBusyIndicator.getViewBoxWidth();

        int mGridWidth = sfBusyIndicator.getWidth();
        int mGridHeight = sfBusyIndicator.getHeight();
        int x= mGridWidth / 2 - width / 2;
        int y= mGridHeight / 2;

        final Paint mPaint = new Paint();
        mPaint.setColor(sfBusyIndicator.getTextColor());
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        // Each term divides before multiplying. For width 240 the square spans x+175 to x+205.
        canvas.drawRect(x+width/8*5+width/48*5, y-width/16, x+width/4*3+width/48*5, y+width/16, mPaint);
    }
}
