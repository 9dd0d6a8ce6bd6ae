package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Draws the left-hand ball and slides it right toward the centre, repeating forever: the mirror of
 * BallAnimationRight.
 */
public class BallAnimationLeft extends View {
    TranslateAnimation leftBallAnimation;
    SfBusyIndicator sfBusyIndicator;

    public BallAnimationLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();
    }

    /**
     * Does nothing while sfBusyIndicator is null, as it is when called from the constructor; call
     * again after assigning it.
     */
    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            // The same travel as the right ball, to the right.
            int right = sfBusyIndicator.getViewBoxWidth() / 2 - sfBusyIndicator.getViewBoxWidth() / 7;
            leftBallAnimation = new TranslateAnimation(0, right, 0, 0);
            leftBallAnimation.setInterpolator(new AccelerateInterpolator());
            leftBallAnimation.setDuration(sfBusyIndicator.getDuration());
            leftBallAnimation.setRepeatCount(Animation.INFINITE);
            this.startAnimation(leftBallAnimation);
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
            // Centre x is about ParentWidth/2 - W/5, the right ball's place mirrored.
            canvas.drawCircle(left + _Width / 2 - _Width / 5, top, _Width / 10, paint);
        }
    }
}
