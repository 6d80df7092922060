/*
 * Holds the RAM ignore list screen's views: a progress bar, the list and an empty-state text. The
 * root is derived from the list's parent.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_ram_ignore_list.
 */
public final class RamIgnoreListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;

    public RamIgnoreListBinding(ProgressBar progress, RecyclerView recyclerView, TextView tvEmpty) {
        // The root is taken from recyclerView, not progress, so the list must be a direct child of
        // the root ConstraintLayout when the binding is built.
        this.rootView = (ConstraintLayout) recyclerView.getParent();
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
