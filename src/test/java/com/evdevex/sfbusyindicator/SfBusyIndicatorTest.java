/*
 * Checks the indicator as an app sees it: each test changes it through its setters, draws frames
 * of a real Activity and counts pixels inside the view box or around it. Only a few package
 * fields, such as slicedCircle and the ball animations, are read directly. Each test instance gets
 * a fresh Activity from its field, and shown sets the indicator as content and lays it out.
 * Frames.play moves the looper clock on before drawing, so each assertion sees the frame after the
 * change just before it.
 */
package com.evdevex.sfbusyindicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.evdevex.sfbusyindicator.enums.AnimationTypes;
import com.evdevex.sfbusyindicator.enums.TitlePlacement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs 1 and 17 to 21: the indicator as an app builds and changes it, seen in what it draws.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SfBusyIndicatorTest {

    /**
     * Built in the field initialiser, so it exists before any indicator; Frames.activity explains
     * why that order is needed.
     */
    private final Activity activity = Frames.activity();

    /**
     * Runs the looper 100 ms after setting the content, so the indicator has a size and a view box
     * position before the caller draws or measures anything.
     */
    private SfBusyIndicator shown(AnimationTypes type) {
        SfBusyIndicator indicator = new SfBusyIndicator(activity);
        indicator.setAnimationType(type);
        Frames.show(activity, indicator);
        return indicator;
    }

    @Test
    public void showsItsDefaultsFromCodeAndFromLayoutXml() {
        SfBusyIndicator fromCode = new SfBusyIndicator(activity);
        // An empty attribute set takes the XML constructor, whose defaults are checked against the
        // code constructor's.
        SfBusyIndicator fromXml = new SfBusyIndicator(activity, Robolectric.buildAttributeSet().build());
        for (SfBusyIndicator indicator : new SfBusyIndicator[] {fromCode, fromXml}) {
            assertEquals(AnimationTypes.Ball, indicator.getAnimationType());
            assertEquals(1000, indicator.getDuration());
            assertEquals(TitlePlacement.Bottom, indicator.getTitlePlacement());
            assertEquals(Color.WHITE, ((ColorDrawable) indicator.getBackground()).getColor());
        }
        // Only the XML-built indicator is shown; the code-built one is checked through its getters
        // alone.
        Frames.show(activity, fromXml);
        Rect box = Frames.viewBox(fromXml);
        // 40 dp, at this screen's density.
        assertEquals((int) (40 * activity.getResources().getDisplayMetrics().density), box.width());
        Bitmap frame = Frames.play(activity, 16);
        assertTrue("the balls are drawn in black", Frames.count(frame, box, Color.BLACK) > 50);
        // The pixel just outside the box's top-left corner is still the white background.
        assertEquals(Color.WHITE, frame.getPixel(box.left - 1, box.top - 1));
    }

    @Test
    public void drawsTheTitleWhereItIsPlacedInItsSizeFaceAndColour() {
        SfBusyIndicator indicator = shown(AnimationTypes.Ball);
        indicator.setTitle("Loading");
        indicator.setTextColor(Color.RED);
        Rect box = Frames.viewBox(indicator);
        Rect area = Frames.bounds(indicator);
        Rect above = new Rect(area.left, area.top, area.right, box.top);
        Rect below = new Rect(area.left, box.bottom, area.right, area.bottom);

        // The default placement is Bottom, so red title pixels appear below the box and none above
        // it.
        Bitmap bottom = Frames.play(activity, 16);
        assertEquals(0, Frames.count(bottom, above, Color.RED));
        int text = Frames.count(bottom, below, Color.RED);
        assertTrue(text > 20);

        indicator.setTitlePlacement(TitlePlacement.Top);
        Bitmap top = Frames.play(activity, 16);
        assertTrue(Frames.count(top, above, Color.RED) > 20);
        assertEquals(0, Frames.count(top, below, Color.RED));

        indicator.setTitlePlacement(TitlePlacement.None);
        Bitmap none = Frames.play(activity, 16);
        // With None, nothing in any colour is drawn above or below the box.
        assertEquals(0, Frames.ink(none, above) + Frames.ink(none, below));

        indicator.setTitlePlacement(TitlePlacement.Bottom);
        // The text and the Bottom placement stay the same, so more ink comes first from the larger
        // size and then from the bold face.
        indicator.setTextSize(30);
        int large = Frames.ink(Frames.play(activity, 16), below);
        indicator.setFontface(Typeface.DEFAULT_BOLD);
        int bold = Frames.ink(Frames.play(activity, 16), below);
        assertTrue(large > Frames.ink(bottom, below));
        assertTrue(bold > large);
    }

    @Test
    public void givesTheCircleTypesAQuarterBoxMoreRoomBelow() {
        SfBusyIndicator indicator = shown(AnimationTypes.Ball);
        indicator.setTitle("Loading");
        int ballTitle = firstTitleRow(indicator);
        indicator.setAnimationType(AnimationTypes.SingleCircle);
        // With the default 40 dp box at density 1, a quarter of the box is 40 / 4 = 10, so the
        // title's first row moves down 10 rows.
        assertEquals(indicator.getViewBoxHeight() / 4, firstTitleRow(indicator) - ballTitle);
    }

    /**
     * Scans down from the row below the box to the indicator's bottom and returns the first row
     * with any non-white pixel, or -1 if there is none.
     */
    private int firstTitleRow(SfBusyIndicator indicator) {
        Bitmap frame = Frames.play(activity, 16);
        Rect box = Frames.viewBox(indicator);
        Rect area = Frames.bounds(indicator);
        for (int y = box.bottom + 1; y < area.bottom; y++) {
            if (Frames.ink(frame, new Rect(area.left, y, area.right, y + 1)) > 0) {
                return y;
            }
        }
        return -1;
    }

    @Test
    public void showsOnlyTheNotBusyViewUntilBusyAgain() {
        SfBusyIndicator indicator = shown(AnimationTypes.SlicedCircle);
        Rect box = Frames.viewBox(indicator);

        // Not busy, the indicator keeps only its IsBusyClass child, which draws nothing inside the
        // box.
        indicator.setIsBusy(false);
        assertEquals(1, indicator.getChildCount());
        assertTrue(indicator.getChildAt(0) instanceof IsBusyClass);
        assertEquals(0, Frames.ink(Frames.play(activity, 16), box));

        // Busy again, the sliced circle draws once more, and its animation has started by the time
        // that frame is drawn.
        indicator.setIsBusy(true);
        assertTrue(Frames.ink(Frames.play(activity, 16), box) > 100);
        assertTrue(indicator.slicedCircle.getAnimation().hasStarted());
    }

    @Test
    public void clampsTheDurationAndPassesItToTheRunningAnimations() {
        SfBusyIndicator indicator = shown(AnimationTypes.Ball);
        // The duration is clamped to 100..25000 ms: 50 becomes 100 and 30000 becomes 25000.
        indicator.setDuration(50);
        assertEquals(100, indicator.getDuration());
        indicator.setDuration(30000);
        assertEquals(25000, indicator.getDuration());
        // 5000 is in range, so both running ball animations take it unchanged.
        indicator.setDuration(5000);
        assertEquals(5000, runningDuration(indicator.ballanimationleft));
        assertEquals(5000, runningDuration(indicator.ballanimationright));

        // A second disable still leaves the animation at Integer.MAX_VALUE ms, and enabling again
        // restores the 5000 ms set before.
        indicator.setEnableAnimation(false);
        indicator.setEnableAnimation(false);
        assertEquals(Integer.MAX_VALUE, runningDuration(indicator.ballanimationleft));
        indicator.setEnableAnimation(true);
        assertEquals(5000, runningDuration(indicator.ballanimationleft));
    }

    @Test
    public void movesTheBoxGridAtTheDefaultSizeAndDrawsEachSquareToTheViewBox() {
        // At density 1 the default 40 dp box gives squares of 9 px.
        Rect box = Frames.viewBox(shown(AnimationTypes.Box));
        Bitmap shown = Frames.play(activity, 500);
        // Eight squares, rounded almost to dots.
        assertTrue(Frames.ink(shown, box) > 8 * 9 * 9 / 2);
        // A frame taken a second later differs, so the grid keeps moving.
        assertFalse(shown.sameAs(Frames.play(activity, 1000)));

        // Width and height are taken separately: 120 x 60 gives squares of 28 x 14 px, and the
        // check allows 8 * 28 * 14 * 9 / 10 = 2822 px of ink.
        SfBusyIndicator wide = new SfBusyIndicator(activity);
        wide.setAnimationType(AnimationTypes.Box);
        wide.setViewBoxWidth(120);
        wide.setViewBoxHeight(60);
        Frames.show(activity, wide);
        // Eight squares of 28 x 14 px, less their rounded corners.
        assertTrue(Frames.ink(Frames.play(activity, 500), Frames.viewBox(wide)) > 8 * 28 * 14 * 9 / 10);
    }

    /**
     * The duration of the animation currently attached to the view.
     */
    private static long runningDuration(View view) {
        return view.getAnimation().getDuration();
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void takesTheViewBoxInDpAndDrawsInIt() {
        // At xhdpi the density is 2, so the setters take dp and the getters return pixels: 100 x
        // 60 dp becomes 200 x 120 px.
        SfBusyIndicator indicator = shown(AnimationTypes.Print);
        indicator.setViewBoxWidth(100);
        indicator.setViewBoxHeight(60);
        assertEquals(200, indicator.getViewBoxWidth());
        assertEquals(120, indicator.getViewBoxHeight());

        // The printer body spans the box's width and the paper starts at its top.
        Bitmap frame = Frames.play(activity, 16);
        Rect box = Frames.viewBox(indicator);
        Rect area = Frames.bounds(indicator);
        // This row spans the whole indicator, so an ink count equal to the box width means the
        // body fills the box edge to edge and nothing spills past either side.
        Rect row = new Rect(area.left, box.centerY(), area.right, box.centerY() + 1);
        assertEquals(box.width(), Frames.ink(frame, row));
        // Two rows just above the box are empty and the two rows at its top have ink.
        assertEquals(0, Frames.ink(frame, new Rect(box.left, box.top - 2, box.right, box.top)));
        assertTrue(Frames.ink(frame, new Rect(box.left, box.top, box.right, box.top + 2)) > 0);
    }

    @Test
    public void drawsMovingPartsInTheTextColourAndTracksInTheSecondaryColour() {
        // Counting exact red and green pixels shows that both colours are drawn unblended, with
        // more than 20 pixels of each.
        SfBusyIndicator indicator = shown(AnimationTypes.RollingBall);
        indicator.setViewBoxWidth(120);
        indicator.setViewBoxHeight(120);
        indicator.setTextColor(Color.RED);
        indicator.setSecondaryColor(Color.GREEN);
        Bitmap frame = Frames.play(activity, 16);
        Rect box = Frames.viewBox(indicator);
        assertTrue(Frames.count(frame, box, Color.RED) > 20);
        assertTrue(Frames.count(frame, box, Color.GREEN) > 20);
    }
}
