// Stand-in for Amplitude's com.amplitude.api.AmplitudeCallbacks (R8 name v3.b, kept as the code names it):
// marks the client as tracking foreground time and records foreground and background switches.
package v3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class b_2 implements Application.ActivityLifecycleCallbacks {
    public final f client;

    public b_2(f client) {
        this.client = client;
        client.C = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        client.D = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        client.D = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
