package wrappers;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.ixlaro.onboarding.presentation.access.OnboardingAllowAccessFragment;
import com.ixlaro.permission.PermissionAllowAccessFragment;
import com.ixlaro.ram.presentation.result.RamFakeBoostedFragment;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;
import app.model2.ScanType;
import app.permission.setup.PermissionUtilsKt;
import app.reporting.CacheApi;
import app.reporting.DeferredRecorder;

/**
 * Shared callback object: [target] is the captured receiver and [type] selects the behaviour, for
 * activity results (13 onboarding storage permission, 15 permission screen usage access, 16 RAM
 * usage access) and the deferred reporter (7).
 */
public final class CallbackWrapper implements ActivityResultCallback, Deferred.DeferredHandler<CacheApi> {
    public final Object target;
    public final int type;

    public CallbackWrapper(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    /** Kind 7: once the reporter is available, it becomes the recorder's delegate. */
    @Override
    public void handle(Provider<CacheApi> provider) {
        ((DeferredRecorder) target).delegate.set(provider.get());
    }

    @Override
    public void onActivityResult(Object result) {
        switch (type) {
            case 13: {
                // Storage permission below Android 11: tracked, then the onboarding goes on either way.
                OnboardingAllowAccessFragment fragment = (OnboardingAllowAccessFragment) target;
                EventModel event = AnalyticsEvents.storagePermissionPressed;
                event.withParam("result", Boolean.TRUE.equals(result) ? "granted" : "not_granted");
                event.withParam("feature", "junk");
                event.withParam("type", "android_10_lower");
                fragment.getFeatureService().track(event);
                fragment.getViewModel().onSkip();
                return;
            }
            case 15: {
                // Usage access for RAM: with it the scan starts; without it the screen stays.
                PermissionAllowAccessFragment fragment = (PermissionAllowAccessFragment) target;
                boolean granted = PermissionUtilsKt.hasUsageStatsAccess(fragment.requireContext());
                EventModel event = AnalyticsEvents.usagePermissionPressed;
                event.withParam("result", granted ? "granted" : "not_granted");
                fragment.getTracker().track(event);
                if (granted) {
                    fragment.getViewModel().onSkip();
                }
                return;
            }
            default: {
                // Usage access from the fake boost result: with it, the RAM boost runs for real.
                RamFakeBoostedFragment fragment = (RamFakeBoostedFragment) target;
                boolean granted = PermissionUtilsKt.hasUsageStatsAccess(fragment.requireContext());
                EventModel event = AnalyticsEvents.usagePermissionPressed;
                event.withParam("result", granted ? "granted" : "not_granted");
                ((AnalyticsTracker) fragment.boostService$delegate.getValue()).track(event);
                if (granted) {
                    fragment.getViewModel().openFeature(ScanType.RAM);
                }
            }
        }
    }
}
