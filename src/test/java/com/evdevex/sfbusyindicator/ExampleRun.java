package com.evdevex.sfbusyindicator;

import android.content.Intent;

import com.evdevex.sfbusyindicator.example.ExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import java.io.IOException;

/**
 * Starts the example Activity with the type named by the system property "type" (Globe when it is
 * not set), starts its work, lets the indicator animate for a second and a half, and writes what
 * the window shows to target/screens/example-TYPE.png. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExampleRun {

    @Test
    public void run() throws IOException {
        // As on a device, each view animation starts at the first frame drawn after it is set and
        // moves with the frames. (Robolectric's own stepping would start those of views added
        // after layout, as workStarted adds them, before they have a size to turn about.)
        ShadowView.setUseRealViewAnimations(true);
        String type = System.getProperty("type", "Globe");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleActivity.class)
                .putExtra(ExampleActivity.EXTRA_TYPE, type);
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
        activity.workStarted();
        Frames.save(Frames.play(activity, 1500), "example-" + type);
        System.out.println("Wrote target/screens/example-" + type + ".png");
    }
}
