/*
 * Draws a static heartbeat trace in the indicator's text colour. Ten points are placed at integer
 * fractions of the centred view box and joined by straight segments, so the shape scales with the
 * box size. Nothing is drawn until the sfBusyIndicator field has been set.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

public class EcgLine extends View
{
    SfBusyIndicator sfBusyIndicator;

    public EcgLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if( sfBusyIndicator!= null) {
            int ChartWidth = sfBusyIndicator.getViewBoxWidth();
            int ChartHeight = sfBusyIndicator.getViewBoxHeight();
            int parentsWidth = sfBusyIndicator.getWidth();
            int parentsHeight = sfBusyIndicator.getHeight();
            int xmin = (parentsWidth / 2) - (ChartWidth / 2);
            int ymin = (parentsHeight / 2) - (ChartHeight / 2);
            // For a 600 px parent and a 200 px box, xmin = 200 and xmax = 400. The y bounds follow
            // the same way from the heights.
            int xmax = (parentsWidth / 2) + (ChartWidth / 2);
            int ymax = (parentsHeight / 2) + (ChartHeight / 2);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getTextColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            // Each y is offset from ymax - ChartHeight/2, the box's vertical middle. With
            // ChartHeight 120 and ymin 0, point1 lands at 120 - 60 + 30 = 90.
            Point point1 = new Point(xmin + ChartWidth / 12, ymax  - ChartHeight / 2 + ChartHeight / 4);
            Point point2 = new Point(xmin + ChartWidth / 8, ymax - ChartHeight / 2 + ChartHeight / 8);
            Point point3 = new Point(xmin + ChartWidth / 4 + ChartWidth / 14, ymax - ChartHeight / 2 + ChartHeight / 6);
            // This is the spike near the top of the box: with the numbers above, y = 0 + 30 - 15 =
            // 15. Point5 then dips to ymax - 15 = 105.
            Point point4 = new Point(xmin + ChartWidth / 4 + ChartWidth / 10, ymin + ChartHeight / 4 - ChartHeight / 8);
            Point point5 = new Point(xmin + ChartWidth / 4 + ChartWidth / 6, ymax - ChartHeight / 8);
            Point point6 = new Point(xmin + ChartWidth / 4 + ChartWidth / 5, ymin + ChartHeight / 2 + ChartHeight / 8);
            Point point7 = new Point(xmax - ChartWidth / 2 + ChartWidth / 12, ymax - ChartHeight / 4 - ChartHeight / 12);
            Point point8 = new Point(xmax - ChartWidth / 4 - ChartWidth / 16, ymax - ChartHeight / 2);
            Point point9 = new Point(xmax - ChartWidth / 8, ymax - ChartHeight / 2 + ChartHeight / 5);
            // The trace ends exactly at the right edge of the box.
            Point point10 = new Point(xmax, ymax - ChartHeight / 2 + ChartHeight / 10);
            Point[] pts = {point1, point2, point3, point4, point5, point6, point7, point8, point9, point10};
            Path path = new Path();
            // The path starts at the first point, and each later point adds one line, giving nine
            // segments in all.
            path.moveTo(pts[0].x, pts[0].y);
            for (int i = 1; i < pts.length; i++) {
                path.lineTo(pts[i].x, pts[i].y);
            }
            canvas.drawPath(path, paint);
        }
    }
}
