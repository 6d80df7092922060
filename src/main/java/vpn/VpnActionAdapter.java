/*
 * Shows a list of app categories in a RecyclerView, one row each with an icon and a name. The
 * ListAdapter base diffs submitted lists through the given callback. onCreateViewHolder inflates a
 * row, checks that both child views exist and wraps them in a binding. onBindViewHolder fills that
 * row and records its category on the holder, and the holder receives the click callback passed in
 * here.
 */
package vpn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.vpn.catalog.AppCategory;
import fast.safe.guard.vpn.R;
import kotlin.jvm.functions.Function1;
import vpnactions.VpnActionDiffCallback;
import ui.binding.LinearRowBinding;
import kotlin.Unit;

public final class VpnActionAdapter extends ListAdapter {
    public final Function1<AppCategory, Unit> itemClick;
    public final LayoutInflater inflater;

    public VpnActionAdapter(Context context, Function1<? super AppCategory, Unit> itemClick) {
        super(new VpnActionDiffCallback(1));
        this.itemClick = (Function1<AppCategory, Unit>) itemClick;
        // The inflater is made once from the constructor's context and reused for every row.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VpnActionViewHolder vpnActionViewHolder = (VpnActionViewHolder) viewHolder;
        Object item = getItem(i);
        AppCategory appCategory = (AppCategory) item;
        vpnActionViewHolder.item = appCategory;
        vpnActionViewHolder.binding.icon.setImageResource(appCategory.iconResId);
        vpnActionViewHolder.binding.title.setText(appCategory.nameResId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Function1<AppCategory, Unit> itemClick = this.itemClick;
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = this.inflater.inflate(R.layout.item_vpn_action_item, viewGroup, false);
        // missingId tracks the view currently being looked up, so the exception names whichever
        // child was absent; it moves to the name ID before the second lookup.
        int missingId = R.id.item_vpn_action_item_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.item_vpn_action_item_image);
        if (imageView != null) {
            missingId = R.id.item_vpn_action_item_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.item_vpn_action_item_name);
            if (textView != null) {
                return new VpnActionViewHolder(itemClick, new LinearRowBinding((LinearLayout) inflate, imageView, textView));
            }
        }
        // This is reached only when a required child lookup returns null, and the missing ID's
        // resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
