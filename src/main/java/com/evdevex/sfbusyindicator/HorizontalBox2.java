/*
 * Draws one filled square in the indicator's text colour. Once an SfBusyIndicator is attached, the
 * square lifts by an eighth of the box width on a repeating timer. RefreshIndicator builds the
 * animation from the indicator's box width and duration. The end listener restarts it after a
 * three-duration rest, so each cycle spans four durations. onDraw dereferences the field directly,
 * so it must be set before the first draw.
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

public class HorizontalBox2 extends View {

    public HorizontalBox2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indicator field is still null here, so nothing starts until RefreshIndicator runs
        // again after the field is set.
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
            // The first run waits 1.5 durations, and the cast truncates: 500 ms gives 750 ms.
            rectangleanimation.setStartOffset((long) (sfBusyIndicator.getDuration() * 1.5));
            startAnimation(rectangleanimation);

            rectangleanimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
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
        // For width 240 this is a 30-pixel square from x+35 to x+65, spanning y-15 to y+15.
        canvas.drawRect(x+width/8+width/48, y-width/16, x+width/4+width/48, y+width/16, mPaint);
    }
}
