/*
 * Feeds a RecyclerView with a header row above a flat list of ListEntry rows, each drawn as a
 * feature row or an app row. Position 0 always shows the header, bound to percentLoaded, and any
 * other position p binds items[p - 1], so getItemCount, getItemViewType and onBindViewHolder all
 * keep the same one-row offset. Five pairs of a boolean flag and a ListEntry list hold per-group
 * state, and isSelected, itemsFor, toggleExpanded and the named getters and setters are different
 * routes to those same five pairs. Callers fill items and the group lists directly, and the
 * adapter never calls a notify method itself. Until setTotalMemory runs, percentLoaded is empty
 * and the header formats an empty value.
 */
package onboarding.scanning;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.StatFs;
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

import app.bindings.OnboardingPageBinding;
import app.bindings.PlanCardBinding;
import app.di.factories.AppModel;
import app.di.factories.CleanItem;
import app.di.factories.ListEntry;
import navigationui.ClickHandler;
import layouts.ProgressRowBinding;
import app.junk.scanning.ViewClickListener;
import fast.safe.guard.vpn.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import settings.presentation.SettingsToggleListener;
import junkmodel.JunkGroup;

import java.util.ArrayList;
import java.util.List;

public final class OnboardingAdapter extends RecyclerView.Adapter {
    /**
     * Expansion flags, one per group, each paired with the list of the same role below
     * (headerSelected with headerItems, and so on); isSelected, isExpanded and toggleExpanded all
     * read or write them.
     */
    public boolean headerSelected;
    public boolean appSelected;
    public boolean featureSelected;
    public boolean checkSelected;
    public boolean footerSelected;
    /**
     * Rows shown below the header; adapter position p maps to index p - 1, so the entry at index 0
     * is drawn at position 1.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Percentage text for the header, empty until setTotalMemory computes it.
     */
    public String percentLoaded = "";
    /**
     * Per-group entry lists, handed out by itemsFor and the named getters; the rows drawn here
     * come only from items, never from these lists.
     */
    public final ArrayList headerItems = new ArrayList();
    public final ArrayList appItems = new ArrayList();
    public final ArrayList featureItems = new ArrayList();
    public final ArrayList checkItems = new ArrayList();
    public final ArrayList footerItems = new ArrayList();

    /**
     * Common holder type so onBindViewHolder can call either bind method without knowing the row
     * kind; the defaults only reject null, and each subclass overrides the one it uses.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }

        public void bindHeader(String percentLoaded) {
            Intrinsics.checkNotNullParameter(percentLoaded, "percentLoaded");
        }

        public void bindItem(ListEntry listEntry) {
            Intrinsics.checkNotNullParameter(listEntry, "item");
        }
    }

    /**
     * Row for an entry whose isFeature is false (view type 2); it shows the app's icon, label,
     * selection state and size text.
     */
    public final class AppViewHolder extends BaseViewHolder {
        public AppModel app;
        public final ProgressRowBinding binding;
        public CleanItem feature;
        public static final int TYPE_APP = 0;

        /**
         * The click listener is set once per holder, while bindItem replaces app and feature on
         * every bind, so one holder and its listener serve whatever row it is rebound to.
         */
        public AppViewHolder(ProgressRowBinding progressRowBinding) {
            super((ConstraintLayout) progressRowBinding.getRoot());
            this.binding = progressRowBinding;
            ((ConstraintLayout) progressRowBinding.container).setOnClickListener(new ViewClickListener(this, OnboardingAdapter.this, 1));
        }

