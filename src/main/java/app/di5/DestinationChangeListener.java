/*
 * Keeps MainActivity informed of where navigation currently is: on every destination change
 * reported by the NavController, it copies the new destination's id into the activity's
 * currentDestinationId field. The listener has to be registered on a NavController to receive
 * calls.
 */
package app.di5;

import android.os.Bundle;

import com.ixlaro.app.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import checks.NullChecks;

import kotlin.reflect.KProperty;

public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        KProperty<Object>[] propertyRefs = MainActivity.delegatedProperties;
        NullChecks.checkNotNullParameter(mainActivity, "this$0");
        NullChecks.checkNotNullParameter(destination, "destination");
        // Only the id is recorded; the controller and the argument bundle are ignored, and each
        // change overwrites the previous value.
        mainActivity.currentDestinationId = destination.getId();
    }
}
