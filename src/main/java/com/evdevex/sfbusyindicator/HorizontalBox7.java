/*
 * Draws the rightmost square of side width/8, flush with the right edge of the box, and lifts it
 * by the same amount on a timer. Timing, size and colour come from an attached SfBusyIndicator,
 * which RefreshIndicator requires before it builds anything. The first run starts four durations
 * in. Afterwards the end listener adds a three-duration rest before restarting the same animation.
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

public class HorizontalBox7 extends View {

    public HorizontalBox7(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is unset at construction, so the guarded body does not run here.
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
            // Four durations is the latest first start among the boxes, half a duration after
            // HorizontalBox6.
            rectangleanimation.setStartOffset(sfBusyIndicator.getDuration()*4);
            startAnimation(rectangleanimation);

            rectangleanimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // This rest plus one duration of motion gives a four-duration period.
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
        // The right edge sits exactly at x+width. For width 240 the square spans x+210 to x+240.
        canvas.drawRect(x+width-width/8, y-width/16, x+width, y+width/16, mPaint);
    }
}
