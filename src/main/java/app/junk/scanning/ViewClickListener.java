/*
 * Acts as one click listener class for three different lists: kind picks the branch, and the
 * holder and target given to the constructor are cast to the types that branch needs only when a
 * click arrives. Kind 0 is a junk feature checkbox: it flips the feature's checked state and
 * copies it to every app in the feature's group, or unchecks the box when the feature has no
 * children. Kind 1 is an onboarding app checkbox: it flips one app and recomputes whether its
 * feature is fully selected. Any other kind is a country radio row, which only ever selects.
 */
package app.junk.scanning;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import app.di.factories.AppModel;
import app.di.factories.CleanItem;
import app.di.factories.ListEntry;

import country.CountryModel;
import country.CountryViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import onboarding.scanning.OnboardingAdapter;

public final class ViewClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * Typed as Object because its class depends on kind: a JunkAdapter, an OnboardingAdapter or a
     * Function0.
     */
    public final Object target;
    public final int kind;

    /**
     * index is stored as kind; a holder or target that does not match it fails with
     * ClassCastException on the first click, not here.
     */
    public ViewClickListener(RecyclerView.ViewHolder viewHolder, Object target, int index) {
        this.kind = index;
        this.viewHolder = viewHolder;
        this.target = target;
    }

    /**
     * feature stays unset until the holder's first bind, and reading it earlier throws
     * UninitializedPropertyAccessException; the throw null after each such check is never reached.
     */
    private void onClick(JunkAdapter.FeatureViewHolder holder, JunkAdapter adapter) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        CleanItem feature = holder.feature;
        if (feature == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feature");
            throw null;
        }

        // A feature without children has no apps to check, so the else branch forces the box back
        // off; Android has already toggled the CheckBox before this listener runs.
        if (!feature.getChildren().isEmpty()) {
            CleanItem current = holder.feature;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feature");
                throw null;
            }

            // Flips the feature's checked flag, which is stored as its expanded state; the new
            // value is read back below and applied to the whole group.
            current.setExpanded(!current.isExpanded());
            // The group list comes from the feature of the row at the holder's layout position,
            // one index lower in items because of the header.
            CleanItem rowFeature = adapter.items.get(holder.getLayoutPosition() - 1).feature;
            CleanItem updated = holder.feature;
            if (updated == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feature");
                throw null;
            }

            boolean checked = updated.isExpanded();
            Iterator<RecyclerModel> iterator = adapter.getItemsFor(rowFeature).iterator();

            // Propagate the feature's state to every app in its group.
            while (iterator.hasNext()) {
                // Every entry in the group list needs an appModel, or checkNotNull throws
                // NullPointerException partway through, after earlier apps have already been
                // changed.
                AppModel app = iterator.next().appModel;
                Intrinsics.checkNotNull(app);
                app.selected = checked;
            }

            // Rebinds every row, so the app checkboxes and the feature's own box show the new
            // selection.
            adapter.notifyDataSetChanged();
        } else {
            holder.binding.chbCheck.setChecked(false);
        }
    }

    private void onClick(OnboardingAdapter.AppViewHolder holder, OnboardingAdapter adapter) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        AppModel app = holder.app;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }

        // Takes the new state from the model rather than from the CheckBox, then writes it to
        // both.
        boolean checked = !app.selected;
        ((CheckBox) holder.binding.chbCheck).setChecked(checked);
        app = holder.app;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }

        app.selected = checked;
        CleanItem feature = holder.feature;
        if (feature == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feature");
            throw null;
        }

        // Counts the selected apps in the feature's list after this app has changed; every entry
        // needs a non-null app.
        List<ListEntry> entries = adapter.itemsFor(feature);
        Iterator<ListEntry> iterator = entries.iterator();
        // Example: with 3 entries of which 2 are selected, 2 != 3 and the feature is unchecked; an
        // empty list counts 0 == 0 and checks it.
        int selectedCount = 0;

        while (iterator.hasNext()) {
            AppModel entryApp = iterator.next().app;
            Intrinsics.checkNotNull(entryApp);
            if (entryApp.selected) {
                ++selectedCount;
            }
        }

        // The feature counts as checked only when all of its apps are selected.
        feature.setExpanded(selectedCount == entries.size());
        adapter.notifyDataSetChanged();
    }

    /**
     * A click on a country that is already selected does nothing, so this branch only ever
     * selects, and unCheck runs before the new selection is applied. A null country counts as not
     * selected: the radio button is still checked, but no model is updated.
     */
    private void onClick(CountryViewHolder holder, Function0 unCheck) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(unCheck, "$unCheck");
        CountryModel country = holder.country;
        boolean notSelected;
        if (country != null && country.selected) {
            notSelected = false;
        } else {
            notSelected = true;
        }

        if (notSelected) {
            unCheck.invoke();
            holder.binding().radioButton.setChecked(true);
            country = holder.country;
            if (country != null) {
                country.selected = true;
            }
        }

    }

    // kind selects which holder and target this listener was created for.
    @Override
    public void onClick(View view) {
        // Any kind other than 0 or 1, negative values included, falls through to the country
        // branch.
        switch (this.kind) {
            case 0:
                this.onClick((JunkAdapter.FeatureViewHolder) this.viewHolder, (JunkAdapter) this.target);
                break;
            case 1:
                this.onClick((OnboardingAdapter.AppViewHolder) this.viewHolder, (OnboardingAdapter) this.target);
                break;
            default:
                this.onClick((CountryViewHolder) this.viewHolder, (Function0) this.target);
                break;
        }

    }
}
