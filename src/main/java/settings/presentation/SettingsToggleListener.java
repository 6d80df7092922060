/*
 * Shared click listener whose kind picks the action, with first and second holding the objects
 * that action needs. Kind 0 flips the ads toggle on the settings screen and applies the new value
 * to the ads object and the view state. Any other kind expands or collapses a group row in the
 * onboarding list by inserting or removing its child rows. That branch also flips the adapter's
 * per-type selection flag and, for a JunkGroup, its own expanded state.
 */
package settings.presentation;

import android.view.View;

import com.ixlaro.customview.checkablesettingview.CheckableSettingView;
import com.ixlaro.home.presentation.SettingsFragment;

import app.di.factories.CleanItem;
import app.di.factories.ListEntry;
import app.listeners.FragmentSettingsBinding;
import onboarding.scanning.OnboardingAdapter;
import junkmodel.JunkGroup;

import java.util.ArrayList;
import java.util.List;

import w4.a0_2;

public final class SettingsToggleListener implements android.view.View.OnClickListener {

    public final int kind;

    /**
     * first and second are cast per branch. Objects that don't match the kind fail with
     * ClassCastException on click.
     */
    public final Object first;

    public final Object second;

    public SettingsToggleListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FragmentSettingsBinding fragmentSettingsBinding = (FragmentSettingsBinding) first;
                SettingsFragment settingsFragment = (SettingsFragment) second;
                a0_2.r(fragmentSettingsBinding, "$this_with");
                a0_2.r(settingsFragment, "this$0");
                CheckableSettingView checkableSettingView = fragmentSettingsBinding.adsToggle;
                // The view's state is flipped first and then read back, so the read-back value
                // drives the update.
                checkableSettingView.setChecked(!checkableSettingView.isSettingChecked());
                SettingsViewModel settingsViewModel = settingsFragment.getSettingsViewModel();
                boolean isChecked = fragmentSettingsBinding.adsToggle.isSettingChecked();
                // The update runs only when ads.isLoaded() differs from the new toggle state. That
                // same state is then passed to setPaused.
                if (settingsViewModel.ads.isLoaded() != isChecked) {
                    settingsViewModel.ads.setPaused(isChecked);
                    // Publishes a copy of the view state carrying the new ads flag.
                    settingsViewModel.setViewState(SettingsViewModel.ViewState.copy$default(settingsViewModel.viewState, false, null, isChecked, false, false, 247));
                    return;
                }
                return;
            default:
                OnboardingAdapter.FeatureViewHolder featureViewHolder = (OnboardingAdapter.FeatureViewHolder) first;
                OnboardingAdapter onboardingAdapter = (OnboardingAdapter) second;
                a0_2.r(featureViewHolder, "this$0");
                a0_2.r(onboardingAdapter, "this$1");
                CleanItem cleanItem = featureViewHolder.feature;
                // A holder with no feature bound throws here, before the list changes.
                if (cleanItem == null) {
                    a0_2.f0("feature");
                    throw null;
                }
                // Items with no children are not expandable, so the click is ignored.
                if (!cleanItem.getChildren().isEmpty()) {
                    // Expand the group by inserting its entries, or collapse it by removing them
                    if (!OnboardingAdapter.isSelected(onboardingAdapter, ((ListEntry) onboardingAdapter.items.get(featureViewHolder.getLayoutPosition() - 1)).feature)) {
                        // items is indexed one behind layout positions. The tapped model is at
                        // layoutPosition - 1, and its children are inserted starting at index
                        // layoutPosition.
                        int layoutPosition = featureViewHolder.getLayoutPosition();
                        ArrayList arrayList = onboardingAdapter.items;
                        arrayList.addAll(layoutPosition, onboardingAdapter.itemsFor(((ListEntry) arrayList.get(featureViewHolder.getLayoutPosition() - 1)).feature));
                    } else {
                        int layoutPosition2 = featureViewHolder.getLayoutPosition();
                        ArrayList arrayList2 = onboardingAdapter.items;
                        List<ListEntry> itemsFor = onboardingAdapter.itemsFor(((ListEntry) arrayList2.get(featureViewHolder.getLayoutPosition() - 1)).feature);
                        // Collapsing removes index layoutPosition once per child. At layout
                        // position 2 with 4 children, i2 runs from 3 to 6 and index 2 is removed
                        // four times. With no children the loop body never runs.
                        int i2 = layoutPosition2 + 1;
                        int size2 = itemsFor.size() + layoutPosition2;
                        if (i2 <= size2) {
                            while (true) {
                                arrayList2.remove(layoutPosition2);
                                if (i2 == size2) {
                                    break;
                                }
                                i2++;
                            }
                        }
                    }
                    // The tapped model is still at layoutPosition - 1 after the change, and its
                    // subtype decides which selection flag is flipped.
                    CleanItem cleanItem2 = ((ListEntry) onboardingAdapter.items.get(featureViewHolder.getLayoutPosition() - 1)).feature;
                    if (cleanItem2 instanceof CleanItem.CleanSelectableItem) {
                        onboardingAdapter.headerSelected = !onboardingAdapter.headerSelected;
                    } else if (cleanItem2 instanceof CleanItem.CleanGroupItem) {
                        onboardingAdapter.appSelected = !onboardingAdapter.appSelected;
                    } else if (cleanItem2 instanceof CleanItem.CleanChildItem) {
                        onboardingAdapter.featureSelected = !onboardingAdapter.featureSelected;
                    } else if (cleanItem2 instanceof CleanItem.CleanEmptyItem) {
                        onboardingAdapter.checkSelected = !onboardingAdapter.checkSelected;
                    } else if (cleanItem2 instanceof CleanItem.CleanHeaderItem) {
                        onboardingAdapter.footerSelected = !onboardingAdapter.footerSelected;
                    }
                    // The scan list's groups keep their flags under their own names.
                    if (cleanItem2 instanceof JunkGroup) {
                        // Runs in addition to the subtype flag above, so a model that is both a
                        // CleanItem subtype and a JunkGroup updates both.
                        onboardingAdapter.toggleExpanded((JunkGroup) cleanItem2);
                    }
                    // Redraws every row, since items were inserted or removed without finer
                    // notifications.
                    onboardingAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
