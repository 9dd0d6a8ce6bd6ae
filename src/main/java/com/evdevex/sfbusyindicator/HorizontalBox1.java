/*
 * Draws one small filled square in the indicator's text colour at the left end of the view box,
 * vertically centred. It bobs the square upward by an eighth of the box width. The first bob waits
 * one duration, and each later bob is restarted from onAnimationEnd after a three-duration delay.
 * sfBusyIndicator must be set before RefreshIndicator runs and before the first draw, because
 * onDraw has no null check.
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

public class HorizontalBox1  extends View {
    SfBusyIndicator sfBusyIndicator;
    TranslateAnimation rectangleanimation;

    public HorizontalBox1(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshIndicator();
    }

    public void RefreshIndicator(){
        if( sfBusyIndicator!= null) {
            int ChartWidth = sfBusyIndicator.getViewBoxWidth();
            // A 160 px box gives a 20 px rise, equal to the square's own side. With no fill-after,
            // the square snaps back when each run ends.
            rectangleanimation = new TranslateAnimation(0, 0, 0, -(ChartWidth / 8));
            rectangleanimation.setInterpolator(new LinearInterpolator());
            rectangleanimation.setDuration(sfBusyIndicator.getDuration());
            rectangleanimation.setStartOffset(sfBusyIndicator.getDuration());
            startAnimation(rectangleanimation);
            rectangleanimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }
                @Override
                public void onAnimationRepeat (Animation animation) {

                }
                @Override
                public void onAnimationEnd (Animation animation) {
                    // Raises the start offset before restarting. With a 500 ms duration, the first
                    // bob starts after 500 ms and each later one after 1500 ms.
                    rectangleanimation.setStartOffset(sfBusyIndicator.getDuration()*3);
                    startAnimation(rectangleanimation);
                }
            });

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int ChartWidth = sfBusyIndicator.getViewBoxWidth();
        int parentsWidth = sfBusyIndicator.getWidth();
        int parentsHeight = sfBusyIndicator.getHeight();
        int xmin = (parentsWidth / 2) - (ChartWidth / 2);
        // This is the parent's vertical centre, not the top of the box; the square is centred on
        // it.
        int ymin = (parentsHeight / 2) ;
        Paint paint = new Paint();
        paint.setColor(sfBusyIndicator.getTextColor());
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The side is W/8, centred on ymin: a 160 px box gives a 20 px square spanning ymin - 10
        // to ymin + 10.
        canvas.drawRect(xmin, ymin - (ChartWidth / 16), xmin + (ChartWidth / 8), ymin + (ChartWidth / 16), paint);
    }
}
