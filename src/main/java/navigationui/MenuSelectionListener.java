/*
 * Keeps a NavigationBarView's menu in step with navigation: on each destination change it checks
 * every menu item whose id matches the new destination. The bar is held only through a
 * WeakReference, so this listener does not keep the view alive. Once the view has been collected,
 * the listener unregisters itself from the controller it was built with.
 */
package navigationui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.DestinationMatcher;

import java.lang.ref.WeakReference;

import navigation.NavController;
import navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

public final class MenuSelectionListener implements NavController.OnDestinationChangedListener {

    public final WeakReference<NavigationBarView> menuRef;

    public final NavController controller;

    public MenuSelectionListener(final WeakReference<NavigationBarView> menuRef, final NavController controller) {
        this.menuRef = menuRef;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(final NavController controller, final NavDestination destination, final Bundle bundle) {
        final NavigationBarView view = menuRef.get();
        if (view == null) {
            // Uses the stored controller rather than the callback's argument, so that later
            // changes stop reaching this listener.
            this.controller.removeOnDestinationChangedListener(this);

            return;
        }
        final Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (DestinationMatcher.matchDestination(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}
