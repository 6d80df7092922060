/*
 * Recycler row holder over a progress-row binding. It stores the item-click callback and a mutable
 * item slot that binders set per position. It also installs a click listener, built from this
 * holder, on the row root.
 */
package app.ui.vpnactions;

import androidx.recyclerview.widget.RecyclerView;

import achievements.presentation.ClickListener;

import kotlin.jvm.functions.Function1;

import layouts.ProgressRowBinding;

import w4.a0_2;

import kotlin.Unit;

public final class ClickableActionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ProgressRowBinding binding;
    public VpnActionItemUi item;
    public final Function1<VpnActionItemUi, Unit> onItemClick;

    static {
        VIEW_TYPE = 0;
    }

    public ClickableActionViewHolder(Function1<? super VpnActionItemUi, Unit> function1, ProgressRowBinding progressRowBinding) {
        super(progressRowBinding.getRoot());
        a0_2.r(function1, "itemClick");
        // The cast only narrows the accepted callback to a field typed on the exact item class.
        this.onItemClick = (Function1<VpnActionItemUi, Unit>) function1;
        this.binding = progressRowBinding;
        progressRowBinding.getRoot().setOnClickListener(new ClickListener(this, 22));
    }
}
