/*
 * Pairs two RecyclerViews as one view binding that has no bind step of its own, so a caller builds
 * it directly.
 */
package app.bindings;

import androidx.recyclerview.widget.RecyclerView;

public final class DualListBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public DualListBinding(RecyclerView firstList, RecyclerView secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public android.view.View getRoot() {
        // Falls back to the first list when its parent is null or not a View, so a detached first
        // list serves as its own root.
        return firstList.getParent() instanceof android.view.View ? (android.view.View) firstList.getParent() : firstList;
    }
}
