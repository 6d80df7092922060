/*
 * Backs a RecyclerView of junk-scan results. Position 0 is a header that shows percentLoaded, and
 * every later position p shows items[p - 1], either as a feature header row or as an app row,
 * chosen by the model's isFeatureHeader. Alongside the flat items list the adapter keeps five
 * per-group row lists and five expanded flags; getItemsFor and isExpanded pick one of each from a
 * CleanItem subtype or a JunkGroup subtype, and the named accessors expose the same lists and
 * flags. Feature rows read those flags to draw their arrow and delimiter, and a feature checkbox
 * click goes to ViewClickListener, which updates the group's apps and calls notifyDataSetChanged
 * so every row rebinds. The adapter only reads items and the group lists, so whoever fills them
 * must notify it of changes.
 */
package app.junk.scanning;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bindings.ItemJunkHeaderBinding;
import app.di.factories.AppModel;
import app.di.factories.CleanItem;
import app.ui.JunkAppItemBinding;
import app.ui.JunkAppItemRowBinding;

import junkmodel.JunkGroup;

import fast.safe.guard.vpn.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import navigationui.ClickHandler;

import settings.presentation.SettingsRowClickListener;

import java.util.ArrayList;
import java.util.List;

public final class JunkAdapter extends RecyclerView.Adapter<JunkAdapter.BaseViewHolder> {
    /**
     * Rows below the header, in display order; the adapter position is always one more than the
     * index here, so an empty list still yields one row, the header.
     */
    public final ArrayList<RecyclerModel> items = new ArrayList<>();
    /**
     * Argument for the header's phone_is_loaded string; a new value shows only after position 0 is
     * rebound.
     */
    public String percentLoaded = "";

    /**
     * One row list per group, and getItemsFor fixes which list a feature or group maps to (Temp
     * and CleanSelectableItem both map here, for example). ViewClickListener walks the chosen list
     * and sets each app's selected flag, so every entry must carry a non-null appModel.
     */
    public final ArrayList<RecyclerModel> recommendedItems = new ArrayList<>();
    public final ArrayList<RecyclerModel> cacheItems = new ArrayList<>();
    public final ArrayList<RecyclerModel> duplicateItems = new ArrayList<>();
    public final ArrayList<RecyclerModel> residualItems = new ArrayList<>();
    public final ArrayList<RecyclerModel> otherItems = new ArrayList<>();

    /**
     * Expanded state per group, paired with the lists above in the same order (the first flag goes
     * with recommendedItems, and so on); feature rows read them through isExpanded to choose the
     * arrow icon and to hide the delimiter.
     */
    public boolean expandedHeaderType = false;
    public boolean expandedAppType = false;
    public boolean expandedFeatureType = false;
    public boolean expandedDropType = false;
    public boolean expandedOtherType = false;

