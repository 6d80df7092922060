/*
 * Groups a progress bar, a list and a status text passed in by the caller, and finds its root
 * through the list.
 */
package app.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBinding implements androidx.viewbinding.ViewBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView statusText;

    public ProgressListBinding(ProgressBar progressBar, RecyclerView recyclerView, TextView statusText) {
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }

    // The three views share the layout root.
    @Override
    public android.view.View getRoot() {
        // Returns null while the recycler view has no parent, and the cast fails if that parent is
        // not a View.
        return (android.view.View) recyclerView.getParent();
    }
}
