/*
 * Renders a single square in the indicator's text colour and moves it upward by width/8 once an
 * SfBusyIndicator field is assigned. RefreshIndicator creates a linear TranslateAnimation whose
 * first run is delayed two durations. The listener re-arms the same animation with a
 * three-duration offset each time it ends, so the square moves during one duration out of every
 * four. Position, size and colour in onDraw all come from the indicator, not from this view.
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

public class HorizontalBox3 extends View {

    public HorizontalBox3(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs before the field can be assigned, so the null guard skips it at construction.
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
            // Two durations is half a duration after HorizontalBox2's 1.5, which keeps the
            // staggered spacing between the boxes.
            rectangleanimation.setStartOffset(sfBusyIndicator.getDuration()*2);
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
        // For width 240 this spans x+70 to x+100: the second 35-pixel step, with width/24 worth of
        // gaps.
        canvas.drawRect(x+width/4+width/24, y-width/16, x+width/8*3+width/24, y+width/16, mPaint);
    }
}
