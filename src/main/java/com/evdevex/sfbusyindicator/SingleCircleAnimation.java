package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Draws a three-quarter arc round the centre of the view box and turns it clockwise, repeating
 * forever.
 */
public class SingleCircleAnimation extends View {
    SfBusyIndicator sfBusyIndicator;
    RotateAnimation circleanimation;

    public SingleCircleAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is null during construction, so nothing starts here.
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            circleanimation = turn(this, sfBusyIndicator, 360);
        }
    }

    /**
     * Starts turning the view by degrees each duration about its own centre, linearly and forever.
     * The turning views fill the indicator (the gears their own bounds), so that centre is the one
     * they draw round.
     */
    static RotateAnimation turn(View view, SfBusyIndicator sfBusyIndicator, float degrees) {
        RotateAnimation turn = new RotateAnimation(0, degrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setInterpolator(new LinearInterpolator());
        turn.setDuration(sfBusyIndicator.getDuration());
        turn.setRepeatCount(Animation.INFINITE);
        view.startAnimation(turn);
        return turn;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            int ChartWidth = sfBusyIndicator.getViewBoxWidth();
            int ChartHeight = sfBusyIndicator.getViewBoxHeight();
            int centerX = sfBusyIndicator.getWidth() / 2;
            int centerY = sfBusyIndicator.getHeight() / 2;
            // The stroke is a tenth of the box; the arc keeps it inside the box.
            int stroke = Math.max(ChartWidth / 10, 1);
            int radius = Math.min(ChartWidth, ChartHeight) / 2 - stroke / 2;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getTextColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            canvas.drawArc(new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius), 0, 270, false, paint);
        }
    }
}
