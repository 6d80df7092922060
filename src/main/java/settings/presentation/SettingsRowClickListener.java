/*
 * Shared click listener whose kind picks one of three unrelated actions; first and second hold the
 * objects each action needs. Kind 0 flips the junk-notification toggle on the settings screen and
 * saves the new value. Kind 1 expands or collapses a group row in the junk list by inserting or
 * removing its child rows in the adapter's item list. Any other kind sends the feedback text typed
 * in a dialog and then closes the dialog.
 */
package settings.presentation;

import android.content.Context;
import android.view.View;

import com.ixlaro.customview.checkablesettingview.CheckableSettingView;
import com.ixlaro.home.presentation.SettingsFragment;
import com.ixlaro.ratereview.presentation.RateReviewFirstFeedbackDialog;

import app.di.factories.CleanItem;
import app.junk.scanning.JunkAdapter;
import app.junk.scanning.RecyclerModel;
import app.listeners.FragmentSettingsBinding;
import databinding.DialogFeedbackBinding;

import java.util.ArrayList;
import java.util.List;

import util.ContextUtils;

import w4.a0_2;

public final class SettingsRowClickListener implements android.view.View.OnClickListener {

    public final int kind;

    /**
     * first and second are untyped, and each branch casts them to its own types. A listener built
     * with objects that don't match its kind fails with ClassCastException on click.
     */
    public final Object first;

    public final Object second;

    public SettingsRowClickListener(Object obj, Object obj2, int i) {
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
                CheckableSettingView checkableSettingView = fragmentSettingsBinding.commonToggle;
                // The view's state is flipped first and then read back, and that read-back value
                // is what gets stored.
                checkableSettingView.setChecked(!checkableSettingView.isSettingChecked());
                SettingsViewModel settingsViewModel = settingsFragment.getSettingsViewModel();
                boolean isChecked = fragmentSettingsBinding.commonToggle.isSettingChecked();
                // The preference and view state change only when the stored value differs, so
                // repeating the current value writes nothing.
                if (settingsViewModel.commonPrefs.isJunkNotificationOn() != isChecked) {
                    settingsViewModel.commonPrefs.setJunkNotificationOn(isChecked);
                    // Publishes a copy of the view state carrying the new notification flag, so
                    // observers of the view model see the change.
                    settingsViewModel.setViewState(SettingsViewModel.ViewState.copy$default(settingsViewModel.viewState, false, null, false, false, isChecked, 191));
                    return;
                }
                return;
            case 1:
                JunkAdapter.FeatureViewHolder featureViewHolder = (JunkAdapter.FeatureViewHolder) first;
                JunkAdapter junkAdapter = (JunkAdapter) second;
                a0_2.r(featureViewHolder, "this$0");
                a0_2.r(junkAdapter, "this$1");
                CleanItem cleanItem = featureViewHolder.feature;
                // A holder with no feature bound stops here with an exception, before the list is
                // touched.
                if (cleanItem == null) {
                    a0_2.f0("feature");
                    throw null;
                }
                // An item with no children cannot expand, so clicks on it do nothing.
                if (!cleanItem.getChildren().isEmpty()) {
                    // Expand the group by inserting its entries, or collapse it by removing them
                    if (!JunkAdapter.isExpanded(junkAdapter, ((RecyclerModel) junkAdapter.items.get(featureViewHolder.getLayoutPosition() - 1)).feature)) {
                        // items is indexed one behind layout positions. This holder's model
                        // therefore sits at layoutPosition - 1, and index layoutPosition is the
                        // slot just after it where the children go.
                        int layoutPosition = featureViewHolder.getLayoutPosition();
                        ArrayList arrayList = junkAdapter.items;
                        arrayList.addAll(layoutPosition, junkAdapter.getItemsFor(((RecyclerModel) arrayList.get(featureViewHolder.getLayoutPosition() - 1)).feature));
                    } else {
                        int layoutPosition2 = featureViewHolder.getLayoutPosition();
                        ArrayList arrayList2 = junkAdapter.items;
                        List<RecyclerModel> itemsFor = junkAdapter.getItemsFor(((RecyclerModel) arrayList2.get(featureViewHolder.getLayoutPosition() - 1)).feature);
                        // Collapsing deletes index layoutPosition once per child while the
                        // following rows shift up. At layout position 5 with 3 children, i2 runs
                        // from 6 to 8 and index 5 is removed three times. With 0 children, i2
                        // starts above size2 and nothing is removed.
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
                    // The header model is read again after the change; it is still at
                    // layoutPosition - 1 because only rows after it moved. Its subtype selects
                    // which of the adapter's per-type expansion flags is flipped.
                    CleanItem cleanItem2 = ((RecyclerModel) junkAdapter.items.get(featureViewHolder.getLayoutPosition() - 1)).feature;
                    if (cleanItem2 instanceof CleanItem.CleanSelectableItem) {
                        junkAdapter.expandedHeaderType = !junkAdapter.expandedHeaderType;
                    } else if (cleanItem2 instanceof CleanItem.CleanGroupItem) {
                        junkAdapter.expandedAppType = !junkAdapter.expandedAppType;
                    } else if (cleanItem2 instanceof CleanItem.CleanChildItem) {
                        junkAdapter.expandedFeatureType = !junkAdapter.expandedFeatureType;
                    } else if (cleanItem2 instanceof CleanItem.CleanEmptyItem) {
                        junkAdapter.expandedDropType = !junkAdapter.expandedDropType;
                    } else if (cleanItem2 instanceof CleanItem.CleanHeaderItem) {
                        junkAdapter.expandedOtherType = !junkAdapter.expandedOtherType;
                    }
                    // A full refresh redraws every row after the insertion or removal.
                    junkAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                // Sends the field's text through String.valueOf, so a null text is sent as "null".
                // The dialog is then dismissed.
                RateReviewFirstFeedbackDialog rateReviewFirstFeedbackDialog = (RateReviewFirstFeedbackDialog) first;
                DialogFeedbackBinding paymentFormBinding = (DialogFeedbackBinding) second;
                a0_2.r(rateReviewFirstFeedbackDialog, "this$0");
                a0_2.r(paymentFormBinding, "$this_with");
                Context requireContext = rateReviewFirstFeedbackDialog.requireContext();
                a0_2.q(requireContext, "requireContext()");
                ContextUtils.sendFeedback(requireContext, String.valueOf(paymentFormBinding.inputField.getText()));
                rateReviewFirstFeedbackDialog.dismiss();
                return;
        }
    }
}
