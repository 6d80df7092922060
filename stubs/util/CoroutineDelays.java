// Stands in for a renamed holder of R8-merged library statics (ViewBindings, Navigation, core-ktx, Kotlin progressions)
// under descriptive names.
package util;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import kotlin.Pair;
import kotlin.internal.ProgressionUtilKt;

public final class CoroutineDelays {

    private CoroutineDelays() {
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ? extends Object>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    // The last value of start downTo 0 step -step (Kotlin's progression outline).
    public static long offsetBy(long start, long step) {
        return ProgressionUtilKt.getProgressionLastElement(start, 0L, step);
    }
}
