/*
 * Draws a square in the indicator's text colour and lifts it by an eighth of the box width once an
 * SfBusyIndicator is attached. RefreshIndicator derives the travel from getViewBoxWidth and the
 * timing from getDuration. The first run is delayed three durations, and each later run follows a
 * three-duration rest set in the end listener. onDraw centres its coordinates on the indicator's
 * own width and height.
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

public class HorizontalBox5 extends View {

    public HorizontalBox5(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At construction the indicator field is null, so the guard leaves the animation
        // unstarted.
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
            // Three durations places this box half a duration after HorizontalBox4 in the wave.
            rectangleanimation.setStartOffset(sfBusyIndicator.getDuration()*3);
            startAnimation(rectangleanimation);

            rectangleanimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The offset applies to each restart of the same object, making the period
                    // four durations.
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
        // For width 240 the square spans x+140 to x+170 and y-15 to y+15.
        canvas.drawRect(x+width/2+width/12, y-width/16, x+width/8*5+width/12, y+width/16, mPaint);
    }
}
