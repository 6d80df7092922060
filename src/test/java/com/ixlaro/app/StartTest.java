/*
 * Launches MainActivity with the launcher intent under Robolectric and follows the navigation
 * destination as the main looper runs. The splash must be left within twelve seconds, and a
 * recreated activity must keep the screen it had reached.
 */
package com.ixlaro.app;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

// The start as the README's start command does it: splash first, then home or onboarding.
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void tearDown() {
        // Stops this test's Koin so the next Application can start its own.
        AppHost.stopKoin();
    }

    @Test
    public void launcherStartShowsSplashThenLeavesIt() {
        AppHost.prepareDevice();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        assertEquals("splashFragment", AppHost.destination(activity));
        assertTrue(AppHost.texts(activity).contains("Phone care"));
        AppHost.run(java.time.Duration.ofSeconds(12));
        String next = AppHost.destination(activity);
        // Any of the three destinations passes, and the failure message shows the one actually
        // reached.
        assertTrue(next, next.equals("homeFragment") || next.equals("agreeDialog") || next.equals("onboardingFragment"));
    }

    @Test
    public void recreatedActivityKeepsItsScreen() {
        AppHost.prepareDevice();
        // With a returning user, the activity should be off the splash after twelve seconds.
        AppHost.returningUser();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppHost.launchIntent("")).setup();
        AppHost.run(java.time.Duration.ofSeconds(12));
        String before = AppHost.destination(controller.get());
        assertNotEquals("splashFragment", before);
        // Destroys and rebuilds the activity; one more second must land on the same destination.
        controller.recreate();
        AppHost.run(java.time.Duration.ofSeconds(1));
        assertEquals(before, AppHost.destination(controller.get()));
    }
}
