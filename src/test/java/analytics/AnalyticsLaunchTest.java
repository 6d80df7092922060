/*
 * Launch analytics is checked by reading the events Firebase Analytics logged after a point, so
 * events from earlier starts in the same run are skipped. One test launches a new user, one leaves
 * and comes back within seconds, and one sends events through an AmplitudeTracker whose country is
 * switched between calls.
 */
package analytics;

import android.os.Bundle;
import android.util.Pair;

import app.analytics.AnalyticsEvents;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlaro.app.AppHost;
import com.ixlaro.app.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The launch events a start sends to the trackers (the Firebase stand-in records what reaches it):
 * a new user's first launch, and a launch counted only when the app comes back more than 30
 * minutes after it was left; Amplitude's region filter.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsLaunchTest {
    @After
    public void tearDown() {
        AppHost.stopKoin();
    }

    @Test
    public void aNewUsersStartLogsFirstLaunchAndLaunch() {
        AppHost.prepareDevice();
        // Counts the events already logged, so only this launch's events are read.
        int before = logged().size();
        AppHost.launch(AppHost.launchIntent(""));
        AppHost.run(Duration.ofSeconds(12));
        List<String> names = names(before);
        assertTrue(names.toString(), names.contains("launch_first_time"));
        assertTrue(names.toString(), names.contains("application_launch"));
        // The bundle is found at the same offset in the full list, and the first day is logged as
        // "0".
        Bundle launch = logged().get(before + names.indexOf("application_launch")).second;
        assertEquals("0", launch.getString("day"));
    }

    @Test
    public void comingBackSoonAfterLeavingIsNoNewLaunch() {
        AppHost.prepareDevice();
        int before = logged().size();
        // A controller is used here because the test must pause, stop and resume the same activity
        // by hand.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppHost.launchIntent("")).setup();
        AppHost.run(Duration.ofSeconds(12));
        // Away for 5 s of looper time, far under the 30 minute gap a new launch needs.
        controller.pause().stop();
        AppHost.run(Duration.ofSeconds(5));
        controller.start().resume();
        AppHost.run(Duration.ofSeconds(5));
        List<String> names = names(before);
        // The first and last index are equal only when application_launch appears at most once;
        // the next assertion makes it exactly once.
        assertEquals(names.toString(), names.indexOf("application_launch"), names.lastIndexOf("application_launch"));
        assertTrue(names.toString(), names.contains("application_launch"));
    }

    // Amplitude (on for a share of installs, with its key) drops everything in the restricted regions.
    @Test
    public void amplitudeSendsNothingFromARestrictedRegion() {
        // A one-element array lets the country supplier see the change made later in the test.
        String[] country = {"in"};
        AmplitudeTracker tracker = new AmplitudeTracker(RuntimeEnvironment.getApplication(), "test-key", "user", () -> country[0]);
        int before = tracker.client.loggedEvents().size();
        // With country "in" the event is dropped; after switching to "de" the same event is logged
        // once.
        tracker.trackEvent(AnalyticsEvents.launchFirstTime);
        assertEquals(before, tracker.client.loggedEvents().size());
        country[0] = "de";
        tracker.trackEvent(AnalyticsEvents.launchFirstTime);
        assertEquals(before + 1, tracker.client.loggedEvents().size());
    }

    private static List<Pair<String, Bundle>> logged() {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents();
    }

    /**
     * Returns the names of the events logged from index from onward, in logging order.
     */
    private static List<String> names(int from) {
        List<String> names = new ArrayList<>();
        List<Pair<String, Bundle>> events = logged();
        for (Pair<String, Bundle> event : events.subList(from, events.size())) {
            names.add(event.first);
        }
        return names;
    }
}
