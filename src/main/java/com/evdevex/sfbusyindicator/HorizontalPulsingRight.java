/*
 * Draws one square right of centre and slides it right by 80 pixels whenever an attached
 * SfBusyIndicator is present. RefreshAnimation is a no-op until that field is assigned; the
 * constructor's call is therefore skipped. The first move is delayed one duration plus 200 ms.
 * Each end restarts the same animation after one more duration, so the square moves every second
 * duration, alternating with HorizontalPulsingLeft.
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

public class HorizontalPulsingRight extends View {

    public HorizontalPulsingRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();
    }

    SfBusyIndicator sfBusyIndicator;
    TranslateAnimation pulsinganimation;

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            pulsinganimation = new TranslateAnimation(0, 80, 0, 0);
            pulsinganimation.setInterpolator(new LinearInterpolator());
            pulsinganimation.setDuration(sfBusyIndicator.getDuration());
            // With a duration of 500 this first move spans 700–1200, starting as the left square's
            // first move ends.
            pulsinganimation.setStartOffset(sfBusyIndicator.getDuration() + 200);
            pulsinganimation.setRepeatMode(Animation.REVERSE);

            startAnimation(pulsinganimation);

            pulsinganimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The restart comes after one duration's wait, so the next move runs 1700–2200
                    // while the left square is at rest.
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
        // Integer division makes dim 0 for widths below 10.
        int dim = width/10;

        int mGridWidth = sfBusyIndicator.getWidth();
        int mGridHeight = sfBusyIndicator.getHeight();
        int x = mGridWidth / 2 - width / 2;
        int y = mGridHeight / 2;

        final Paint mPaint = new Paint();
        mPaint.setColor(sfBusyIndicator.getTextColor());
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        // For width 200 the square spans x+120 to x+140, mirroring the left square around the
        // centre at x+100.
        canvas.drawRect(x+dim*6, y-(dim/2), x+dim*7, y+(dim/2), mPaint);
    }

}
