/*
 * Lets a RecyclerView list diff match rows by category type alone, and redraw a matched row only
 * when its type, name resource or icon resource changed.
 */
package vpnactions;

import androidx.recyclerview.widget.DiffUtil;

import app.vpn.catalog.AppCategory;

/**
 * List diffing for the VPN screen's use-case categories: one row per category type.
 */
public final class VpnActionDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public VpnActionDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both items are cast to AppCategory, so the list may hold only categories; any other item
        // throws ClassCastException.
        return ((AppCategory) oldItem).type == ((AppCategory) newItem).type;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        AppCategory oldCategory = (AppCategory) oldItem;
        AppCategory newCategory = (AppCategory) newItem;
        return oldCategory.type == newCategory.type && oldCategory.nameResId == newCategory.nameResId && oldCategory.iconResId == newCategory.iconResId;
    }
}
