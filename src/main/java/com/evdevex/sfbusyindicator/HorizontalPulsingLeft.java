/*
 * Draws one square left of centre and slides it left by a fixed 80 pixels whenever an attached
 * SfBusyIndicator drives it. RefreshAnimation starts the move 200 ms in. The end listener restarts
 * it after one duration's wait, so it moves during one duration in every two.
 * HorizontalPulsingRight starts a duration later, so the two squares take turns. onDraw uses the
 * indicator for centre, size and colour.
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

public class HorizontalPulsingLeft extends View {

    public HorizontalPulsingLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indicator field is still null, so the guard skips this call at construction.
        RefreshAnimation();
    }

    SfBusyIndicator sfBusyIndicator;
    TranslateAnimation pulsinganimation;

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            // The 80-pixel travel is absolute and does not scale with the box width.
            pulsinganimation = new TranslateAnimation(0, -80, 0, 0);
            pulsinganimation.setInterpolator(new LinearInterpolator());
            pulsinganimation.setDuration(sfBusyIndicator.getDuration());
            pulsinganimation.setStartOffset(200);
            pulsinganimation.setRepeatMode(Animation.REVERSE);

            startAnimation(pulsinganimation);

            pulsinganimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Tracing with a duration of 500, this square moves during 200–700 and then
                    // 1200–1700. The right square moves during 700–1200, so the two alternate.
                    pulsinganimation.setStartOffset(sfBusyIndicator.getDuration());
                    startAnimation(pulsinganimation);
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
        int width = sfBusyIndicator.getViewBoxWidth();

        // Widths under 10 make dim 0, which draws an empty rectangle.
        int dim = width/10;
        int mGridWidth = sfBusyIndicator.getWidth();
        int mGridHeight = sfBusyIndicator.getHeight();
        int x = mGridWidth / 2 - width / 2;
        int y = mGridHeight / 2;


        final Paint mPaint = new Paint();
        mPaint.setColor(sfBusyIndicator.getTextColor());
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        // For width 200 (dim 20) the square spans x+60 to x+80 and y-10 to y+10.
        canvas.drawRect(x+dim*3, y-(dim/2), x+dim*4, y+(dim/2), mPaint);
    }


}
