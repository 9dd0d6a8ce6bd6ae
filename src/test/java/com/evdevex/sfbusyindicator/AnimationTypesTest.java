package com.evdevex.sfbusyindicator;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.evdevex.sfbusyindicator.enums.AnimationTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collection;

/**
 * Jobs 2 to 16: each type, put into an Activity as an app does, draws in its view box and moves.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationTypesTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> types() {
        Object[][] types = new Object[AnimationTypes.values().length][];
        for (int i = 0; i < types.length; i++) {
            types[i] = new Object[] {AnimationTypes.values()[i]};
        }
        return Arrays.asList(types);
    }

    private final AnimationTypes type;

    public AnimationTypesTest(AnimationTypes type) {
        this.type = type;
    }

    @Test
    public void drawsInTheViewBoxAndKeepsMoving() throws Exception {
        Activity activity = Frames.activity();
        SfBusyIndicator indicator = new SfBusyIndicator(activity);
        indicator.setAnimationType(type);
        indicator.setViewBoxWidth(120);
        indicator.setViewBoxHeight(120);
        indicator.setTextColor(Color.rgb(0x20, 0x40, 0x90));
        indicator.setSecondaryColor(Color.rgb(0x90, 0xC0, 0xF0));
        indicator.setTitle(type.name());
        Frames.show(activity, indicator);
        if (type == AnimationTypes.Rectangle || type == AnimationTypes.Battery
                || type == AnimationTypes.HorizontalPulsingBox) {
            // These restart their animations from listeners: the looper alone steps them for ten
            // cycles of the default duration before any frame is drawn, and must come back.
            Frames.run(10000);
        }

        Rect box = Frames.viewBox(indicator);
        Bitmap first = Frames.play(activity, 16);
        Bitmap most = first;
        boolean moved = false;
        // Eight seconds of frames, longer than Battery's five-duration cycle.
        for (int i = 0; i < 500; i++) {
            Bitmap frame = Frames.play(activity, 16);
            moved |= !frame.sameAs(first);
            if (Frames.ink(frame, box) > Frames.ink(most, box)) {
                most = frame;
            }
        }
        Frames.save(most, type.name());
        assertTrue(type + " draws in its view box", Frames.ink(most, box) > 200);
        assertTrue(type + " moves", moved);
    }
}
