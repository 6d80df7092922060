/*
 * A view binding over two views. Its root is the primary view's parent when that parent is a View,
 * and otherwise the primary view itself; the secondary view is only stored.
 */
package ui.views;

import android.view.View;

public final class ViewPair implements androidx.viewbinding.ViewBinding {

    public final View primaryView;

    public final View secondaryView;

    public ViewPair(View primaryView, View secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public View getRoot() {
        return primaryView.getParent() instanceof View ? (View) primaryView.getParent() : primaryView;
    }
}
