/*
 * Lays out eight boxes in a 3x3 grid with the first cell empty, then slides one box at a time into
 * the empty cell, so the gap travels around the outer ring. The grid's cell positions are stored
 * in points. Child index i starts in cell i + 1, and the centre box, child 3, never moves. Each
 * move is a ViewPropertyAnimator whose end callback picks the next child and target cell and
 * starts the next move. After eight moves the grid is rebuilt from scratch. Initialize needs
 * busyIndicator and the width and height recorded in onSizeChanged.
 */
package com.evdevex.sfbusyindicator;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import java.util.ArrayList;

class BoxAnimation extends FrameLayout implements Animator.AnimatorListener {
    BoxView boxView;
    ArrayList<Point> points;
    boolean isBusy = false, isEnded, isupdated = false;
    private float calcWidth, centerCalcWidth, calcHeight, centerCalcHeight;
    double totalWidth, totalHeight;
    int rowIndex = 0, boxCount = 0;
    SfBusyIndicator busyIndicator;
    Point fromPt, toPt;
    /**
     * from is the next child to move, and to + 1 is the cell it moves into. subValue is added to
     * from to choose the child after that.
     */
    int from = 2, to = -1, subValue = 3, initCount = 0, endCount = 0;
    Animator runningAnimator;
    Context con;
    private float width, height;
    boolean canRefresh;

    public BoxAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BoxAnimation(Context con, SfBusyIndicator busyIndicator, boolean isBusy) {
        super(con);
        this.con = con;
        this.busyIndicator = busyIndicator;
        canRefresh = true;
        this.isBusy = isBusy;
    }

    void Initialize(Context context) {
        initCount++;
        if (runningAnimator != null) {
            runningAnimator.removeAllListeners();
            runningAnimator.cancel();
        }
        removeAllViews();
        points = new ArrayList<Point>();
        rowIndex = 0;
        boxCount = 0;
        removeAllViews();
        // Three boxes take 70% of the box width, and the gaps take 10% each. For a 300 px box each
        // box is 70 px wide with 30 px gaps.
        totalWidth = (busyIndicator.getViewBoxWidth() - busyIndicator.getViewBoxWidth() * 0.1 * 3) / 3;
        totalHeight = (busyIndicator.getViewBoxHeight() - busyIndicator.getViewBoxHeight() * 0.1 * 3) / 3;

        // For a 300 px box, the first column starts at width/2 - 135 and the columns are 100 px
        // apart. The grid therefore spans width/2 ± 135.
        this.centerCalcWidth = (float) ((width / 2) - (totalWidth + totalWidth / 2 + busyIndicator.getViewBoxWidth() * 0.1 * 2));
        this.centerCalcHeight = (float) (height / 2 - (totalHeight + totalHeight / 2 + busyIndicator.getViewBoxHeight() * 0.1 * 2));
        this.calcWidth = (float) (centerCalcWidth + busyIndicator.getViewBoxWidth() * 0.1);
        this.calcHeight = (float) (centerCalcHeight + busyIndicator.getViewBoxHeight() * 0.1);
        for (int i = 0; i < 9; i++) {
            boxCount = boxCount + 1;
            boxView = new BoxView(context, this);
            boxView.setIndex(i);
            boxView.setLayoutParams(new LayoutParams((int) totalWidth, (int) totalHeight));
            boxView.setX(calcWidth);
            boxView.setY(calcHeight);
            if (i == 0) {
                boxView.setColor(Color.BLACK);
            } else
                boxView.setColor(busyIndicator.getTextColor());
            points.add(new Point((int) calcWidth, (int) calcHeight));
            calcWidth = (float) (calcWidth + (totalWidth + (busyIndicator.getViewBoxWidth() * 0.1)));
            // After every third box, the next row starts back at the first column, one box height
            // plus one gap lower.
            if (boxCount % 3 == 0) {
                rowIndex++;
                calcWidth = (float) (centerCalcWidth + (busyIndicator.getViewBoxWidth() * 0.1));
                calcHeight = (float) (calcHeight + (totalHeight + (busyIndicator.getViewBoxHeight() * 0.1)));
            }
            // Cell 0 only records its position in points. Its view is not added, which leaves the
            // first cell empty.
            if (i != 0)
                addView(boxView);
        }
        // Clears any view animations left on the children.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        from = 2;
        to = -1;
        // The first move takes child 2, the first cell of the middle row, up into the empty cell
        // 0.
        toPt = new Point(points.get(0));
        refreshAnimation();
    }

    void refreshAnimation() {
        if (getChildAt(from) != null) {
            TranslateAnimation tAni = new TranslateAnimation(0, points.get(to + 1).x - getChildAt(from).getX(), 0, points.get(to + 1).y - getChildAt(from).getY());
            tAni.setDuration(busyIndicator.getDuration());
            tAni.setFillAfter(true);
            tAni.setStartTime(100);
            tAni.setFillEnabled(true);
            // Moves the chosen child to toPt after a half-duration delay. This object is the
            // listener, so ending the move advances the sequence.
            getChildAt(from).animate().x(toPt.x).y(toPt.y).setDuration(busyIndicator.getDuration()).setStartDelay(busyIndicator.getDuration() / 2).setListener(this).start();
            isEnded = false;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        runningAnimator = animation;
        endCount = 0;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The first end advances the sequence only when endCount equals initCount - 1. After one
        // end has advanced it, canRefresh is false and every later end advances it.
        if (endCount == initCount - 1 || !canRefresh) {
            canRefresh = false;
            // This pair marks the eighth move, in which child 2 goes from cell 0 to cell 1. The
            // layout now matches the starting one, so the grid is rebuilt and the cycle restarts.
            if (from == 2 && to == 0) {
                animation.cancel();
                animation.removeAllListeners();
                removeAllViews();
                Initialize(con);
                to = -1;
            } else {
                // The cell just vacated by the child that moved, to + 1, becomes the next target.
                to = from;
                from = to + subValue;
                toPt.set(points.get(to + 1).x, points.get(to + 1).y);
                // The moves run child 2→cell 0, 5→3, 6→6, 7→7, 4→8, 1→5, 0→2, then 2→1. The steps
                // are +3, +1, +1, -3, -3, -1 and +2, and these branches set each step from the
                // child that was just chosen.
                if (((from + 1) / 3 == 2) && ((from + 1) % 3 == 0))
                    subValue = 1;
                else if (((from + 1) / 3 == 1) && ((from + 1) % 3 == 0))
                    subValue = 3;
                else if (from == 7)
                    subValue = -3;
                else if (from == 1)
                    subValue = -1;
                else if (from == 0)
                    subValue = 2;
                refreshAnimation();
            }
        }
        endCount++;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sizes of 10 px or less are ignored. A larger size is recorded and the grid is rebuilt
        // around its centre.
        if (w > 10) {
            width = w;
            height = h;
            Initialize(con);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
