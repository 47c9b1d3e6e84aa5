/*
 * Robolectric tests of the start-up flow: the launcher Activity's BackgroungTask runs on a paused
 * executor, then the main looper's virtual clock is advanced to check that home opens after the
 * interstitial closes, or exactly 2000 ms after the task when no ad loads.
 */
package com.torlavo.sundargutka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BackgroungTaskTest {
    /**
     * Holds AsyncTask work until runAll(), so each test decides when the background step runs.
     */
    private final PausedExecutorService executor = new PausedExecutorService();
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
    private long taskDone;

    @Before
    public void pauseAsyncTasks() {
        // Runs before each test starts an Activity, so the task's execute() goes to the paused
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    @After
    public void serveAdsAgain() {
        // adAvailable is static and outlives a test, so the no-ad test would otherwise leave later
        // tests without an ad.
        InterstitialAd.adAvailable = true;
    }

    /** Starts the launcher Activity that the manifest names and runs the task up to its 2000 ms wait. */
    private Activity startAndWaitJustUnderTwoSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        executor.runAll();
        mainLooper.idle();
        // The 2000 ms delay is measured from here, after the task's result has reached the main
        // thread.
        taskDone = SystemClock.uptimeMillis();
        // Stopping 1 ms short shows that nothing starts before the delay ends.
        mainLooper.idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        return splash;
    }

    private void assertOpensHome(Intent started) {
        assertEquals(home.class.getName(), started.getComponent().getClassName());
        // Non-null only if the manifest declares home.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0));
        Robolectric.buildActivity(home.class, started).setup();
    }

    @Test
    public void launcherOpensHomeAfterTheAdIsClosed() throws Exception {
        Activity splash = startAndWaitJustUnderTwoSeconds();
        AdmobInitiate admobApp = (AdmobInitiate) splash.getApplication();
        assertTrue(admobApp.isAdLoaded());

        mainLooper.runOneTask(); // the check at 2000 ms shows the ad
        // runOneTask() moves the clock to the delayed check, pinning the delay at exactly 2000 ms.
        assertEquals(taskDone + 2000, SystemClock.uptimeMillis());
        assertFalse(admobApp.isAdLoaded());
        assertNull(shadowOf(splash).getNextStartedActivity());

        mainLooper.idle(); // the ad closes
        assertOpensHome(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withoutAnAdHomeOpensAtTwoSeconds() throws Exception {
        InterstitialAd.adAvailable = false;
        Activity splash = startAndWaitJustUnderTwoSeconds();

        // The last millisecond reaches 2000 ms, where home opens without waiting for an ad.
        mainLooper.idleFor(Duration.ofMillis(1));
        assertOpensHome(shadowOf(splash).getNextStartedActivity());
    }
}
