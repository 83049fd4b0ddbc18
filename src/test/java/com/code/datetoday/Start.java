/*
 * Test-side launcher shared with AppTest. It resets and reruns the androidx startup provider,
 * launches the manifest's launcher activity, waits out the splash and builds whichever activity
 * the splash started. start turns any intent that names a component into a fully set-up activity,
 * and text reads a TextView by id.
 */
package com.code.datetoday;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Starts the app in its host here, Robolectric: launches the manifest's launcher, lets the splash
 * run out and prints what the main screen then shows. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** The host's part: runs the manifest's startup provider, as a new process would. */
    static void startProviders() throws Exception {
        // AppInitializer caches itself in this private static field, which stays set across tests
        // sharing a Robolectric sandbox; clearing it makes the provider build a new one and rerun
        // the initializers.
        Field instance = AppInitializer.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The authority must match the provider entry in the merged manifest.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.code.datetoday.androidx-startup");
    }

    /** Launches the manifest's launcher and returns the activity it hands over to. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(intent);
        // One second of looper time lets the countdown end; if the splash started nothing, start
        // gets null and throws.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return start(shadowOf(splash).getNextStartedActivity());
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        startProviders();
        Activity main = launch();
        System.out.println("Started " + main.getClass().getSimpleName()
                + "\n  title:  " + text(main, R.id.toolbar_title)
                + "\n  date:   " + text(main, R.id.etSelectDate)
                + "\n  result: " + text(main, R.id.tvResult));
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException for a view that is not a TextView, and NullPointerException
        // for an id not in the layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
