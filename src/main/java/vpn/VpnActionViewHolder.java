/*
 * Holds one category row and its binding, and sets the row's click listener once in its
 * constructor as a ClickListener given this holder. The adapter writes the bound category into
 * item, and onItemClick passes a category on to the callback the adapter supplied.
 */
package vpn;

import androidx.recyclerview.widget.RecyclerView;

import app.vpn.catalog.AppCategory;
import app.banner.onboarding.ClickListener;
import kotlin.jvm.functions.Function1;
import ui.binding.LinearRowBinding;
import kotlin.Unit;

public final class VpnActionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final LinearRowBinding binding;
    public final Function1<AppCategory, Unit> itemClick;
    /**
     * Null until the adapter binds a position; it is replaced on each rebind as holders are
     * recycled.
     */
    public AppCategory item;

    public VpnActionViewHolder(Function1<? super AppCategory, Unit> itemClick, LinearRowBinding linearRowBinding) {
        super(linearRowBinding.root);
        this.itemClick = (Function1<AppCategory, Unit>) itemClick;
        this.binding = linearRowBinding;
        linearRowBinding.root.setOnClickListener(new ClickListener(this, 23));
    }

    // Hands the bound category to the adapter's click callback.
    public final void onItemClick(AppCategory item) {
        this.itemClick.invoke(item);
    }
}
