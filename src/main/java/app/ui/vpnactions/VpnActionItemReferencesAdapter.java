/*
 * Lists the entries of a VPN use-case category in a RecyclerView. onCreateViewHolder inflates a
 * row, gathers its views into a ProgressRowBinding and passes that binding, with itemClick, to a
 * new holder. onBindViewHolder fills the binding from a VpnActionItemUi and records the item on
 * the holder. ReferenceDiffCallback tells ListAdapter which rows are the same entry after a new
 * list is submitted.
 */
package app.ui.vpnactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.vpn.catalog.AppGroup;
import fast.safe.guard.vpn.R;
import kotlin.Unit;
import layouts.ProgressRowBinding;
import kotlin.jvm.functions.Function1;

/**
 * The apps and sites of a VPN use-case category. A row that waits for the VPN before it opens shows
 * its loading indicator; a tap goes to itemClick.
 */
public final class VpnActionItemReferencesAdapter extends ListAdapter<VpnActionItemUi, ClickableActionViewHolder> {
    public final LayoutInflater inflater;
    public final Function1<VpnActionItemUi, Unit> itemClick;

    @SuppressWarnings("unchecked")
    public VpnActionItemReferencesAdapter(Context context, Function1<? super VpnActionItemUi, Unit> itemClick) {
        super(new ReferenceDiffCallback());
        this.inflater = LayoutInflater.from(context);
        // The cast only drops the wildcard: a function taking any supertype of VpnActionItemUi
        // also accepts a VpnActionItemUi.
        this.itemClick = (Function1<VpnActionItemUi, Unit>) itemClick;
    }

    @Override
    public ClickableActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_vpn_action_item_reference, parent, false);
        ProgressRowBinding binding = new ProgressRowBinding(
                (ConstraintLayout) view,
                (ImageView) view.findViewById(R.id.item_vpn_action_item_reference_logo),
                (TextView) view.findViewById(R.id.item_vpn_action_item_reference_name),
                (TextView) view.findViewById(R.id.item_vpn_action_item_reference_open),
                (ImageView) view.findViewById(R.id.item_vpn_action_item_reference_arrow),
                (Barrier) view.findViewById(R.id.item_vpn_action_item_reference_barrier),
                (CircularProgressIndicator) view.findViewById(R.id.item_vpn_action_item_reference_loading));
        return new ClickableActionViewHolder(itemClick, binding);
    }

    @Override
    public void onBindViewHolder(ClickableActionViewHolder holder, int position) {
        VpnActionItemUi item = getItem(position);
        // Holders are reused across positions, so the item is replaced on every bind to stay in
        // step with what the row shows.
        holder.item = item;
        AppGroup.AppGroupEntry reference = item.reference;
        ProgressRowBinding binding = holder.binding;
        ((ImageView) binding.body).setImageResource(reference.getLogoResId());
        binding.tvTitle.setText(reference.getName());
        // A site may carry the label of its open button; an app has none.
        String openLabel = reference instanceof AppGroup.AppGroupEntry.UrlEntry ? ((AppGroup.AppGroupEntry.UrlEntry) reference).openLabel : null;
        // Setting null as well as hiding clears a label left over from the row this holder showed
        // before.
        binding.tvSubtitle.setText(openLabel);
        binding.tvSubtitle.setVisibility(openLabel != null ? View.VISIBLE : View.GONE);
        // The two views swap: with loading true bottomView shows and startView hides, and the
        // reverse when false, so exactly one is visible.
        binding.bottomView.setVisibility(item.loading ? View.VISIBLE : View.GONE);
        binding.startView.setVisibility(item.loading ? View.GONE : View.VISIBLE);
    }

    static final class ReferenceDiffCallback extends DiffUtil.ItemCallback<VpnActionItemUi> {
        @Override
        public boolean areItemsTheSame(VpnActionItemUi oldItem, VpnActionItemUi newItem) {
            // Rows are matched by name alone, so two entries with the same name count as the same
            // row for DiffUtil.
            return oldItem.reference.getName().equals(newItem.reference.getName());
        }

        @Override
        public boolean areContentsTheSame(VpnActionItemUi oldItem, VpnActionItemUi newItem) {
            return oldItem.equals(newItem);
        }
    }
}
