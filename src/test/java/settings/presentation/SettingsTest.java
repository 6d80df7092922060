/*
 * Opens Settings from the bottom navigation twice in one test, through openSettings. The first
 * pass checks the default switch states and flips three switches. It then checks the subscription
 * row, the Support row's mail intent with and without an activity to take it, and the Privacy
 * row's view intent. The second launch opens Settings again and expects every flipped switch
 * inverted. That shows the states are stored outside the activity instance.
 */
package settings.presentation;

import android.app.Application;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.app.AppHost;

import fast.safe.guard.vpn.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings from the bottom navigation: the switches keep their state across a new start of the
 * activity; Support and Privacy policy start their intents; the subscription row shows unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Stops the DI container that the launches started, so the next test starts its own.
        AppHost.stopKoin();
    }

    @Test
    public void switchesPersistAndRowsStartTheirIntents() {
        // The device is prepared once; the second openSettings launches without preparing it
        // again.
        AppHost.prepareDevice();
        FragmentActivity activity = openSettings();
        assertTrue(switchOf(activity, R.id.junkFiles).isChecked());
        assertTrue(switchOf(activity, R.id.antivirus).isChecked());
        // The advertising default is not asserted. It is recorded only so the second launch can
        // expect its opposite.
        boolean ads = switchOf(activity, R.id.advertising).isChecked();
        activity.findViewById(R.id.junkFiles).performClick();
        activity.findViewById(R.id.antivirus).performClick();
        activity.findViewById(R.id.advertising).performClick();
        AppHost.run(Duration.ofSeconds(1));
        // After the clicks and one second of looper time, the subscription row's price text is
        // visible. The price and the label are joined with a space and compared as one string.
        assertTrue(activity.findViewById(R.id.tv_premium_price).isShown());
        // the row's price is the monthly one its label names ($9.99 at the stand-in store)
        assertEquals("$9.99 month", ((TextView) activity.findViewById(R.id.tv_premium_price)).getText() + " "
                + ((TextView) activity.findViewById(R.id.tv_year)).getText());

        // The first Support tap runs with activity checks off, so the shadow records the intent
        // without resolving it.
        activity.findViewById(R.id.support).performClick();
        Intent support = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, support.getAction());
        assertEquals("mailto", support.getData().getScheme());
        // with no mail app installed the tap starts nothing and settings stay open
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.support).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Checks go back off so the Privacy tap is recorded.
        shadowOf(app).checkActivities(false);
        activity.findViewById(R.id.privacy).performClick();
        // The recorded intent wraps the browser intent in EXTRA_INTENT. Its data is compared with
        // the app's privacy_policy_url string.
        Intent privacy = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(app.getString(R.string.privacy_policy_url), privacy.getDataString());

        // Launches a new activity; each switch should show the opposite of its first state.
        FragmentActivity again = openSettings();
        assertFalse(switchOf(again, R.id.junkFiles).isChecked());
        assertFalse(switchOf(again, R.id.antivirus).isChecked());
        assertEquals(!ads, switchOf(again, R.id.advertising).isChecked());
    }

    private static FragmentActivity openSettings() {
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        // Twelve seconds of looper time pass before the bottom-navigation item is clicked.
        AppHost.run(Duration.ofSeconds(12));
        activity.findViewById(R.id.settingsFragment).performClick();
        AppHost.run(Duration.ofSeconds(2));
        // The navigation destination's name confirms that Settings opened, not just that the click
        // happened.
        assertEquals("settingsFragment", AppHost.destination(activity));
        return activity;
    }

    private static Switch switchOf(FragmentActivity activity, int row) {
        // Every row holds its own switch with the id settingState. The row id finds the row first,
        // then the switch inside it.
        return activity.findViewById(row).findViewById(R.id.settingState);
    }
}
