/*
 * Draws one filled circle right of the owning indicator's centre and slides it left with an
 * accelerating translation that repeats forever. Both the animation and the drawing do nothing
 * while sfBusyIndicator is null. The field has no initializer, so the call in the constructor
 * starts nothing, and RefreshAnimation must be called again once the field is set.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class BallAnimationRight extends View {
    TranslateAnimation rightBallAnimation;
    SfBusyIndicator sfBusyIndicator;

    public BallAnimationRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            // The travel is half the box width less a seventh of it: a 140 px box gives 70 - 20 =
            // 50, so the ball moves 50 px to the left.
            int left = sfBusyIndicator.getViewBoxWidth() / 2 - sfBusyIndicator.getViewBoxWidth() / 7;
            rightBallAnimation = new TranslateAnimation(0, -left, 0, 0);
            rightBallAnimation.setInterpolator(new AccelerateInterpolator());
            rightBallAnimation.setDuration(sfBusyIndicator.getDuration());
            rightBallAnimation.setRepeatCount(Animation.INFINITE);
            this.startAnimation(rightBallAnimation);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sfBusyIndicator != null) {
            super.onDraw(canvas);
            int _Width = sfBusyIndicator.getViewBoxWidth();
            int ParentWidth = sfBusyIndicator.getWidth();
            int ParentHeight = sfBusyIndicator.getHeight();
            int centerX = ParentWidth / 2;
            int left = centerX - _Width / 2;
            int top = ParentHeight / 2;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getTextColor());
            // left + _Width / 2 is exactly the parent centre, so a 140 px box puts the ball's
            // centre 28 px right of it, with a 14 px radius.
            canvas.drawCircle(left + _Width / 2 + _Width / 5, top, _Width / 10, paint);
        }
    }


}
