/*
 * Paints one square of side width/8 and animates it upward by the same amount, using an attached
 * SfBusyIndicator for geometry, colour and timing. RefreshIndicator must run after that field is
 * set; the constructor's call is skipped by the null guard. The first lift starts 2.5 durations
 * in. After that, onAnimationEnd restarts the same animation with a three-duration rest, so this
 * box repeats every four durations.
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

public class HorizontalBox4 extends View {

    public HorizontalBox4(Context context, AttributeSet attrs) {
        super(context, attrs);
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
            // The cast truncates to whole milliseconds: a duration of 500 gives 1250.
            rectangleanimation.setStartOffset((long) (sfBusyIndicator.getDuration() * 2.5));
            startAnimation(rectangleanimation);

            rectangleanimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Every box reuses this same rest offset, so the initial phase differences
                    // persist on every later cycle.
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
        // width/8*3 divides before multiplying, so width 100 gives 36, not 37. For width 240 the
        // square spans x+105 to x+135.
        canvas.drawRect(x+width/8*3+width/16, y-width/16, x+width/2+width/16, y+width/16, mPaint);
    }
}
