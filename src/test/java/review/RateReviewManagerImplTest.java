package review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.analytics.AnalyticsTracker;
import app.settings.PreferenceStore;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixlaro.remoteconfig.internal.RemoteConfigImpl;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * When RateReviewManagerImpl offers the first and the second rate dialog (1 first, 2 second, 3 none),
 * reading show_rate_us_after_x_use (default 2) and show_rate_me_second_counter (default 3) through
 * the app's RemoteConfigImpl.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RateReviewManagerImplTest {

    @After
    public void clearRemoteValues() {
        FirebaseRemoteConfig.getInstance().setTestValues(null);
    }

    @Test
    public void firstDialogOnceUsesReachDefault() {
        RateReviewManagerImpl first = manager(1, 0);
        assertEquals(3, first.getState());
        assertFalse(first.shouldShowReview());
        first = manager(2, 0);
        assertEquals(1, first.getState());
        assertTrue(first.shouldShowReview());
    }

    @Test
    public void secondDialogOnlyAfterFirstDismissed() {
        assertEquals(3, manager(2, -1).getState());
        assertEquals(2, manager(3, -1).getState());
        // the second dialog answered (store or feedback stores nothing): no more offers
        assertEquals(3, manager(4, -1).getState());
        // second dialog dismissed, or a rating given: no more offers
        assertEquals(3, manager(99, -2).getState());
        assertEquals(3, manager(99, 5).getState());
    }

    @Test
    public void remoteValuesMoveBothCounts() {
        Map<String, Object> values = new HashMap<>();
        values.put("show_rate_us_after_x_use", 5);
        values.put("show_rate_me_second_counter", 7);
        FirebaseRemoteConfig.getInstance().setTestValues(values);
        assertEquals(3, manager(4, 0).getState());
        assertEquals(1, manager(5, 0).getState());
        assertEquals(3, manager(6, -1).getState());
        assertEquals(2, manager(7, -1).getState());
    }

    /** uses: the stored use counter; rating: 0 none yet, -1 first dismissed, -2 second dismissed. */
    private static RateReviewManagerImpl manager(int uses, int rating) {
        PreferenceStore prefs = fake(PreferenceStore.class, "getSuccessfulUseCount", uses, "getRating", rating);
        AnalyticsTracker analytics = fake(AnalyticsTracker.class);
        return new RateReviewManagerImpl(prefs,
                new RemoteConfigImpl(RuntimeEnvironment.getApplication(), analytics));
    }

    /** An interface whose named getters answer the given values; every other call answers null. */
    private static <T> T fake(Class<T> type, Object... answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (int i = 0; i < answers.length; i += 2) {
                if (answers[i].equals(method.getName())) {
                    return answers[i + 1];
                }
            }
            return null;
        }));
    }
}
