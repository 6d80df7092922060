/*
 * Drives the app through RAM boosts started from its shortcut until a named rate dialog becomes
 * the navigation destination, then answers that dialog and checks what happens next. boostUntil
 * sets up the device once per test instance: one installed package with an icon, plus usage-stats
 * access granted. Before each launch it logs a fresh usage event for that package so the boost
 * screen finds one app to boost. Outcomes are read from the app's settings SharedPreferences (the
 * use counter and currentRating) and from the intents the shadow application records. sendFeedback
 * and assertStore hold the checks that several tests share.
 */
package review;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.slider.Slider;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rate dialogs after finished RAM boosts (usage access given, one app used lately): the first
 * after the second boost, the second after the first was closed and one more boost, and not again
 * once answered. Stars or the 0-10 slider lead to the store or to the feedback form, whose Send
 * mails the text and stays off while the text is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class RateReviewDialogsTest {
    /**
     * The one package the boost screen should list. It is installed with an icon, and before every
     * launch it gets a resumed-activity usage event.
     */
    private static final String GAME = "com.example.game";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Guards the one-time device setup in boostUntil. JUnit builds a new instance for each test,
     * so every test sets up once, however often it calls boostUntil.
     */
    private boolean installed;

    @After
    public void tearDown() {
        // Stops the DI container that the launches started, so the next test's launch can start a
        // fresh one.
        AppHost.stopKoin();
    }

    @Test
    public void firstDialogFiveStarsOpenStore() throws Exception {
        FragmentActivity activity = boostUntil("rateReviewFirstDialog");
        // The first dialog shows up when the stored counter of successful boosts reaches 2.
        assertEquals(2, prefs().getInt("keyCounterSuccessfulFunc", 0));
        Dialog dialog = AppHost.currentDialog(activity);
        // Rate stays disabled until a rating is chosen.
        assertFalse(dialog.findViewById(R.id.btn_rate_us).isEnabled());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        dialog.findViewById(R.id.btn_rate_us).performClick();
        AppHost.run(Duration.ofSeconds(1));
        assertStore(shadowOf(app).getNextStartedActivity());
        // The chosen star count is stored under currentRating.
        assertEquals(5, prefs().getInt("currentRating", 0));
    }

    @Test
    public void firstDialogTwoStarsOpenFeedbackThatMailsText() throws Exception {
        FragmentActivity activity = boostUntil("rateReviewFirstDialog");
        Dialog dialog = AppHost.currentDialog(activity);
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        dialog.findViewById(R.id.btn_rate_us).performClick();
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("rateReviewFirstFeedbackDialog", AppHost.destination(activity));
        sendFeedback(activity, "Scan is slow");
    }

    @Test
    public void secondDialogAfterFirstClosedAboveSevenOpensStoreElseFeedback() throws Exception {
        // Closing the first dialog with its close icon stores -1 as currentRating, as the
        // assertion below checks. The boosts then go on until the second dialog comes.
        AppHost.currentDialog(boostUntil("rateReviewFirstDialog")).findViewById(R.id.ivClose).performClick();
        AppHost.run(Duration.ofSeconds(1));
        assertEquals(-1, prefs().getInt("currentRating", 0));
        FragmentActivity activity = boostUntil("rateReviewSecondDialog");
        ((Slider) AppHost.currentDialog(activity).findViewById(R.id.slider)).setValue(9);
        AppHost.currentDialog(activity).findViewById(R.id.btn_rate_us).performClick();
        AppHost.run(Duration.ofSeconds(1));
        assertStore(shadowOf(app).getNextStartedActivity());
        // answered, it does not come again
        activity = boostUntil("ramBoostCompleteFragment");
        AppHost.run(Duration.ofSeconds(2));
        assertEquals("ramBoostCompleteFragment", AppHost.destination(activity));

        // another user at the same point: the first dialog closed, two boosts done
        prefs().edit().putInt("keyCounterSuccessfulFunc", 2).commit();
        // Only the use counter is rewritten; currentRating stays as the previous answer left it.
        // One more boost is then expected to bring the second dialog.
        activity = boostUntil("rateReviewSecondDialog");
        ((Slider) AppHost.currentDialog(activity).findViewById(R.id.slider)).setValue(7);
        AppHost.currentDialog(activity).findViewById(R.id.btn_rate_us).performClick();
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("rateReviewSecondFeedbackDialog", AppHost.destination(activity));
        sendFeedback(activity, "More servers");
    }

    // RAM boosts from the shortcut until the dialog comes.
    private FragmentActivity boostUntil(String dialog) throws InterruptedException {
        // Runs on the first call only. The PackageManager shadow holds the installed package and
        // its icon, and AppOpsManager grants usage-stats access to this app's uid.
        if (!installed) {
            installed = true;
            AppHost.prepareDevice();
            PackageInfo game = new PackageInfo();
            game.packageName = GAME;
            game.applicationInfo = new ApplicationInfo();
            game.applicationInfo.packageName = GAME;
            shadowOf(app.getPackageManager()).installPackage(game);
            shadowOf(app.getPackageManager()).setApplicationIcon(GAME, new ColorDrawable());
            shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        }
        // Allows at most 8 launches of up to 80 steps each. Each step advances 500 ms of looper
        // time, so a launch can take 40 s. If the destination never comes, the AssertionError
        // names the dialog.
        for (int launch = 0; launch < 8; launch++) {
            // the game is used again after the last boost
            AppHost.run(Duration.ofSeconds(2));
            // The timestamp is one second before the wall clock, so it is later than the previous
            // boost and the package counts as used again.
            shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(GAME, System.currentTimeMillis() - 1000,
                    UsageEvents.Event.ACTIVITY_RESUMED);
            AppHost.returningUser();
            FragmentActivity activity = AppHost.launch(AppHost.launchIntent("RAM"));
            for (int step = 0; step < 80; step++) {
                if (dialog.equals(AppHost.destination(activity))) {
                    return activity;
                }
                View boost = activity.findViewById(R.id.btnBoost);
                // Clicks only once the scan has finished and its text lists exactly one app.
                if (boost != null && boost.isShown() && AppHost.texts(activity).contains("1 apps")) {
                    boost.performClick();
                }
                // the scan reads the device on IO threads
                Thread.sleep(25);
                AppHost.run(Duration.ofMillis(500));
            }
        }
        throw new AssertionError("no " + dialog);
    }

    // Send stays off while the text is empty, and goes off again when the text is cleared; with
    // text it mails it.
    private void sendFeedback(FragmentActivity activity, String text) {
        Dialog form = AppHost.currentDialog(activity);
        EditText field = form.findViewById(R.id.edit_text_feedback);
        assertFalse(form.findViewById(R.id.btn_send).isEnabled());
        // Typing and then clearing checks that Send is switched off again, not only that it starts
        // off.
        field.setText("x");
        field.setText("");
        assertFalse(form.findViewById(R.id.btn_send).isEnabled());
        field.setText(text);
        assertTrue(form.findViewById(R.id.btn_send).isEnabled());
        form.findViewById(R.id.btn_send).performClick();
        // The started activity carries the mail intent in its EXTRA_INTENT extra, so the mail
        // intent is unwrapped before checking it.
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(text, mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Phone care", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    private static void assertStore(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The data string is the failure message, so a wrong link shows in the report.
        assertTrue(intent.getDataString(), intent.getDataString().startsWith("market://details?id="));
    }

    private android.content.SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. This file holds the boost counter and currentRating that the
        // tests read and write.
        return app.getSharedPreferences("com.ixlaro.libsettings_settings", 0);
    }
}
