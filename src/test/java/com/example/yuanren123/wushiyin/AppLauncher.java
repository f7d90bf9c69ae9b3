/*
 * Launches the app's start activity under Robolectric on a 360 by 2400 dp screen with native
 * graphics, so draw() paints real pixels. For each listed text, the nearest clickable view holding
 * it is tapped, and any activity the tap starts becomes the current one before the next
 * screenshot. Every screenshot follows about 4 s of waiting, so background replies and timers can
 * finish.
 */
package com.example.yuanren123.wushiyin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (not a test): taps in turn the texts in -Dtaps, saving target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class AppLauncher {

    private Activity activity;
    private int step;

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String taps = System.getProperty("taps");
        for (String text : taps == null ? new String[0] : taps.split(",")) {
            ArrayList<View> found = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // findViewsWithText also matches texts that merely contain the target, ignoring case;
            // this keeps exact matches only, and get(0) fails if none is left.
            found.removeIf(view -> !text.contentEquals(((TextView) view).getText()));
            View view = found.get(0);
            // A label often sits inside a clickable row, so the loop climbs to the first clickable
            // ancestor.
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            view.performClick();
            // This is null when the tap started no activity; start then shoots the same activity
            // again.
            start(shadowOf(activity).getNextStartedActivity());
        }
    }

    private void start(Intent intent) throws Exception {
        if (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        }
        // Each round sleeps 100 ms of real time so network threads can finish, then moves the main
        // looper 100 ms forward. 40 rounds give 4 s of each.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(100, MILLISECONDS);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // step numbers the shots from 0, which is the launch screen. The target folder must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + step++ + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
