package remoteconfig;

import androidx.fragment.app.FragmentActivity;

import app.screens.SplashViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixlaro.app.AppHost;
import com.ixlaro.splash.presentation.SplashFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Remote config as a start uses it: the shipped defaults are read, MainActivity's creation fetches,
 * and a fetched onboarding_show=false turns a first launch from onboarding to the paywall.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigStartTest {
    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().setTestValues(null);
        AppHost.stopKoin();
    }

    @Test
    public void theStartFetchesAndReadsTheShippedDefaults() {
        AppHost.prepareDevice();
        AppHost.launch(AppHost.launchIntent(""));
        RemoteConfigSettings config = GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(RemoteConfigSettings.class), null, null);
        AppHost.run(Duration.ofSeconds(1));
        // the fetch started in onCreate posts the paywall blocker once it has finished
        assertEquals(Boolean.FALSE, config.getEnabled().getValue());
        assertTrue(config.isShowBanners());
        assertEquals(3, config.getMaxBanners());
        assertEquals("vpn_yearly_discount", config.getBanners().getVpnAlvaNo().get(0));
    }

    @Test
    public void onboardingShowFalseSendsAFirstLaunchToThePaywall() {
        FirebaseRemoteConfig.getInstance().setTestValues(Collections.singletonMap("onboarding_show", false));
        AppHost.prepareDevice();
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(""));
        List<Object> states = new ArrayList<>();
        ((SplashFragment) AppHost.currentFragment(activity)).getViewModel().uiState.observeForever(states::add);
        AppHost.run(Duration.ofSeconds(11));
        // OnboardingState is the splash's paywall state (HomeState leads to onboarding)
        assertEquals(Collections.singletonList(SplashViewModel.SplashState.OnboardingState.INSTANCE), states);
    }
}