    /**
     * Matches on the exact subtype; a JunkGroup is handed to the private overload, and null or any
     * other type throws NoWhenBranchMatchedException, so a new CleanItem subtype must be added
     * here.
     */
    public final List<RecyclerModel> getItemsFor(CleanItem data) {
        if (data instanceof CleanItem.CleanSelectableItem) {
            return this.recommendedItems;
        } else if (data instanceof CleanItem.CleanGroupItem) {
            return this.cacheItems;
        } else if (data instanceof CleanItem.CleanChildItem) {
            return this.duplicateItems;
        } else if (data instanceof CleanItem.CleanEmptyItem) {
            return this.residualItems;
        } else if (data instanceof CleanItem.CleanHeaderItem) {
            return this.otherItems;
        } else if (data instanceof JunkGroup) {
            return getItemsFor((JunkGroup) data);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same subtype dispatch as getItemsFor, but returns the group's expanded flag, and null or an
     * unknown type throws the same way; the adapter is passed in explicitly, and the inner view
     * holders pass JunkAdapter.this.
     */
    public static boolean isExpanded(JunkAdapter adapter, CleanItem data) {
        if (data instanceof CleanItem.CleanSelectableItem) {
            return adapter.expandedHeaderType;
        } else if (data instanceof CleanItem.CleanGroupItem) {
            return adapter.expandedAppType;
        } else if (data instanceof CleanItem.CleanChildItem) {
            return adapter.expandedFeatureType;
        } else if (data instanceof CleanItem.CleanEmptyItem) {
            return adapter.expandedDropType;
        } else if (data instanceof CleanItem.CleanHeaderItem) {
            return adapter.expandedOtherType;
        } else if (data instanceof JunkGroup) {
            return isExpanded(adapter, (JunkGroup) data);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The scan renderer's names: each JunkGroup shares the list and flag of the CleanItem subtype
     * that shows the same group (cache, obsolete, temp, packages, logs).
     */
    public String totalMemory = "";

    /**
     * These accessors and setters read and write the same lists and flags as the subtype dispatch,
     * so setCacheExpanded, for example, changes what isExpanded reports for both CleanGroupItem
     * and JunkGroup.Cache.
     */
    public final List<RecyclerModel> getTempItems() {
        return recommendedItems;
    }

    public final List<RecyclerModel> getObsoleteItems() {
        return duplicateItems;
    }

    public final List<RecyclerModel> getPackageItems() {
        return residualItems;
    }

    public final List<RecyclerModel> getLogItems() {
        return otherItems;
    }

    public final boolean isCacheExpanded() {
        return expandedAppType;
    }

    public final void setCacheExpanded(boolean expanded) {
        expandedAppType = expanded;
    }

    public final boolean isObsoleteExpanded() {
        return expandedFeatureType;
    }

    public final void setObsoleteExpanded(boolean expanded) {
        expandedFeatureType = expanded;
    }

    public final boolean isTempExpanded() {
        return expandedHeaderType;
    }

    public final void setTempExpanded(boolean expanded) {
        expandedHeaderType = expanded;
    }

    public final boolean isPackagesExpanded() {
        return expandedDropType;
    }

    public final void setPackagesExpanded(boolean expanded) {
        expandedDropType = expanded;
    }

    public final boolean isLogsExpanded() {
        return expandedOtherType;
    }

    public final void setLogsExpanded(boolean expanded) {
        expandedOtherType = expanded;
    }

    /**
     * Unlike the public overload, nothing throws here: any group that is not Cache, Obsolete, Temp
     * or Packages, null included, falls through to otherItems.
     */
    private List<RecyclerModel> getItemsFor(JunkGroup group) {
        if (group instanceof JunkGroup.Cache) {
            return cacheItems;
        } else if (group instanceof JunkGroup.Obsolete) {
            return duplicateItems;
        } else if (group instanceof JunkGroup.Temp) {
            return recommendedItems;
        } else if (group instanceof JunkGroup.Packages) {
            return residualItems;
        } else {
            return otherItems;
        }
    }

    /**
     * Falls back to expandedOtherType in the same way, so this overload and getItemsFor pick
     * matching list and flag pairs for every input.
     */
    private static boolean isExpanded(JunkAdapter adapter, JunkGroup group) {
        if (group instanceof JunkGroup.Cache) {
            return adapter.expandedAppType;
        } else if (group instanceof JunkGroup.Obsolete) {
            return adapter.expandedFeatureType;
        } else if (group instanceof JunkGroup.Temp) {
            return adapter.expandedHeaderType;
        } else if (group instanceof JunkGroup.Packages) {
            return adapter.expandedDropType;
        } else {
            return adapter.expandedOtherType;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; with 3 items the adapter reports 4 rows.
        return items.size() + 1;
    }

    // Position 0 is the header; the rest map onto items shifted by one.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HeaderViewHolder.VIEW_TYPE;
        } else if (items.get(position - 1).isFeatureHeader) {
            return FeatureViewHolder.VIEW_TYPE;
        } else {
            return AppViewHolder.VIEW_TYPE;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder viewHolder;

        if (viewType == HeaderViewHolder.VIEW_TYPE) {
            // Inflated without attaching to parent, since the RecyclerView attaches rows itself;
            // the root must be a ConstraintLayout or the cast throws ClassCastException.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_junk_header, parent, false);
            ConstraintLayout root = (ConstraintLayout) view;
            // Tracks the child view to report if a lookup fails.
            int missingId = R.id.iv_attention;
            ImageView ivAttention = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_attention);
            if (ivAttention != null) {
                missingId = R.id.tv_attention;
                TextView tvAttention = (TextView) ViewBindings.findChildViewById(view, R.id.tv_attention);
                if (tvAttention != null) {
                    missingId = R.id.tv_phone_loaded;
                    TextView tvPhoneLoaded = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone_loaded);
                    if (tvPhoneLoaded != null) {
                        ItemJunkHeaderBinding binding = new ItemJunkHeaderBinding(root, root, ivAttention, tvAttention, tvPhoneLoaded);
                        return new HeaderViewHolder(binding);
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns missingId into the
            // resource entry name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        else if (viewType == FeatureViewHolder.VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_junk_feature, parent, false);
            // Tracks the child view to report if a lookup fails.
            int missingId = R.id.chb_check;
            CheckBox chbCheck = (CheckBox) ViewBindings.findChildViewById(view, R.id.chb_check);
            if (chbCheck != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.feature_item_delimiter;
                View featureItemDelimiter = ViewBindings.findChildViewById(view, R.id.feature_item_delimiter);
                if (featureItemDelimiter != null) {
                    missingId = R.id.tv_feature_name;
                    TextView tvFeatureName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_feature_name);
                    if (tvFeatureName != null) {
                        missingId = R.id.tv_feature_size;
                        TextView tvFeatureSize = (TextView) ViewBindings.findChildViewById(view, R.id.tv_feature_size);
                        if (tvFeatureSize != null) {
                            JunkAppItemRowBinding binding = new JunkAppItemRowBinding(root, chbCheck, root, featureItemDelimiter, tvFeatureName, tvFeatureSize);
                            return new FeatureViewHolder(binding);
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        else {
            // Any view type other than 0 or 1 ends up here, so the app row is the default layout.
            JunkAppItemBinding binding = JunkAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new AppViewHolder(binding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dispatches on the holder's view type rather than the position; other holders get
        // items[position - 1], so items must not shrink without a notify call or the index can
        // fall out of range.
        if (holder.getItemViewType() == HeaderViewHolder.VIEW_TYPE) {
            holder.bindLoadedPercent(percentLoaded);
        } else {
            RecyclerModel appModel = items.get(position - 1);
            holder.bindItem(appModel);
        }
    }

    /**
     * Both bind methods only null-check their argument by default, so each subclass overrides just
     * the one it uses: the header takes the percent text, and the other two take a row model.
     */
    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }

        public void bindLoadedPercent(String percentLoaded) {
            Intrinsics.checkNotNullParameter(percentLoaded, "percentLoaded");
        }

        public void bindItem(RecyclerModel vm) {
            Intrinsics.checkNotNullParameter(vm, "item");
        }
    }

    public static final class HeaderViewHolder extends BaseViewHolder {
        public final ItemJunkHeaderBinding binding;

        /**
         * The view type constants 0, 1 and 2 must stay distinct, because getItemViewType and
         * onCreateViewHolder both key on them.
         */
        public static final int VIEW_TYPE = 0;

        public HeaderViewHolder(ItemJunkHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindLoadedPercent(String percentLoaded) {
            Intrinsics.checkNotNullParameter(percentLoaded, "percentLoaded");

            TextView title = binding.tvPhoneLoaded;
            title.setText(itemView.getContext().getString(R.string.phone_is_loaded, percentLoaded));
        }
    }

    /**
     * Inner class, so binding can read the adapter's items and flags through JunkAdapter.this. The
     * click listeners are created once per holder and read feature at click time, so they act on
     * whichever row the holder was last bound to.
     */
    public final class FeatureViewHolder extends BaseViewHolder {
        public final JunkAppItemRowBinding binding;
        public static final int VIEW_TYPE = 1;
        /**
         * Set on every bind; ViewClickListener reads it and throws if a click arrives before the
         * first bind.
         */
        public CleanItem feature;

        public FeatureViewHolder(JunkAppItemRowBinding binding2) {
            super(binding2.getRoot());
            binding = binding2;

            // Row clicks go to SettingsRowClickListener with kind 1; checkbox clicks go to
            // ViewClickListener with kind 0, which toggles the feature's checked state and its
            // group's apps.
            binding.clContainer.setOnClickListener(new SettingsRowClickListener(this, JunkAdapter.this, 1));
            binding2.chbCheck.setOnClickListener(
                    new ViewClickListener(
                            this,
                            JunkAdapter.this, 0
                    )
            );
        }

        @Override
        public void bindItem(RecyclerModel vm) {
            Intrinsics.checkNotNullParameter(vm, "item");
            feature = vm.feature;

            binding.tvFeatureName.setText(feature.getTitle());
            // An empty size string hides the view with GONE, so it takes no space in the row.
            binding.tvFeatureSize.setVisibility(feature.getSize().length() == 0 ? View.GONE : View.VISIBLE);
            TextView title = binding.tvFeatureSize;
            title.setText(feature.getSize());

            // Drop-down arrow reflects whether this feature's group is expanded.
            Drawable icon = ResourcesCompat.getDrawable(binding.clContainer.getContext().getResources(),
                    isExpanded(JunkAdapter.this, items.get(getLayoutPosition() - 1).feature)
                            ? R.drawable.ic_junk_22_drop_down_24px
                            : R.drawable.ic_junk_2_drop_down_24px, null
            );
            // Features without children get no arrow at all, whatever their group's expanded state
            // is.
            binding.tvFeatureName.setCompoundDrawablesWithIntrinsicBounds(null, null, feature.getChildren().isEmpty()
                    ? null
                    : icon,
                    null);

            // The checkbox mirrors feature.isExpanded(), which is the value ViewClickListener
            // toggles on a click.
            boolean checked = feature.isExpanded();
            binding.chbCheck.setChecked(checked);
            feature.setExpanded(checked);
            // The delimiter is hidden under an expanded group and on the last row: with 3 items,
            // the last one sits at layout position 3, which equals items.size().
            binding.featureItemDelimiter.setVisibility(isExpanded(JunkAdapter.this, items.get(getLayoutPosition() - 1).feature) || getLayoutPosition() == items.size() ? View.GONE : View.VISIBLE);
        }
    }

    public final class AppViewHolder extends BaseViewHolder {
        public final JunkAppItemBinding binding;
        public static final int VIEW_TYPE = 2;
        /**
         * Both are set on each bind from the row model.
         */
        public AppModel app;
        public CleanItem feature;

        public AppViewHolder(JunkAppItemBinding binding2) {
            super(binding2.getRoot());
            binding = binding2;
            binding2.llRow.setOnClickListener(
                    new ClickHandler(this, JunkAdapter.this, 2)
            );
        }

        @Override
        public void bindItem(RecyclerModel vm) {
            Intrinsics.checkNotNullParameter(vm, "item");

            AppModel appModel = vm.appModel;
            // App rows need a non-null appModel; a null one throws NullPointerException here.
            Intrinsics.checkNotNull(appModel);
            app = appModel;
            feature = vm.feature;
            binding.ivLogo.setImageDrawable(app.icon);
            binding.tvPackageName.setText(app.label);
            binding.chbCheck.setChecked(app.selected);
            binding.tvItemSize.setVisibility(app.sizeText.length() == 0 ? View.GONE : View.VISIBLE);
            binding.tvItemSize.setText(app.sizeText);
            // Same last-row rule as the feature row: the delimiter is hidden where the layout
            // position equals items.size().
            binding.tvRowDelimiter.setVisibility(getLayoutPosition() == items.size() ? View.GONE : View.VISIBLE);
        }
    }
}