        @Override
        public void bindItem(ListEntry item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // An app row whose entry has no app fails here with a NullPointerException instead of
            // part-way through drawing.
            AppModel appModel = item.app;
            Intrinsics.checkNotNull(appModel);
            this.app = appModel;
            this.feature = item.feature;
            ProgressRowBinding progressRowBinding = this.binding;
            OnboardingAdapter onboardingAdapter = OnboardingAdapter.this;
            ((ImageView) progressRowBinding.endView).setImageDrawable(appModel.icon);
            TextView textView = (TextView) progressRowBinding.tvSubtitle;
            AppModel appModel2 = this.app;
            if (appModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            textView.setText(appModel2.label);
            CheckBox checkBox = (CheckBox) progressRowBinding.chbCheck;
            AppModel appModel3 = this.app;
            if (appModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            // The check box is set explicitly on each bind, so a recycled holder never keeps the
            // previous row's check.
            checkBox.setChecked(appModel3.selected);
            TextView textView2 = (TextView) progressRowBinding.tvTitle;
            AppModel appModel4 = this.app;
            if (appModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            // An empty size text hides the size view with GONE (8) instead of leaving an empty
            // gap; any other text makes it VISIBLE (0).
            textView2.setVisibility(appModel4.sizeText.length() == 0 ? 8 : 0);
            TextView textView3 = (TextView) progressRowBinding.tvTitle;
            AppModel appModel5 = this.app;
            if (appModel5 != null) {
                textView3.setText(appModel5.sizeText);
                // The delimiter is hidden on the last row: with 4 entries the rows sit at
                // positions 1 to 4, and only position 4 equals items.size(), so only that row
                // loses its divider.
                progressRowBinding.delimiter.setVisibility(getLayoutPosition() == onboardingAdapter.items.size() ? 8 : 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
        }
    }

    /**
     * Row for an entry whose isFeature is true (view type 1); it shows the feature title and size,
     * a drop-down arrow and a check box tied to the expanded state.
     */
    public final class FeatureViewHolder extends BaseViewHolder {
        public final PlanCardBinding binding;
        public CleanItem feature;
        public static final int TYPE_FEATURE = 0;

        /**
         * Two listeners are attached once per holder, one on the ConstraintLayout held in tv3 and
         * one on the CheckBox held in container; both receive this holder and the adapter.
         */
        public FeatureViewHolder(PlanCardBinding planCardBinding) {
            super((ConstraintLayout) planCardBinding.getRoot());
            this.binding = planCardBinding;
            ((ConstraintLayout) planCardBinding.tv3).setOnClickListener(new SettingsToggleListener(this, OnboardingAdapter.this, 1));
            ((CheckBox) planCardBinding.container).setOnClickListener(new ClickHandler(this, OnboardingAdapter.this, 3));
        }

        @Override
        public void bindItem(ListEntry item) {
            Drawable load;
            Intrinsics.checkNotNullParameter(item, "item");
            // feature may be null for the entry, and then every read below throws an
            // UninitializedPropertyAccessException naming feature.
            this.feature = item.feature;
            PlanCardBinding planCardBinding = this.binding;
            OnboardingAdapter onboardingAdapter = OnboardingAdapter.this;
            TextView textView = (TextView) planCardBinding.tv1;
            CleanItem cleanItem = this.feature;
            if (cleanItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feature");
                throw null;
            }
            textView.setText(cleanItem.getTitle());
            TextView textView2 = (TextView) planCardBinding.tv2;
            CleanItem cleanItem2 = this.feature;
            if (cleanItem2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feature");
                throw null;
            }
            textView2.setVisibility(cleanItem2.getSize().length() == 0 ? 8 : 0);
            TextView textView3 = (TextView) planCardBinding.tv2;
            CleanItem cleanItem3 = this.feature;
            if (cleanItem3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feature");
                throw null;
            }
            textView3.setText(cleanItem3.getSize());
            // The arrow reflects the group's expansion flag: the row's entry is fetched again from
            // items at getLayoutPosition() - 1 and isSelected maps its feature to one of the five
            // flags, choosing the 22 drawable when the flag is set and the 2 drawable when not; a
            // null feature there makes isSelected throw.
            if (OnboardingAdapter.isSelected(onboardingAdapter, (CleanItem) (((ListEntry) onboardingAdapter.items.get(getLayoutPosition() - 1)).feature))) {
                Resources resources = ((ConstraintLayout) planCardBinding.tv3).getContext().getResources();
                load = ResourcesCompat.getDrawable(resources, R.drawable.ic_junk_22_drop_down_24px, null);
            } else {
                Resources resources2 = ((ConstraintLayout) planCardBinding.tv3).getContext().getResources();
                load = ResourcesCompat.getDrawable(resources2, R.drawable.ic_junk_2_drop_down_24px, null);
            }
            TextView textView4 = (TextView) planCardBinding.tv1;
            CleanItem cleanItem4 = this.feature;
            if (cleanItem4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feature");
                throw null;
            }
            // The drop-down arrow is only shown for features that have children
            if (cleanItem4.getChildren().isEmpty()) {
                load = null;
            }
            // Only the end slot gets the drawable, and passing null there for a childless feature
            // clears any arrow left from the holder's previous row.
            textView4.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, load, (Drawable) null);
            CleanItem cleanItem5 = this.feature;
            if (cleanItem5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feature");
                throw null;
            }
            // The check box mirrors the feature's own expanded state, which is read from the item
            // rather than from the adapter flag that drives the arrow.
            boolean isExpanded = cleanItem5.isExpanded();
            ((CheckBox) planCardBinding.container).setChecked(isExpanded);
            CleanItem cleanItem6 = this.feature;
            if (cleanItem6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feature");
                throw null;
            }
            cleanItem6.setExpanded(isExpanded);
            // tvMostPopular is hidden (GONE) when the group's flag is set or the row is last, for
            // example at position 5 with 5 entries; otherwise it is visible.
            planCardBinding.tvMostPopular.setVisibility(OnboardingAdapter.isSelected(onboardingAdapter, (CleanItem) (((ListEntry) onboardingAdapter.items.get(getLayoutPosition() - 1)).feature)) || getLayoutPosition() == onboardingAdapter.items.size() ? 8 : 0);
        }
    }

    /**
     * Holder for position 0; it can be static because it takes nothing from the adapter and
     * receives the percentage as an argument.
     */
    public static final class HeaderViewHolder extends BaseViewHolder {
        public final OnboardingPageBinding binding;

        public HeaderViewHolder(OnboardingPageBinding onboardingPageBinding) {
            super((ConstraintLayout) onboardingPageBinding.root);
            this.binding = onboardingPageBinding;
        }

        @Override
        public void bindHeader(String percentLoaded) {
            Intrinsics.checkNotNullParameter(percentLoaded, "percentLoaded");
            // The percentage is the format argument of the phone_is_loaded string, so an empty
            // percentLoaded still produces the string with an empty value in place.
            this.binding.termsText.setText(this.itemView.getContext().getString(R.string.phone_is_loaded, percentLoaded));
        }
    }

    /**
     * Maps an item's type to its group's flag; a JunkGroup goes through isExpanded, and anything
     * else, null included, throws NoWhenBranchMatchedException. The CleanItem subtype tests run
     * first, so they decide for any object that would match more than one branch.
     */
    public static final boolean isSelected(OnboardingAdapter onboardingAdapter, CleanItem cleanItem) {
        if (cleanItem instanceof CleanItem.CleanSelectableItem) {
            return onboardingAdapter.headerSelected;
        }
        if (cleanItem instanceof CleanItem.CleanGroupItem) {
            return onboardingAdapter.appSelected;
        }
        if (cleanItem instanceof CleanItem.CleanChildItem) {
            return onboardingAdapter.featureSelected;
        }
        if (cleanItem instanceof CleanItem.CleanEmptyItem) {
            return onboardingAdapter.checkSelected;
        }
        if (cleanItem instanceof CleanItem.CleanHeaderItem) {
            return onboardingAdapter.footerSelected;
        }
        if (cleanItem instanceof JunkGroup) {
            return isExpanded(onboardingAdapter, (JunkGroup) cleanItem);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Same dispatch as isSelected but returns the group's list; the field itself is returned, so
     * callers that change it change the adapter's own list.
     */
    public final List<ListEntry> itemsFor(CleanItem cleanItem) {
        if (cleanItem instanceof CleanItem.CleanSelectableItem) {
            return this.headerItems;
        }
        if (cleanItem instanceof CleanItem.CleanGroupItem) {
            return this.appItems;
        }
        if (cleanItem instanceof CleanItem.CleanChildItem) {
            return this.featureItems;
        }
        if (cleanItem instanceof CleanItem.CleanEmptyItem) {
            return this.checkItems;
        }
        if (cleanItem instanceof CleanItem.CleanHeaderItem) {
            return this.footerItems;
        }
        if (cleanItem instanceof JunkGroup) {
            // The cast makes this call resolve to the private JunkGroup overload, the more
            // specific one, so it does not recurse into this method.
            return itemsFor((JunkGroup) cleanItem);
        }
        throw new NoWhenBranchMatchedException();
    }

    // One extra row for the header at position 0
    @Override
    public final int getItemCount() {
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // View types are 0 for the header, 1 for a feature entry and 2 for an app entry;
        // onCreateViewHolder treats any value other than 0 and 1 as an app row.
        if (i == 0) {
            return 0;
        }
        return ((ListEntry) this.items.get(i - 1)).isFeature ? 1 : 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each branch inflates its layout without attaching it and builds the binding by hand,
        // looking up every required child in turn and failing with a NullPointerException if one
        // is absent.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_onboarding_header, viewGroup, false);
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            // The id variable is set before each lookup so the exception names the first missing
            // view; if tv_attention is found but tv_phone_loaded is not, the message carries
            // tv_phone_loaded's resource name.
            int i2 = R.id.tv_attention;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_attention);
            if (textView != null) {
                i2 = R.id.tv_phone_loaded;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_phone_loaded);
                if (textView2 != null) {
                    return new HeaderViewHolder(new OnboardingPageBinding(constraintLayout, constraintLayout, textView, textView2));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        } else if (i != 1) {
            // Reached for every type other than 0 and 1, which gets the app layout.
            View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_onboarding_app, viewGroup, false);
            int i4 = R.id.chb_selected;
            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate3, R.id.chb_selected);
            if (checkBox2 != null) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate3;
                // The icon and title ids come from com.selnodex.R, so item_onboarding_app must
                // declare views with those ids.
                i4 = com.selnodex.R.id.icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate3, com.selnodex.R.id.icon);
                if (imageView != null) {
                    i4 = R.id.item_delimiter;
                    View findChildView2 = ViewBindings.findChildViewById(inflate3, R.id.item_delimiter);
                    if (findChildView2 != null) {
                        i4 = R.id.parent_tv_size;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.parent_tv_size);
                        if (textView5 != null) {
                            i4 = com.selnodex.R.id.title;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate3, com.selnodex.R.id.title);
                            if (textView6 != null) {
                                // Argument order must match the ProgressRowBinding constructor;
                                // the root ConstraintLayout fills two of its slots.
                                return new AppViewHolder(new ProgressRowBinding(constraintLayout3, checkBox2, constraintLayout3, imageView, findChildView2, textView5, textView6));
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
        } else {
            // Type 1 gets the feature layout, with the same look-up-then-fail pattern.
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_onboarding_feature, viewGroup, false);
            int i3 = R.id.chb_check;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate2, R.id.chb_check);
            if (checkBox != null) {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                i3 = R.id.feature_item_delimiter;
                View findChildView = ViewBindings.findChildViewById(inflate2, R.id.feature_item_delimiter);
                if (findChildView != null) {
                    i3 = R.id.tv_feature_name;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_feature_name);
                    if (textView3 != null) {
                        i3 = R.id.tv_feature_size;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_feature_size);
                        if (textView4 != null) {
                            // The root ConstraintLayout again fills two slots, and argument order
                            // must match the PlanCardBinding constructor.
                            return new FeatureViewHolder(new PlanCardBinding(constraintLayout2, checkBox, constraintLayout2, findChildView, textView3, textView4));
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns BaseViewHolder subclasses.
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        // The branch follows the holder's own view type; any non-header holder binds items[i - 1],
        // so position 3 binds the entry at index 2.
        if (baseViewHolder.getItemViewType() == 0) {
            baseViewHolder.bindHeader(this.percentLoaded);
        } else {
            baseViewHolder.bindItem((ListEntry) this.items.get(i - 1));
        }
    }

    /*
     * The scan renderer's names. Each JunkGroup shares the list and flag of the CleanItem subtype
     * that shows the same group, as on the junk scan: temp, cache, obsolete, packages, logs.
     */
    private String totalMemory = "";

    public final String getTotalMemory() {
        return totalMemory;
    }

    // The junk total comes with the result; the header shows how full the storage is, as the junk
    // scan's does.
    public final void setTotalMemory(String totalMemory) {
        // The passed text is only stored; the header's percentage is computed separately from the
        // data partition's statistics.
        this.totalMemory = totalMemory;
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Percent used, rounded down by long division: 250 of 1000 bytes free gives 100 - 25000 /
        // 1000 = 75, while 333 free gives 100 - 33 = 67; a zero total yields "0" instead of
        // dividing by zero.
        percentLoaded = stat.getTotalBytes() == 0 ? "0" : String.valueOf(100 - stat.getAvailableBytes() * 100 / stat.getTotalBytes());
    }

    /**
     * Each of these getters returns the field itself, so a caller adding to the temp list also
     * changes what itemsFor returns for that group.
     */
    public final List<ListEntry> getTempItems() {
        return headerItems;
    }

    public final List<ListEntry> getCacheItems() {
        return appItems;
    }

    public final List<ListEntry> getObsoleteItems() {
        return featureItems;
    }

    public final List<ListEntry> getPackageItems() {
        return checkItems;
    }

    public final List<ListEntry> getLogItems() {
        return footerItems;
    }

    /**
     * These accessors read and write the same five flags that isSelected and toggleExpanded use;
     * setting one redraws no row.
     */
    public final boolean getTempExpanded() {
        return headerSelected;
    }

    public final void setTempExpanded(boolean expanded) {
        headerSelected = expanded;
    }

    public final boolean getCacheExpanded() {
        return appSelected;
    }

    public final void setCacheExpanded(boolean expanded) {
        appSelected = expanded;
    }

    public final boolean getObsoleteExpanded() {
        return featureSelected;
    }

    public final void setObsoleteExpanded(boolean expanded) {
        featureSelected = expanded;
    }

    public final boolean getPackagesExpanded() {
        return checkSelected;
    }

    public final void setPackagesExpanded(boolean expanded) {
        checkSelected = expanded;
    }

    public final boolean getLogsExpanded() {
        return footerSelected;
    }

    public final void setLogsExpanded(boolean expanded) {
        footerSelected = expanded;
    }

    /** Flips the expanded flag of a group's header (the row tap). */
    public final void toggleExpanded(JunkGroup group) {
        // The current value is read through isExpanded, whose branch order matches the one below,
        // so each group reads and writes the same flag; a Cache group with appSelected false sets
        // it to true.
        boolean expanded = !isExpanded(this, group);
        if (group instanceof JunkGroup.Cache) {
            appSelected = expanded;
        } else if (group instanceof JunkGroup.Obsolete) {
            featureSelected = expanded;
        } else if (group instanceof JunkGroup.Temp) {
            headerSelected = expanded;
        } else if (group instanceof JunkGroup.Packages) {
            checkSelected = expanded;
        } else {
            // Any group not matched above toggles footerSelected, just as isExpanded falls back to
            // it.
            footerSelected = expanded;
        }
    }

    /**
     * Any JunkGroup outside the four named types, null included, gets footerSelected; unlike
     * isSelected this never throws.
     */
    private static boolean isExpanded(OnboardingAdapter adapter, JunkGroup group) {
        if (group instanceof JunkGroup.Cache) {
            return adapter.appSelected;
        } else if (group instanceof JunkGroup.Obsolete) {
            return adapter.featureSelected;
        } else if (group instanceof JunkGroup.Temp) {
            return adapter.headerSelected;
        } else if (group instanceof JunkGroup.Packages) {
            return adapter.checkSelected;
        }
        return adapter.footerSelected;
    }

    /**
     * Follows isExpanded's order and fallback so each group's list pairs with its flag; any other
     * group, null included, gets footerItems.
     */
    private List<ListEntry> itemsFor(JunkGroup group) {
        if (group instanceof JunkGroup.Cache) {
            return appItems;
        } else if (group instanceof JunkGroup.Obsolete) {
            return featureItems;
        } else if (group instanceof JunkGroup.Temp) {
            return headerItems;
        } else if (group instanceof JunkGroup.Packages) {
            return checkItems;
        }
        return footerItems;
    }
}
