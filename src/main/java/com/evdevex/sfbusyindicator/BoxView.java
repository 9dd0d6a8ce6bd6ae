/*
 * Draws one rounded rectangle in its colour, sized to its layout parameters. BoxAnimation creates
 * these views and positions and moves them. While no positive width has been recorded, each draw
 * also makes the owning BoxAnimation rebuild its grid. Drawing uses the paint and owner set only
 * by the (Context, BoxAnimation) constructor.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

class BoxView extends View {
    Paint iconPaint;
    /**
     * index is set by the owner to the view's grid cell, and nothing in this class reads it.
     * rectWidth and rectHeight hold the last positive size.
     */
    int color, index, rectWidth, rectHeight;
    BoxAnimation boxAnimation;
    Context con;

    public BoxView(Context context, BoxAnimation boxAnimation) {
        super(context);
        this.con = context;
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.boxAnimation = boxAnimation;
    }

    public BoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    int getIndex() {
        return index;
    }

    void setIndex(int index) {
        this.index = index;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        // Invalidating makes the new colour appear on the next frame.
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until a width has been recorded, every draw rebuilds the whole grid.
        if (rectWidth <= 0)
            boxAnimation.Initialize(con);
        iconPaint.setColor(getColor());
        // The rectangle is sized from the layout parameters, not the measured size, and has 5 px
        // corner radii.
        canvas.drawRoundRect(new RectF(0, 0, getLayoutParams().width, getLayoutParams().height), 5f, 5f, iconPaint);
    }

    @Override
    protected void onSizeChanged(final int w, int h, int oldw, int oldh) {
        // Only a positive width is recorded. Once it is recorded, onDraw stops rebuilding the
        // grid.
        if (w > 0) {
            rectWidth = w;
            rectHeight = h;
            invalidate();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
