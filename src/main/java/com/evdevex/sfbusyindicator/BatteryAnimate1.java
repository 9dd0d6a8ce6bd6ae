/*
 * Draws the bottom bar of a battery-style icon and fades it in from transparent to opaque over one
 * duration. The first fade waits one duration. Each time a fade ends, the listener starts it again
 * after a four-duration wait, so the bar keeps flashing. RefreshAnimation needs sfBusyIndicator to
 * be set and does nothing otherwise, so the call made during construction starts nothing.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class BatteryAnimate1 extends View {

    AlphaAnimation batteryanimation;
     SfBusyIndicator sfBusyIndicator;
    public BatteryAnimate1(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if(sfBusyIndicator!=null) {
            batteryanimation = new AlphaAnimation(0, 1);
            batteryanimation.setInterpolator(new LinearInterpolator());
            batteryanimation.setDuration(sfBusyIndicator.getDuration());
            // The one-duration wait puts this bar first among the four battery views, whose first
            // waits are one to four durations. With a duration d, this fade runs from d to 2d.
            batteryanimation.setStartOffset(sfBusyIndicator.getDuration());
            this.startAnimation(batteryanimation);
            batteryanimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Each later cycle is a 4d wait plus a d fade. After ending at 2d, the next
                    // fade runs from 6d to 7d.
                    batteryanimation.setStartOffset(sfBusyIndicator.getDuration()*4);
                    startAnimation(batteryanimation);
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

        // Unlike RefreshAnimation, drawing reads sfBusyIndicator without a null check, so the
        // field must be set before this view is drawn.
        int _Width = sfBusyIndicator.getViewBoxWidth();
        int _height = sfBusyIndicator.getViewBoxHeight();
        int ParentWidth = sfBusyIndicator.getWidth();
        int ParentHeight = sfBusyIndicator.getHeight();
        int centerX = ParentWidth / 2;
        int left = centerX - _Width / 2;
        int top = ParentHeight / 2;
        // The top edge is raised by half the box width, not half its height, so the icon is
        // vertically centred only when the box is square.
        top = top - _Width / 2;
        Paint paint = new Paint();
        paint.setColor(sfBusyIndicator.getTextColor());
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // For a 96 px box the bar spans x from left+41 to left+60 and y from top+72 to top+88.
        canvas.drawRect(left + 3 * (_Width / 8) + 5, _height / 8 + top + _height * 5 / 8, left + 5 * (_Width / 8), top + _height - _height / 12, paint);
    }
}
