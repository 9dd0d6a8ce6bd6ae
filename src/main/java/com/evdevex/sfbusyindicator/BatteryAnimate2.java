/*
 * Draws the two lowest bars of a battery-style icon and fades them in together over one duration,
 * with the whole view animated at once. The first fade waits two durations. Each time a fade ends,
 * the listener restarts it after a four-duration wait. RefreshAnimation does nothing until
 * sfBusyIndicator is set, so the call made during construction starts nothing.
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

public class BatteryAnimate2 extends View {
    AlphaAnimation batteryanimation;
    SfBusyIndicator sfBusyIndicator;
    public BatteryAnimate2(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if(sfBusyIndicator!=null) {
            batteryanimation = new AlphaAnimation(0, 1);
            batteryanimation.setInterpolator(new LinearInterpolator());
            batteryanimation.setDuration(sfBusyIndicator.getDuration());
            // A two-duration wait puts this view second in line. With a duration d, the first fade
            // runs from 2d to 3d, one duration after the single-bar view.
            batteryanimation.setStartOffset(sfBusyIndicator.getDuration()*2);
            this.startAnimation(batteryanimation);
            batteryanimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // After ending at 3d, the next fade runs from 7d to 8d, and each later cycle
                    // lasts 5d.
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

        // Drawing reads sfBusyIndicator without a null check, so the field must be set before the
        // first draw.
        int _Width = sfBusyIndicator.getViewBoxWidth();
        int _height = sfBusyIndicator.getViewBoxHeight();
        int ParentWidth = sfBusyIndicator.getWidth();
        int ParentHeight = sfBusyIndicator.getHeight();
        int centerX = ParentWidth / 2;
        int left = centerX - _Width / 2;
        int top = ParentHeight / 2;
        top = top - _Width / 2;
        Paint paint = new Paint();
        paint.setColor(sfBusyIndicator.getTextColor());
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // The bottom bar uses the same rectangle as the single-bar view, so the new bar appears
        // stacked on top of it.
        canvas.drawRect(left + 3 * (_Width / 8) + 5, _height / 8 + top + _height * 5 / 8, left + 5 * (_Width / 8), top + _height - _height / 12, paint);
        // This is the second bar from the bottom. For a 96 px box it spans y from top+52 to
        // top+68, leaving a 4 px gap below the top of the bottom bar at top+72.
        canvas.drawRect(left + 3 * (_Width / 8) + 5, _height * 4 / 8 + top + _height / 24, left + 5 * (_Width / 8), (top + _height * 5 / 8) + _height / 12, paint);
    }
}
