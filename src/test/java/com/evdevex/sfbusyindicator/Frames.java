package com.evdevex.sfbusyindicator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Test helper: puts an indicator into an Activity, lets the main looper run, and draws the window
 * at the looper's time.
 */
final class Frames {

    private Frames() {
    }

    /**
     * A started Activity. It is made before any indicator: setup idles the looper, which would not
     * return once an animation restarts itself without a delay (see run).
     */
    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Sets the content and lets the looper lay it out. */
    static void show(Activity activity, View content) {
        activity.setContentView(content);
        run(100);
    }

    /**
     * Runs the main looper's tasks one by one up to millis from now. An idle of the looper would
     * not return while an animation restarts itself without a delay (as Globe's do), because each
     * frame moves the clock on and posts the next.
     */
    static void run(long millis) {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + millis;
        long next = looper.getNextScheduledTaskTime().toMillis();
        while (next != 0 && next <= end) {
            looper.runOneTask();
            next = looper.getNextScheduledTaskTime().toMillis();
        }
        if (SystemClock.uptimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
    }

    /** Draws the window as a frame at the looper's current time. */
    static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Object info = ReflectionHelpers.getField(root, "mAttachInfo");
        ReflectionHelpers.setField(info, "mDrawingTime", SystemClock.uptimeMillis());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Draws a frame every 16 ms for millis, as a device's display does, and returns the last. The
     * draws start each view animation at its first frame, as on a device.
     */
    static Bitmap play(Activity activity, long millis) {
        Bitmap frame = null;
        for (long time = 0; time < millis; time += 16) {
            run(16);
            frame = draw(activity);
        }
        return frame;
    }

    /** The view's bounds, in window pixels. */
    static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The indicator's view box, centred in it, in window pixels. */
    static Rect viewBox(SfBusyIndicator indicator) {
        Rect area = bounds(indicator);
        int left = area.centerX() - indicator.getViewBoxWidth() / 2;
        int top = area.centerY() - indicator.getViewBoxHeight() / 2;
        return new Rect(left, top, left + indicator.getViewBoxWidth(), top + indicator.getViewBoxHeight());
    }

    /** Counts the pixels in area that are not white. */
    static int ink(Bitmap bitmap, Rect area) {
        return area.width() * area.height() - count(bitmap, area, Color.WHITE);
    }

    /** Counts the pixels in area of exactly the given colour. */
    static int count(Bitmap bitmap, Rect area, int color) {
        int[] pixels = new int[area.width() * area.height()];
        bitmap.getPixels(pixels, 0, area.width(), area.left, area.top, area.width(), area.height());
        int count = 0;
        for (int pixel : pixels) {
            if (pixel == color) {
                count++;
            }
        }
        return count;
    }

    static void save(Bitmap bitmap, String name) throws IOException {
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
