// Stands in for a renamed holder of R8-merged library statics (ViewBindings, coroutines)
// under descriptive names.
package support;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineDelays {

    private CoroutineDelays() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
