/*
 * Draws a globe outline in the indicator's text colour: a circle, a vertical and a horizontal
 * axis, and two full ovals. It also drives four separate views held by the indicator (bottom,
 * left, right and top). Each of those views slides 20 px outward on its own side while fading from
 * opaque to transparent. Each slide/fade pair sits in an AnimationSet whose end listener restarts
 * it, which makes the loop endless. RefreshAnimation does nothing while sfBusyIndicator is null.
 * onDraw dereferences that field without a check, so it must be set before the first draw.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class Globe extends View {

    /**
     * Shared with the indicator, which supplies both the duration and the four target views.
     */
    SfBusyIndicator sfBusyIndicator;
    TranslateAnimation globeanimation1;
    TranslateAnimation globeanimation2;
    TranslateAnimation globeanimation3;
    TranslateAnimation globeanimation4;
    AnimationSet animationSet1;
    AnimationSet animationSet2;
    AnimationSet animationSet3;
    AnimationSet animationSet4;
    AlphaAnimation alphaAnimation1;
    AlphaAnimation alphaAnimation2;
    AlphaAnimation alphaAnimation3;
    AlphaAnimation alphaAnimation4;

    public Globe(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if( sfBusyIndicator!= null) {
            // Arguments are fromX, toX, fromY, toY: the bottom view moves 20 px down.
            globeanimation1 = new TranslateAnimation(0, 0, 0, 20);
            globeanimation1.setInterpolator(new LinearInterpolator());
            globeanimation1.setDuration(sfBusyIndicator.getDuration());
            // Fill-after holds the faded, shifted end state until the set is started again.
            globeanimation1.setFillAfter(true);
            alphaAnimation1 = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation1.setDuration(sfBusyIndicator.getDuration());
            alphaAnimation1.setFillAfter(true);
            animationSet1 = new AnimationSet(true);
            animationSet1.addAnimation(globeanimation1);
            animationSet1.addAnimation(alphaAnimation1);
            // The set, the slide and the fade all use the indicator's duration, so the movement
            // and the fade finish together.
            animationSet1.setDuration(sfBusyIndicator.getDuration());
            animationSet1.setFillAfter(true);
            // The listener is attached right after the start but before the first run can end, so
            // the first end still triggers a restart.
            sfBusyIndicator.globeAnimationBottom.startAnimation(animationSet1);
            animationSet1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }
                @Override
                public void onAnimationRepeat (Animation animation) {

                }
                @Override
                public void onAnimationEnd (Animation animation) {
                    // Restarting the same set on every end replaces a repeat count and loops for
                    // as long as the view keeps animating.
                    sfBusyIndicator.globeAnimationBottom.startAnimation(animationSet1);
                }
            });
            // The left view moves 20 px toward negative x.
            globeanimation2 = new TranslateAnimation(0, -20, 0, 0);
            globeanimation2.setInterpolator(new LinearInterpolator());
            globeanimation2.setDuration(sfBusyIndicator.getDuration());
            globeanimation2.setFillAfter(true);
            alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation2.setDuration(sfBusyIndicator.getDuration());
            alphaAnimation2.setFillAfter(true);
            animationSet2 = new AnimationSet(true);
            animationSet2.addAnimation(globeanimation2);
            animationSet2.addAnimation(alphaAnimation2);
            animationSet2.setDuration(sfBusyIndicator.getDuration());
            animationSet2.setFillAfter(true);
            sfBusyIndicator.globeAnimationLeft.startAnimation(animationSet2);
            animationSet2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }
                @Override
                public void onAnimationRepeat (Animation animation) {

                }
                @Override
                public void onAnimationEnd (Animation animation) {
                    sfBusyIndicator.globeAnimationLeft.startAnimation(animationSet2);
                }
            });
            // The right view moves 20 px toward positive x.
            globeanimation3 = new TranslateAnimation(0, 20, 0, 0);
            globeanimation3.setInterpolator(new LinearInterpolator());
            globeanimation3.setDuration(sfBusyIndicator.getDuration());
            globeanimation3.setFillAfter(true);
            alphaAnimation3 = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation3.setDuration(sfBusyIndicator.getDuration());
            alphaAnimation3.setFillAfter(true);
            animationSet3 = new AnimationSet(true);
            animationSet3.addAnimation(globeanimation3);
            animationSet3.addAnimation(alphaAnimation3);
            animationSet3.setDuration(sfBusyIndicator.getDuration());
            animationSet3.setFillAfter(true);
            sfBusyIndicator.globeAnimationRight.startAnimation(animationSet3);

            animationSet3.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }
                @Override
                public void onAnimationRepeat (Animation animation) {

                }
                @Override
                public void onAnimationEnd (Animation animation) {
                    sfBusyIndicator.globeAnimationRight.startAnimation(animationSet3);
                }
            });
            // The top view moves 20 px up.
            globeanimation4 = new TranslateAnimation(0, 0, 0, -20);
            globeanimation4.setInterpolator(new LinearInterpolator());
            globeanimation4.setDuration(sfBusyIndicator.getDuration());
            globeanimation4.setFillAfter(true);
            alphaAnimation4 = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation4.setDuration(sfBusyIndicator.getDuration());
            alphaAnimation4.setFillAfter(true);
            animationSet4 = new AnimationSet(true);
            animationSet4.addAnimation(globeanimation4);
            animationSet4.addAnimation(alphaAnimation4);
            animationSet4.setDuration(sfBusyIndicator.getDuration());
            animationSet4.setFillAfter(true);
            sfBusyIndicator.globeAnimationTop.startAnimation(animationSet4);
            animationSet4.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }
                @Override
                public void onAnimationRepeat (Animation animation) {

                }
                @Override
                public void onAnimationEnd (Animation animation) {
                    sfBusyIndicator.globeAnimationTop.startAnimation(animationSet4);
                }
            });
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int ChartWidth = sfBusyIndicator.getViewBoxWidth();
        int ChartHeight = sfBusyIndicator.getViewBoxHeight();
        int parentsWidth = sfBusyIndicator.getWidth();
        int parentsHeight = sfBusyIndicator.getHeight();
        int xmin = (parentsWidth / 2) - (ChartWidth / 2);
        // Both offsets are derived from ChartWidth. A 600x800 parent with a 200 px box gives xmin
        // 200 and ymin 300, so the circle is centred at (300, 400).
        int ymin = (parentsHeight / 2) - (ChartWidth / 2);
        Paint paint = new Paint();
        paint.setColor(sfBusyIndicator.getTextColor());
        paint.setAntiAlias(true);
        paint.setStrokeWidth(7);
        paint.setStyle(Paint.Style.STROKE);
        // The radius is W/2 - W/8 = 3W/8. For the 200 px box above, that is 100 - 25 = 75.
        canvas.drawCircle(xmin + (ChartWidth / 2), ymin + (ChartWidth / 2), (ChartWidth / 2) - (ChartWidth / 8), paint);
        paint.setStrokeWidth(6);
        // Runs from W/8 to 7W/8, which matches the circle's diameter, so the vertical axis touches
        // the circle at both ends.
        canvas.drawLine(xmin + (ChartWidth / 2), ymin + (ChartWidth / 8), xmin + (ChartWidth / 2), ymin + ChartWidth - (ChartWidth / 8), paint);
        // Placed at ymin + ChartHeight/2, which is the circle's centre only when the height equals
        // the width.
        canvas.drawLine(xmin + (ChartWidth / 8), ymin + (ChartHeight / 2), xmin + ChartWidth - (ChartWidth / 8),ymin + (ChartHeight / 2), paint);
        paint.setStrokeWidth(4);
        // A tall oval inset by W/4 + 4 px on each side forms a meridian. The next oval, inset by
        // H/4 + 4 px vertically, forms a parallel.
        canvas.drawArc(new RectF(xmin + (ChartWidth / 4) + 4, ymin + (ChartWidth / 8), xmin + ChartWidth - (ChartWidth / 4) - 4, ymin + ChartHeight - (ChartWidth / 8)), 0, 360, true, paint);
        canvas.drawArc(new RectF(xmin + (ChartWidth / 8), ymin + (ChartHeight / 4) + 4, xmin + ChartWidth - (ChartWidth / 8), ymin + ChartHeight - (ChartHeight / 4) - 4), 0, 360, true, paint);
    }
}
