/*
 * Wraps one navigation step as a Kotlin no-argument function: invoking it moves the scanning
 * fragment's NavController along the action to the recently screen, with no arguments or options,
 * and returns Unit. Call it only while the fragment sits in a navigation host, because
 * findNavController throws otherwise.
 */
package app.junk.scanning;

import android.os.Bundle;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.ixlaro.junk.presentation.scanning.JunkScanningFragment;

import fast.safe.guard.vpn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRecentlyAction extends Lambda implements Function0 {
    public final JunkScanningFragment fragment;

    public OpenRecentlyAction(JunkScanningFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        FragmentKt.findNavController(fragment).navigate(R.id.action_junkScanningFragment_to_junkRecentlyFragment, (Bundle) null, (NavOptions) null);
        return Unit.INSTANCE;
    }
}
