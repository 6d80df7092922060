/*
 * View-binding holder for an app bar, a bottom navigation view, a custom ObdeNia view and a
 * toolbar, given views that are already inflated.
 */
package app.ui.appbar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlaro.customview.obdenia.ObdeNia;

public final class ToolbarViews implements androidx.viewbinding.ViewBinding {

    public final AppBarLayout appBar;

    public final BottomNavigationView bottomNav;

    public final ObdeNia obdeNia;

    public final Toolbar toolbar;

    public ToolbarViews(AppBarLayout appBar,
                        BottomNavigationView bottomNav,
                        ObdeNia obdeNia,
                        Toolbar toolbar) {
        this.appBar = appBar;
        this.bottomNav = bottomNav;
        this.obdeNia = obdeNia;
        this.toolbar = toolbar;
    }

    /** The bottom navigation, under the name the activity's state renderer reads. */
    public BottomNavigationView getBottomNavView() {
        return bottomNav;
    }

    @Override
    public android.view.View getRoot() {
        // The root is the app bar's parent, not a stored view, so it is null until the app bar is
        // attached, and the cast throws if that parent is not a View.
        return (android.view.View) this.appBar.getParent();
    }
}
