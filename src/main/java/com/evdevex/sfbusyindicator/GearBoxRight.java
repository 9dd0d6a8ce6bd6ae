package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.RotateAnimation;

/**
 * The larger gear of GearBox, with 12 teeth, turning clockwise forever. GearBox sizes it through
 * its layout params, so it draws centred in its own bounds.
 */
public class GearBoxRight extends View {
    SfBusyIndicator sfBusyIndicator;
    RotateAnimation gearanimation;
    // The view box width this gear was built for; GearBox reads it after RefreshAnimation.
    int width;

    public GearBoxRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is null during construction, so nothing starts here.
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            width = sfBusyIndicator.getViewBoxWidth();
            gearanimation = SingleCircleAnimation.turn(this, sfBusyIndicator, 360);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            drawGear(canvas, this, sfBusyIndicator, 12);
        }
    }

    /**
     * Draws a gear centred in the view's bounds, filling the shorter side. Both gears use the same
     * tooth depth, a tenth of the view box width, so that their teeth mesh.
     */
    static void drawGear(Canvas canvas, View gear, SfBusyIndicator sfBusyIndicator, int teeth) {
        float centerX = gear.getWidth() / 2f;
        float centerY = gear.getHeight() / 2f;
        float outer = Math.min(gear.getWidth(), gear.getHeight()) / 2f;
        float root = outer - sfBusyIndicator.getViewBoxWidth() / 10f;
        double step = 2 * Math.PI / teeth;
        Path path = new Path();
        // Each tooth rises from the root circle, runs a quarter step along the outer circle and
        // falls back, leaving half a step between teeth.
        for (int i = 0; i < teeth; i++) {
            double angle = i * step;
            float[] radii = {root, outer, outer, root};
            double[] angles = {angle, angle + step / 8, angle + step * 3 / 8, angle + step / 2};
            for (int k = 0; k < 4; k++) {
                float x = centerX + (float) (radii[k] * Math.cos(angles[k]));
                float y = centerY + (float) (radii[k] * Math.sin(angles[k]));
                if (i == 0 && k == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
        }
        path.close();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(sfBusyIndicator.getTextColor());
        canvas.drawPath(path, paint);
        // The axle does not turn, so it takes the secondary colour.
        paint.setColor(sfBusyIndicator.getSecondaryColor());
        canvas.drawCircle(centerX, centerY, root / 3, paint);
    }
}
