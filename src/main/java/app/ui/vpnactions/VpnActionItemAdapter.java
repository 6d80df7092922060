/*
 * List adapter for the description rows of an action item: it inflates each row, binds a
 * resource-id title and optionally tints the icon. Rows are AppGroup.ResourceRef values diffed by
 * VpnActionItemDiffCallback. Each holder wraps a ConstraintRowBinding built from the inflated row.
 */
package app.ui.vpnactions;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.vpn.catalog.AppGroup;

import fast.safe.guard.vpn.R;

import ui.binding.ConstraintRowBinding;

import w4.a0_2;

public final class VpnActionItemAdapter extends ListAdapter {
    public final LayoutInflater inflater;
    /**
     * Color resource id applied to the icon on every bind; null leaves the icon's current color
     * filter untouched.
     */
    public Integer tintColor;

    public VpnActionItemAdapter(Context context) {
        super(new VpnActionItemDiffCallback());
        this.inflater = LayoutInflater.from(context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder b0Var, int i10) {
        VpnActionItemViewHolder vpnActionItemViewHolder = (VpnActionItemViewHolder) b0Var;
        a0_2.r(vpnActionItemViewHolder, "holder");
        // getItem reads the list last submitted, so the position must be within that list.
        Object b10 = getItem(i10);
        a0_2.q(b10, "getItem(position)");
        AppGroup.ResourceRef resourceRef = (AppGroup.ResourceRef) b10;
        Integer num = this.tintColor;
        // resId is used as a string resource for the row title.
        vpnActionItemViewHolder.binding.title.setText(resourceRef.resId);
        if (num != null) {
            ConstraintRowBinding binding = vpnActionItemViewHolder.binding;
            // ContextCompat resolves the color resource against the row's context; SRC_IN replaces
            // the icon's colors with that tint while keeping its shape.
            binding.icon.setColorFilter(ContextCompat.getColor(binding.root.getContext(), num.intValue()), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        a0_2.r(viewGroup, "parent");
        // attachToRoot is false because the recycler attaches the row itself; the parent still
        // supplies layout params.
        View view = this.inflater.inflate(R.layout.item_vpn_action_item_description, viewGroup, false);
        // Tracks which view is looked up so a missing one can be reported.
        int missingId = R.id.item_vpn_action_item_description_check;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.item_vpn_action_item_description_check);
        if (icon != null) {
            // If the check icon was absent, missingId still names it; past this point it names the
            // value view instead.
            missingId = R.id.item_vpn_action_item_description_value;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.item_vpn_action_item_description_value);
            if (title != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout layout = (ConstraintLayout) view;
                ConstraintRowBinding binding = new ConstraintRowBinding(layout, icon, title);
                return new VpnActionItemViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
