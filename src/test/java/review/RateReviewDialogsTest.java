package review;

import android.app.Application;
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
 * The rate dialogs as a result screen opens them (action to rateReviewFirstDialog or
 * rateReviewSecondDialog): stars or the 0-10 slider lead to the store or to the feedback form,
 * whose Send mails the text and stays off while the text is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class RateReviewDialogsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppHost.stopKoin();
    }

    @Test
    public void firstDialogHighStarsOpenStoreLowStarsOpenFeedbackThatMailsText() {
        FragmentActivity activity = home();
        open(activity, R.id.rateReviewFirstDialog);
        Dialog dialog = AppHost.currentDialog(activity);
        assertFalse(dialog.findViewById(R.id.btn_rate_us).isEnabled());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        dialog.findViewById(R.id.btn_rate_us).performClick();
        AppHost.run(Duration.ofSeconds(1));
        assertStore(shadowOf(app).getNextStartedActivity());
        assertEquals(5, prefs().getInt("currentRating", 0));

        open(activity, R.id.rateReviewFirstDialog);
        dialog = AppHost.currentDialog(activity);
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        dialog.findViewById(R.id.btn_rate_us).performClick();
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("rateReviewFirstFeedbackDialog", AppHost.destination(activity));
        sendFeedback(activity, "Scan is slow");
    }

    @Test
    public void secondDialogAboveSevenOpensStoreElseFeedback() {
        FragmentActivity activity = home();
        open(activity, R.id.rateReviewSecondDialog);
        ((Slider) AppHost.currentDialog(activity).findViewById(R.id.slider)).setValue(9);
        AppHost.currentDialog(activity).findViewById(R.id.btn_rate_us).performClick();
        AppHost.run(Duration.ofSeconds(1));
        assertStore(shadowOf(app).getNextStartedActivity());

        open(activity, R.id.rateReviewSecondDialog);
        ((Slider) AppHost.currentDialog(activity).findViewById(R.id.slider)).setValue(7);
        AppHost.currentDialog(activity).findViewById(R.id.btn_rate_us).performClick();
        AppHost.run(Duration.ofSeconds(1));
        assertEquals("rateReviewSecondFeedbackDialog", AppHost.destination(activity));
        sendFeedback(activity, "More servers");
    }

    private FragmentActivity home() {
        AppHost.prepareDevice();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        assertTrue(AppHost.runUntil(activity, "agreeDialog", 12));
        AppHost.currentDialog(activity).findViewById(R.id.btnContinue).performClick();
        AppHost.run(Duration.ofSeconds(1));
        return activity;
    }

    private static void open(FragmentActivity activity, int dialog) {
        AppHost.navController(activity).navigate(dialog);
        AppHost.run(Duration.ofSeconds(1));
    }

    // Send stays off while the text is empty, and goes off again when the text is cleared; with
    // text it mails it.
    private void sendFeedback(FragmentActivity activity, String text) {
        Dialog form = AppHost.currentDialog(activity);
        EditText field = form.findViewById(R.id.edit_text_feedback);
        assertFalse(form.findViewById(R.id.btn_send).isEnabled());
        field.setText("x");
        field.setText("");
        assertFalse(form.findViewById(R.id.btn_send).isEnabled());
        field.setText(text);
        assertTrue(form.findViewById(R.id.btn_send).isEnabled());
        form.findViewById(R.id.btn_send).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(text, mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void assertStore(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString(), intent.getDataString().startsWith("market://details?id="));
    }

    private android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("com.ixlaro.libsettings_settings", 0);
    }
}
