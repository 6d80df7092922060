/*
 * Shows a list of CountryModel rows. Each holder is created with a ClearSelectionAction for this
 * adapter. Binding copies the model's flag, name resource and selected flag into the row and keeps
 * the model on the holder.
 */
package country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import fast.safe.guard.vpn.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CountryAdapter extends RecyclerView.Adapter<CountryViewHolder> {
    /**
     * Public and mutable; the adapter reads it on every count and bind, and ClearSelectionAction
     * iterates it, but reassigning or editing it does not notify the RecyclerView by itself.
     */
    public List<CountryModel> countries = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_vpn, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Each holder gets a new action, but every action points at this adapter, so whichever row
        // triggers it clears the selection across the whole list.
        return new CountryViewHolder(view, new ClearSelectionAction(this));
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CountryModel country = this.countries.get(position);
        Intrinsics.checkNotNullParameter(country, "country");
        // Stored so the holder carries the model it currently shows; when the holder is recycled
        // and rebound, this is replaced.
        holder.country = country;
        holder.binding().icon.setImageResource(country.flagRes);
        holder.binding().title.setText(country.nameRes);
        holder.binding().radioButton.setChecked(country.selected);
    }
}
