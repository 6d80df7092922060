/*
 * Tests the junk, antivirus, RAM boost and VPN achievements at three depths. One test runs the
 * full app, counts cleans through the app's own StringProvider and then opens the popup and the
 * tab. Others step a tracker, check a table of levels, and feed the tab's view model from a proxy
 * tracker. JunkCleanAchievement.INSTANCE is shared by all tests, so tearDown puts its progress
 * back to zero.
 */
package achievements;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import domain.AchievementsUseCaseImpl;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import settings.presentation.AchievementsViewModel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import achievementpopup.AchievementPopup;
import app.achievements.StringProvider;
import com.ixlaro.app.AppCleaner;
import com.ixlaro.app.AppHost;
import com.ixlaro.customview.achievementicon.AchievementIcon;
import fast.safe.guard.vpn.R;
import java.time.Duration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The achievement levels (1 to 5 from progress 5, 10, 20, 50 and 99) and what the Achievements tab
 * gets from them through AchievementsUseCaseImpl.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AchievementLevelsTest {

    /**
     * Koin and the shared junk progress outlive a test; without this reset the next test would
     * start with progress 5 already counted.
     */
    @After
    public void tearDown() {
        AppHost.stopKoin();
        JunkCleanAchievement.INSTANCE.progress = 0;
    }

    /**
     * Five finished junk cleans as the app counts them (the StringProvider the junk screen calls):
     * the fifth reaches level 1 and its popup, with Share; the Achievements tab shows level and
     * next threshold; a new start reads the progress back.
     */
    @Test
    @Config(application = AppCleaner.class)
    public void fifthJunkCleanShowsPopupAndTabAndProgressPersists() throws Exception {
        // The device is prepared before launch, and 12 s of looper time let the start screens
        // settle before the Koin graph is read.
        AppHost.prepareDevice();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        AppHost.run(Duration.ofSeconds(12));
        // Gets the StringProvider from the app's own Koin graph, so counting goes through the same
        // object the junk screen uses.
        StringProvider afterClean = (StringProvider) GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(StringProvider.class), null, null);
        // Progress 1 to 4 is below the first threshold of 5, so each of these four calls returns
        // null.
        for (int clean = 1; clean <= 4; clean++) {
            assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> afterClean.updateAchievement(R.string.junk_clean, 1, c)));
        }
        // The fifth call lifts progress to 5, level 1, and returns the achievement that changed,
        // which must be the shared junk instance.
        Achievement reached = (Achievement) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> afterClean.updateAchievement(R.string.junk_clean, 1, c));
        assertSame(JunkCleanAchievement.INSTANCE, reached);

        Fragment screen = AppHost.currentFragment(activity);
        AchievementPopup.showAchievement(screen, reached, activity.getString(R.string.junk_clean),
                activity.getString(R.string.new_achievement_unlocked), true);
        AppHost.run(Duration.ofSeconds(1));
        // The popup is looked up by its tag in the current screen's child fragment manager, where
        // showAchievement adds it.
        DialogFragment popup = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("AchievementDialogFragment");
        View share = popup.requireView().findViewById(R.id.btn_share);
        assertTrue(share.isShown());
        share.performClick();
        // Share must start an ACTION_SEND intent, read from the queue of activities the
        // application started.
        assertEquals(Intent.ACTION_SEND, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // Clicking the achievementsFragment item opens the tab, and 2 s of looper time let its
        // state arrive.
        activity.findViewById(R.id.achievementsFragment).performClick();
        AppHost.run(Duration.ofSeconds(2));
        String tab = AppHost.texts(activity);
        // Progress 5 is shown out of the next threshold 10, and the next junk goal is 10.
        assertTrue(tab, tab.contains(activity.getString(R.string.out_of_status, 5, 10)));
        assertTrue(tab, tab.contains(activity.getString(R.string.make_junk, 10)));
        // The total counts one reached level out of 20, which is five levels for each of the four
        // achievements.
        assertTrue(tab, tab.contains(activity.getString(R.string.out_of_status, 1, 20)));
        // the reached junk badge shows its overlay, the locked antivirus one only its base
        assertNotNull(((ImageView) ((AchievementIcon) activity.findViewById(R.id.achievement_junk)).binding.overlayImage).getDrawable());
        assertNull(((ImageView) ((AchievementIcon) activity.findViewById(R.id.achievement_antivirus)).binding.overlayImage).getDrawable());

        // a new process starts from the stored progress
        JunkCleanAchievement.INSTANCE.progress = 0;
        // The in-memory progress is cleared first, so the 5 can only come from what a fresh
        // AchievementManager reads back from storage.
        assertEquals(5, new AchievementTrackerImpl(new AchievementManager(activity)).getJunkCleanProgress());
    }

    @Test
    public void stepsReachLevelsOnlyAtThresholdsAndStopAt99() {
        // Starts from progress 0, because tearDown reset the shared junk progress.
        AchievementTrackerImpl tracker = new AchievementTrackerImpl(new AchievementManager(RuntimeEnvironment.getApplication()));
        int levels = 0;
        // Of 99 steps, only the ones reaching 5, 10, 20, 50 and 99 return an achievement, which
        // makes five returns in all.
        for (int step = 1; step <= 99; step++) {
            if (tracker.advanceAchievement(R.string.junk_clean) != null) {
                levels++;
            }
        }
        assertEquals(5, levels);
        // a step at the 99 cap reaches no level again
        assertNull(tracker.advanceAchievement(R.string.junk_clean));
        assertEquals(99, tracker.getJunkCleanProgress());
        assertEquals(5, tracker.getJunkCleanLevel());
        // Resource id 0 names no achievement, so no step happens and null comes back.
        assertNull(tracker.advanceAchievement(0));
    }

    @Test
    public void levelsAndNextThresholds() {
        // Each row holds a progress, the level expected there and the next threshold: 49 gives
        // level 3 with next 50, and from 99 up both the level and the threshold stay capped.
        int[][] progressLevelNext = {
                {0, 0, 5}, {4, 0, 5}, {5, 1, 10}, {9, 1, 10}, {10, 2, 20}, {19, 2, 20},
                {20, 3, 50}, {49, 3, 50}, {50, 4, 99}, {98, 4, 99}, {99, 5, 99}, {500, 5, 99}};
        Achievement junk = new JunkCleanAchievement();
        for (int[] row : progressLevelNext) {
            junk.progress = row[0];
            assertEquals("level at " + row[0], row[1], Achievement.getLevel(junk, 0, 0, null));
            assertEquals("next at " + row[0], row[2], junk.getNextThreshold());
        }
        // A negative progress lies below every threshold and yields level -1, not 0.
        junk.progress = -1;
        assertEquals(-1, Achievement.getLevel(junk, 0, 0, null));
    }

    @Test
    public void tabShowsLevelsNextThresholdsAndTotal() {
        Achievement junk = new JunkCleanAchievement();
        Achievement antivirus = new AntivirusAchievement();
        junk.progress = 5;
        antivirus.progress = 20;
        Achievement ram = new RamBoostAchievement();
        ram.progress = 50;
        Achievement vpn = new VpnAchievement();
        vpn.progress = 99;
        // Progress 5, 20, 50 and 99 should give levels 1, 3, 4 and 5.
        AchievementsViewModel viewModel = new AchievementsViewModel(
                new AchievementsUseCaseImpl(tracker(junk, antivirus, ram, vpn)));
        // The view model fills its state through the main looper, so the looper is idled before
        // the LiveData is read.
        shadowOf(Looper.getMainLooper()).idle();
        AchievementsViewModel.ViewState state = viewModel.getStateLiveData().getValue();
        assertEquals(5, state.getJunkCount());
        assertEquals(1, state.getJunkAchievementLevel());
        assertEquals(10, state.getJunkNextLevel());
        assertEquals(3, state.getAntivirusAchievementLevel());
        assertEquals(50, state.getAntivirusNextLevel());
        assertEquals(4, state.getRamAchievementLevel());
        assertEquals(5, state.getVpnAchievementLevel());
        // 13 is the sum of the four levels, 1 + 3 + 4 + 5; the maximum is 20, five levels for each
        // achievement.
        assertEquals(13, state.getAchievementsCount());
        assertEquals(20, state.getAchievementsMaxCount());
    }

    /** A tracker that reads progress, level and next threshold from the given achievements. */
    private static AchievementTracker tracker(Achievement junk, Achievement antivirus, Achievement ram, Achievement vpn) {
        // Routes each call by method name: the prefix picks the achievement, falling back to VPN;
        // the suffix picks progress, level or next threshold.
        return (AchievementTracker) Proxy.newProxyInstance(AchievementTracker.class.getClassLoader(),
                new Class<?>[]{AchievementTracker.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    Achievement achievement = name.startsWith("getJunk") ? junk
                            : name.startsWith("getAntivirus") ? antivirus
                            : name.startsWith("getRamBoost") ? ram : vpn;
                    return name.endsWith("Progress") ? achievement.progress
                            : name.endsWith("Level") ? Achievement.getLevel(achievement, 0, 0, null)
                            : achievement.getNextThreshold();
                });
    }
}
