package tracking;

import androidx.activity.result.ActivityResultCallback;

import app.analytics.AnalyticsEvents;
import app.analytics.EventModel;
import app.permission.setup.PermissionUtilsKt;

import com.ixlaro.permission.PermissionAllowAccessFragment;

/**
 * Result of the all-files-access settings screen (Android 11 and higher). The returned value is
 * ignored: access is read again, the answer is tracked, and a grant is passed to the view model.
 */
public final class TrackingResultHandler implements ActivityResultCallback<Object> {
    public final Object target;
    public final int kind;

    public TrackingResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        PermissionAllowAccessFragment fragment = (PermissionAllowAccessFragment) this.target;
        boolean granted = PermissionUtilsKt.hasAllFilesAccess(fragment.requireContext());
        EventModel event = AnalyticsEvents.storagePermissionPressed;
        event.withParam("result", granted ? "granted" : "not_granted");
        event.withParam("type", "android_11_higher");
        if (granted) {
            fragment.getViewModel().onGranted();
        }
        fragment.getTracker().track(event);
    }
}
