/*
 * Draws the three lowest bars of a battery-style icon and fades them in together over one
 * duration. The first fade waits three durations. Each time a fade ends, the listener restarts it
 * after a four-duration wait. RefreshAnimation acts only once sfBusyIndicator is set, so the call
 * made during construction starts nothing. All sizes come from the indicator's view box, and the
 * icon is centred in the indicator.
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

public class BatteryAnimate3 extends View {
    AlphaAnimation batteryanimation;
    SfBusyIndicator sfBusyIndicator;
    public BatteryAnimate3(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if(sfBusyIndicator!=null) {
            batteryanimation = new AlphaAnimation(0, 1);
            batteryanimation.setInterpolator(new LinearInterpolator());
            batteryanimation.setDuration(sfBusyIndicator.getDuration());
            // A three-duration wait makes this the third view to appear. With a duration d, the
            // first fade runs from 3d to 4d.
            batteryanimation.setStartOffset(sfBusyIndicator.getDuration()*3);
            this.startAnimation(batteryanimation);
            batteryanimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // After ending at 4d, the next fade runs from 8d to 9d.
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
        // The field must be set before drawing, because it is read here without the null check
        // used by RefreshAnimation.
        int _Width = sfBusyIndicator.getViewBoxWidth();
        int _height = sfBusyIndicator.getViewBoxHeight();
        int ParentWidth = sfBusyIndicator.getWidth();
        int ParentHeight = sfBusyIndicator.getHeight();
        int centerX = ParentWidth / 2;
        int left = centerX - _Width / 2;
        int top = ParentHeight / 2;
        // The top edge is raised by half the width, so the vertical centring assumes a square box.
        top = top - _Width / 2;
        Paint paint = new Paint();
        paint.setColor(sfBusyIndicator.getTextColor());
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawRect(left + 3 * (_Width / 8) + 5, _height / 8 + top + _height * 5 / 8, left + 5 * (_Width / 8), top + _height - _height / 12, paint);
        canvas.drawRect(left + 3 * (_Width / 8) + 5, _height * 4 / 8 + top + _height / 24, left + 5 * (_Width / 8), (top + _height * 5 / 8) + _height / 12, paint);
        // This is the third bar. For a 96 px box it spans y from top+32 to top+48, leaving a 4 px
        // gap below the top of the second bar at top+52.
        canvas.drawRect(left + 3 * (_Width / 8) + 5, top + _height / 4 + _height / 12, left + 5 * (_Width / 8), (top + _height * 3 / 8) + _height / 8, paint);
    }
}
