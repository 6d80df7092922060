/*
 * Recycler holder for one description row, keeping the icon-and-title binding that
 * VpnActionItemAdapter creates and fills.
 */
package app.ui.vpnactions;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ConstraintRowBinding;

public final class VpnActionItemViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintRowBinding binding;

    public VpnActionItemViewHolder(ConstraintRowBinding constraintRowBinding) {
        super(constraintRowBinding.root);
        this.binding = constraintRowBinding;
    }
}
