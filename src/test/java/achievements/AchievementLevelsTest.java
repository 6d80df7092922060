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

/**
 * The achievement levels (1 to 5 from progress 5, 10, 20, 50 and 99) and what the Achievements tab
 * gets from them through AchievementsUseCaseImpl.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AchievementLevelsTest {

    @Test
    public void levelsAndNextThresholds() {
        int[][] progressLevelNext = {
                {0, 0, 5}, {4, 0, 5}, {5, 1, 10}, {9, 1, 10}, {10, 2, 20}, {19, 2, 20},
                {20, 3, 50}, {49, 3, 50}, {50, 4, 99}, {98, 4, 99}, {99, 5, 99}, {500, 5, 99}};
        Achievement junk = new JunkCleanAchievement();
        for (int[] row : progressLevelNext) {
            junk.progress = row[0];
            assertEquals("level at " + row[0], row[1], Achievement.getLevel(junk, 0, 0, null));
            assertEquals("next at " + row[0], row[2], junk.getNextThreshold());
        }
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
        AchievementsViewModel viewModel = new AchievementsViewModel(
                new AchievementsUseCaseImpl(tracker(junk, antivirus, ram, vpn)));
        shadowOf(Looper.getMainLooper()).idle();
        AchievementsViewModel.ViewState state = viewModel.getStateLiveData().getValue();
        assertEquals(5, state.getJunkCount());
        assertEquals(1, state.getJunkAchievementLevel());
        assertEquals(10, state.getJunkNextLevel());
        assertEquals(3, state.getAntivirusAchievementLevel());
        assertEquals(50, state.getAntivirusNextLevel());
        assertEquals(4, state.getRamAchievementLevel());
        assertEquals(5, state.getVpnAchievementLevel());
        assertEquals(13, state.getAchievementsCount());
        assertEquals(20, state.getAchievementsMaxCount());
    }

    /** A tracker that reads progress, level and next threshold from the given achievements. */
    private static AchievementTracker tracker(Achievement junk, Achievement antivirus, Achievement ram, Achievement vpn) {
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
