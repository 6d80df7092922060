/*
 * One View.OnClickListener serves several unrelated views: the int kind picks the action at click
 * time, and the two Object slots carry that action's collaborators, cast back to concrete types
 * inside onClick. Kind 0 navigates up, 1 toggles a settings switch and persists it, 2 toggles one
 * app's selection and recomputes its group's expanded flag, 3 expands or collapses an onboarding
 * group and selects or clears its entries, and any other value sends feedback and closes the
 * dialog. No state is kept between clicks beyond the three final fields.
 */
package navigationui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import app.di.factories.AppModel;
import app.di.factories.CleanItem;
import app.di.factories.ListEntry;
import app.junk.scanning.JunkAdapter;
import app.junk.scanning.RecyclerModel;
import app.listeners.FragmentSettingsBinding;
import app.ui.binding.DialogSecondFeedbackBinding;

import kotlin.collections.CollectionsKt;

import com.ixlaro.customview.checkablesettingview.CheckableSettingView;
import com.ixlaro.home.presentation.SettingsFragment;
import com.ixlaro.ratereview.presentation.RateReviewSecondFeedbackDialog;

import androidx.customview.widget.Openable;

import util.ContextUtils;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import onboarding.scanning.OnboardingAdapter;

import kotlin.reflect.KProperty;

import settings.presentation.SettingsViewModel;

import util.CoroutineDelays;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ClickHandler implements View.OnClickListener {

    // Selects which of the combined click actions runs
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Callers must pair first and second with the types the chosen kind casts to; a mismatch only
     * shows up as a ClassCastException when the view is clicked.
     */
    public ClickHandler(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                // Kind 0: up button. first must be a NavController and second an AppBarConfiguration.
                final NavController navController = (NavController) first;
                final AppBarConfiguration configuration = (AppBarConfiguration) second;
                // NavigationUI opens the openable layout on a top-level destination, else navigates
                // up, else calls the configured fallback.
                NavigationUI.navigateUp(navController, configuration);
                break;
            }

            case 1: {
                final FragmentSettingsBinding this_with = (FragmentSettingsBinding) first;
                final SettingsFragment softkey1 = (SettingsFragment) second;
                final KProperty<Object>[] properties = SettingsFragment.properties;
                final CheckableSettingView checkableSettingView = this_with.checkableSettingView;
                // The switch is flipped first, so the value read back two lines below is already
                // the new one.
                checkableSettingView.setChecked(!checkableSettingView.isSettingChecked());
                final SettingsViewModel settingsViewModel = softkey1.getSettingsViewModel();
                final boolean settingChecked = this_with.checkableSettingView.isSettingChecked();
                // The preference is written and a copied view state pushed only when the stored
                // value differs from the new switch state.
                if (settingsViewModel.commonPrefs.isAntivirusNotificationOn() != settingChecked) {
                    settingsViewModel.commonPrefs.setAntivirusNotificationOn(settingChecked);
                    settingsViewModel.setViewState(SettingsViewModel.ViewState.copy(settingsViewModel.viewState, false, null, false, settingChecked, false, 223));
                }
                break;
            }

            case 2: {
                final JunkAdapter.AppViewHolder softkey2 = (JunkAdapter.AppViewHolder) first;
                final JunkAdapter adapter = (JunkAdapter) second;
                final int view_TYPE = JunkAdapter.AppViewHolder.VIEW_TYPE;

                final AppModel app = softkey2.app;
                // Inverts this app's selection and mirrors the result into both the checkbox and
                // the model.
                final boolean selected = !app.selected;
                softkey2.binding.checkBox.setChecked(selected);
                final AppModel app2 = softkey2.app;
                app2.selected = selected;
                final CleanItem feature = softkey2.feature;
                final List<RecyclerModel> items = adapter.getItemsFor(feature);
                // Counts selected apps in this holder's group. For example, 3 of 3 selected sets
                // expanded to true and 2 of 3 sets it to false; an empty group also gives true,
                // since 0 equals 0.
                int sum = 0;
                for (final RecyclerModel recyclerModel : items) {
                    final AppModel appModel = recyclerModel.appModel;
                    if (appModel.selected) {
                        ++sum;
                    }
                }
                feature.setExpanded(sum == items.size());
                // Refreshes every row, because the group row may have changed along with this one.
                adapter.notifyDataSetChanged();
                break;
            }

            case 3: {
                final OnboardingAdapter.FeatureViewHolder this_onboardingAdapter = (OnboardingAdapter.FeatureViewHolder) first;
                final OnboardingAdapter softkey3 = (OnboardingAdapter) second;
                final int type_FEATURE = OnboardingAdapter.FeatureViewHolder.TYPE_FEATURE;
                final CleanItem feature2 = this_onboardingAdapter.feature;
                // Only a group with children toggles; a childless one just has its checkbox
                // cleared.
                if (!feature2.getChildren().isEmpty()) {
                    final CleanItem feature3 = this_onboardingAdapter.feature;
                    feature3.setExpanded(!feature3.isExpanded());
                    // Takes the entry one position above this holder in the adapter list, which
                    // must be a ListEntry, and uses its feature to find the entries to update.
                    final CleanItem item = ((ListEntry) softkey3.items.get(this_onboardingAdapter.getLayoutPosition() - 1)).feature;
                    final CleanItem feature4 = this_onboardingAdapter.feature;
                    final boolean expanded = feature4.isExpanded();
                    // Each entry of that group takes the new expanded value as its selection, so
                    // expanding selects them all and collapsing clears them all.
                    for (final ListEntry listEntry : softkey3.itemsFor(item)) {
                        final AppModel app3 = listEntry.app;
                        app3.selected = expanded;
                    }
                    softkey3.notifyDataSetChanged();
                } else {
                    ((CheckBox) this_onboardingAdapter.binding.checkBox).setChecked(false);
                }
                break;
            }

            default: {
                // Default: feedback dialog. first is the RateReviewSecondFeedbackDialog, second
                // its DialogSecondFeedbackBinding.
                final RateReviewSecondFeedbackDialog this_with2 = (RateReviewSecondFeedbackDialog) first;
                final DialogSecondFeedbackBinding binding = (DialogSecondFeedbackBinding) second;
                final KProperty<Object>[] properties = RateReviewSecondFeedbackDialog.properties;
                final Context softkey4 = this_with2.requireContext();
                // String.valueOf turns the field's text into a plain String before it is sent.
                final String comment = String.valueOf(binding.editTextFeedback.getText());
                ContextUtils.sendFeedback(softkey4, comment);
                // Closes the dialog only after the feedback has been handed off.
                this_with2.dismiss();
                break;
            }
        }
    }
}
