/*
 * Checks the launcher path: the manifest's launch intent must start the splash screen. That screen
 * shows an animated GIF loaded by Glide and, after three seconds of main-looper time, starts the
 * home screen and finishes.
 */
package com.brinenex.guideforjiomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app the way a launcher does: from the manifest's launch intent. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** Idles the main looper until Glide's background decode has handed its result back. */
    static void waitForGlide(Runnable check) throws InterruptedException {
        // Makes up to 101 tries 50 ms apart, about five seconds of waiting, before rethrowing the
        // last assertion failure.
        for (int i = 0; ; i++) {
            // Glide decodes off the main thread and posts the result, so each try first runs
            // whatever has been posted.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                check.run();
                return;
            } catch (AssertionError e) {
                if (i == 100) {
                    throw e;
                }
                Thread.sleep(50);
            }
        }
    }

    @Test
    public void splashShowsAnimationThenOpensHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is taken from the intent, so the cast below fails if the launcher activity is
        // not the splash screen.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        MNLDEV_KiSplash_Activity splash = (MNLDEV_KiSplash_Activity) Robolectric.buildActivity(start, launch).setup().get();

        waitForGlide(() -> assertTrue(splash.splashView.getDrawable() instanceof GifDrawable));
        // Advances the looper's clock by 3000 ms, running delayed work that falls due by then
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        assertEquals(MNLDEV_JOStarting.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
