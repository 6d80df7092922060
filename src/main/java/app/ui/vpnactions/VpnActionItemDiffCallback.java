/*
 * Diff rules for the description list. Items match when their resId values are equal, and contents
 * match when the two refs compare equal. A ref with the same resId but other contents is therefore
 * reported as a change of the same item.
 */
package app.ui.vpnactions;

import androidx.recyclerview.widget.DiffUtil;

import app.vpn.catalog.AppGroup;

import w4.a0_2;

public final class VpnActionItemDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.q_2.e_2
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return a0_2.f((AppGroup.ResourceRef) obj, (AppGroup.ResourceRef) obj2);
    }

    @Override // androidx.recyclerview.widget.q_2.e_2
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AppGroup.ResourceRef resourceRef3 = (AppGroup.ResourceRef) obj;
        AppGroup.ResourceRef resourceRef4 = (AppGroup.ResourceRef) obj2;
        return resourceRef3.resId == resourceRef4.resId;
    }
}
