/*
 * Runs the first-launch onboarding on a prepared device. It checks the storage gauge text, the
 * all-files settings request, the scan result, Clean through the paywall, the deleted files and
 * the screen reached after the result. device() sets the starting all-files mode and write() fills
 * the junk files.
 */
package onboarding;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.app.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import fast.safe.guard.vpn.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The first launch's onboarding: storage gauge, all-files access, junk scan, clean, result, home.
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {
    @After
    public void tearDown() {
        AppHost.stopKoin();
    }

    // A new device (AppHost: storage mounted and empty), with all-files access as given.
    static File device(int allFilesMode) {
        File storage = AppHost.prepareDevice();
        AppHost.allFilesAccess(allFilesMode);
        return storage;
    }

    /**
     * Writes size zero bytes over any existing content; try-with-resources closes the stream even
     * when the write fails.
     */
    static void write(File file, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    @Test
    public void firstLaunchScansCleansAndShowsResult() throws Exception {
        File storage = device(AppOpsManager.MODE_ERRORED);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
        File[] junk = {new File(storage, "a.tmp"), new File(storage, "b.log"), new File(storage, "c.apk")};
        for (File file : junk) {
            write(file, 4096);
        }
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        assertTrue(AppHost.runUntil(activity, "onboardingFragment", 12));
        // the storage gauge: used of total from the device's figures (1000 blocks, 400 free)
        assertTrue(AppHost.texts(activity), AppHost.texts(activity).contains("out of 4.10 MB"));

        activity.findViewById(R.id.btn_start_now).performClick();
        AppHost.run(Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_find_junk).performClick();
        AppHost.run(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult settings = shadowOf((Activity) activity).getNextStartedActivityForResult();
        assertTrue(settings.intent.getAction().contains("ALL_FILES_ACCESS"));
        // the user grants all-files access in the settings screen and comes back
        AppHost.allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // Access is granted before the result is delivered, so the app finds it allowed when it
        // handles the return.
        shadowOf((Activity) activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        AppHost.run(Duration.ofSeconds(6));
        assertEquals("onboardingScanningFragment", AppHost.destination(activity));
        // c.apk alone is 4096 bytes, shown as 4.1 kB under Obsolete files.
        assertTrue(AppHost.texts(activity), AppHost.texts(activity).contains("Your phone is 60% loaded\nObsolete files\n4.1 kB"));

        activity.findViewById(R.id.btnClean).performClick();
        AppHost.run(Duration.ofSeconds(2));
        // the paywall opened by Clean, closed by the user
        AppHost.currentDialog(activity).findViewById(R.id.ivClose).performClick();
        assertTrue(AppHost.runUntil(activity, "onboardingResultFragment", 12));
        for (File file : junk) {
            assertFalse(file.getName(), file.exists());
        }
        activity.findViewById(R.id.btn_res_continue).performClick();
        AppHost.run(Duration.ofSeconds(1));
        String next = AppHost.destination(activity);
        // Either destination passes after Continue.
        assertTrue(next, next.equals("homeFragment") || next.equals("agreeDialog"));
    }
}
