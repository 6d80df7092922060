package navigationui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.activity.DestinationMatcher;

import app.core.PackageUsagePair;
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

import navigation.NavController;
import navigation.NavDeepLinkBuilder;
import navigation.NavDeepLinkRequest;
import navigation.NavDestination;
import navigation.NavGraph;

import onboarding.scanning.OnboardingAdapter;

import kotlin.reflect.KProperty;

import settings.presentation.SettingsViewModel;

import util.CoroutineDelays;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One click listener shared by several screens; kind fixes the runtime types of first and second,
 * which are cast without checks.
 */
public final class ClickHandler implements View.OnClickListener {

    // Selects which of the combined click actions runs
    public final int kind;

    public final Object first;

    public final Object second;

    public ClickHandler(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                // Kind 0: up button. first must be a NavController and second a TopLevelConfig.
                final NavController navController = (NavController) first;
                final TopLevelConfig configuration = (TopLevelConfig) second;
                final Openable openableCallback = configuration.openableCallback;
                final NavDestination currentDestination = navController.getCurrentDestination();
                final Set<Integer> topLevelIds = configuration.topLevelIds;
                // On a top-level destination with an openable layout, the click opens the layout
                // instead of navigating up.
                if (openableCallback != null &&
                        currentDestination != null &&
                        DestinationMatcher.matchDestinations(currentDestination, topLevelIds)) {
                    openableCallback.open();
                } else {
                    boolean handled = false;
                    navigateUp:
                    {
                        // With a single destination on the back stack nothing can be popped, so up
                        // rebuilds a parent stack in a new task.
                        if (navController.getDestinationCountOnBackStack() == 1) {
                            final Activity activity = navController.activity;
                            Intent launchIntent;
                            Bundle launchExtras;
                            if (activity != null && (launchIntent = activity.getIntent()) != null) {
                                launchExtras = launchIntent.getExtras();
                            } else {
                                launchExtras = null;
                            }
                            // No deep link ids in the launch extras means this activity was not
                            // started from an explicit deep link.
                            if ((launchExtras != null ? launchExtras.getIntArray("android-support-nav:controller:deepLinkIds")
                                    : null) == null) {
                                // Walk up to the first parent graph not reached through its start destination
                                NavDestination destination = navController.getCurrentDestination();
                                int destinationId;
                                NavGraph parent;
                                do {
                                    destinationId = destination.id;
                                    parent = destination.parent;
                                    destination = parent;
                                    // Reaching the root graph leaves no parent to go to, so the
                                    // block exits unhandled.
                                    if (destination == null) {
                                        break navigateUp;
                                    }
                                } while (parent.startDestinationId == destinationId);
                                final Bundle arguments = new Bundle();
                                final Activity currentActivity = navController.activity;
                                if (currentActivity != null && currentActivity.getIntent() != null) {
                                    // An implicit deep link's intent and the arguments parsed from
                                    // its URI are passed on to the rebuilt stack.
                                    if (navController.activity.getIntent().getData() != null) {
                                        arguments.putParcelable("android-support-nav:controller:deepLinkIntent",
                                                navController.activity.getIntent());
                                        final NavGraph graph = navController.navGraph;
                                        final Intent intent = navController.activity.getIntent();
                                        final NavDestination.DeepLinkMatch match = graph.matchDeepLink(new NavDeepLinkRequest(intent));
                                        if (match != null) {
                                            // Arguments taken from the URI are combined with the
                                            // destination's defaults.
                                            arguments.putAll(match.destination.addInDefaultArgs(match.matchingArgs));
                                        }
                                    }
                                }
                                final NavDeepLinkBuilder builder = new NavDeepLinkBuilder(navController.context);
                                builder.graph = navController.getGraph();
                                NavDeepLinkBuilder.setDestination(builder, destination.id);
                                builder.setArguments(arguments);
                                // Starts the rebuilt stack and finishes this activity so it does
                                // not stay below it.
                                builder.createTaskStackBuilder().startActivities();
                                final Activity hostActivity = navController.activity;
                                if (hostActivity != null) {
                                    hostActivity.finish();
                                }
                                handled = true;
                            } else if (navController.deepLinkHandled) {
                                // Rebuild the explicit deep link stack without its leaf destination
                                final Intent intent = navController.activity.getIntent();
                                final Bundle extras = intent.getExtras();
                                final int[] ids = extras.getIntArray("android-support-nav:controller:deepLinkIds");
                                final ArrayList<Integer> deepLinkIds = new ArrayList<>(ids.length);
                                for (final int id : ids) {
                                    deepLinkIds.add(id);
                                }
                                final ArrayList<Bundle> deepLinkArgs = extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                                // Example: ids [1, 5, 9] leave [1, 5] and leafDestinationId 9; the
                                // matching args entry is dropped too, so both lists stay aligned
                                // by index.
                                final int leafDestinationId = ((Number) CollectionsKt.removeLast(deepLinkIds)).intValue();
                                if (deepLinkArgs != null) {
                                    CollectionsKt.removeLast(deepLinkArgs);
                                }
                                // If the leaf was the only entry there is no parent to rebuild,
                                // and the click goes to the fallback.
                                if (!deepLinkIds.isEmpty()) {
                                    final NavDestination leafDestination = navController.findDestination(navController.getGraph(), leafDestinationId);
                                    // A graph leaf is shown through its start destination, so its
                                    // start id is compared instead.
                                    final int targetId = leafDestination instanceof NavGraph
                                            ? NavGraph.Companion.findStartDestination((NavGraph) leafDestination).id : leafDestinationId;
                                    final NavDestination current = navController.getCurrentDestination();
                                    // Only rebuilds when the current destination is that leaf;
                                    // otherwise the click stays unhandled.
                                    if (current != null && targetId == current.id) {
                                        final NavDeepLinkBuilder builder = new NavDeepLinkBuilder(navController.context);
                                        builder.graph = navController.getGraph();
                                        // The original intent and any saved deep link extras
                                        // travel with the rebuilt stack.
                                        final Bundle arguments = CoroutineDelays.bundleOf(new PackageUsagePair<>("android-support-nav:controller:deepLinkIntent",
                                                intent));
                                        final Bundle deepLinkExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras");
                                        if (deepLinkExtras != null) {
                                            arguments.putAll(deepLinkExtras);
                                        }
                                        builder.setArguments(arguments);
                                        int index = 0;
                                        for (final Integer id : deepLinkIds) {
                                            // deepLinkArgs is read by the same index as
                                            // deepLinkIds, since both lost their last entry.
                                            final Bundle destinationArgs = deepLinkArgs != null
                                                    ? deepLinkArgs.get(index) : null;
                                            builder.destinations.add(new NavDeepLinkBuilder.DeepLinkDestination(id.intValue(), destinationArgs));
                                            // Each added id is checked against the graph once a
                                            // graph is set.
                                            if (builder.graph != null) {
                                                builder.verifyAllDestinations();
                                            }
                                            index++;
                                        }
                                        builder.createTaskStackBuilder().startActivities();
                                        final Activity hostActivity = navController.activity;
                                        if (hostActivity != null) {
                                            hostActivity.finish();
                                        }
                                        handled = true;
                                    }
                                }
                            }
                        } else {
                            // With more than one entry on the back stack, up is a plain pop.
                            handled = navController.popBackStack();
                        }
                    }
                    // Any path that could not navigate goes to the configured fallback, when one
                    // is set.
                    if (!handled) {
                        final TopLevelConfig.NavigateUpCheck fallbackListener = configuration.fallbackListener;
                        if (fallbackListener != null) {
                            fallbackListener.canNavigateUp();
                        }
                    }
                }
                break;
            }

            case 1: {
                // Kind 1: settings toggle. first is the FragmentSettingsBinding, second the
                // SettingsFragment.
                final FragmentSettingsBinding this_with = (FragmentSettingsBinding) first;
                final SettingsFragment softkey1 = (SettingsFragment) second;
                final KProperty<Object>[] properties = SettingsFragment.properties;
                final CheckableSettingView checkableSettingView = this_with.checkableSettingView;
                // The view is flipped first, and its new state is read back as the value to save.
                checkableSettingView.setChecked(!checkableSettingView.isSettingChecked());
                final SettingsViewModel settingsViewModel = softkey1.getSettingsViewModel();
                final boolean settingChecked = this_with.checkableSettingView.isSettingChecked();
                // Prefs and view state are only written when the stored value actually differs.
                if (settingsViewModel.commonPrefs.isSettingEnabled() != settingChecked) {
                    settingsViewModel.commonPrefs.setSettingEnabled(settingChecked);
                    settingsViewModel.setViewState(SettingsViewModel.ViewState.copy(settingsViewModel.viewState, false, null, false, settingChecked, false, 223));
                }
                break;
            }

            case 2: {
                // Kind 2: junk list row. first is the AppViewHolder, second the JunkAdapter.
                final JunkAdapter.AppViewHolder softkey2 = (JunkAdapter.AppViewHolder) first;
                final JunkAdapter adapter = (JunkAdapter) second;
                final int view_TYPE = JunkAdapter.AppViewHolder.VIEW_TYPE;

                final AppModel app = softkey2.app;
                // Selection is toggled on both the checkbox and the model so they stay in step.
                final boolean selected = !app.selected;
                softkey2.binding.checkBox.setChecked(selected);
                final AppModel app2 = softkey2.app;
                app2.selected = selected;
                final CleanItem feature = softkey2.feature;
                final List<RecyclerModel> items = adapter.getItemsFor(feature);
                int sum = 0;
                for (final RecyclerModel recyclerModel : items) {
                    final AppModel appModel = recyclerModel.appModel;
                    if (appModel.selected) {
                        ++sum;
                    }
                }
                // Expanded only when every item is selected; an empty list counts as all selected,
                // since 0 equals 0.
                feature.setExpanded(sum == items.size());
                // Full refresh, because the feature row and its item rows may both change.
                adapter.notifyDataSetChanged();
                break;
            }

            case 3: {
                // Kind 3: onboarding feature row. first is the FeatureViewHolder, second the
                // OnboardingAdapter.
                final OnboardingAdapter.FeatureViewHolder this_onboardingAdapter = (OnboardingAdapter.FeatureViewHolder) first;
                final OnboardingAdapter softkey3 = (OnboardingAdapter) second;
                final int type_FEATURE = OnboardingAdapter.FeatureViewHolder.TYPE_FEATURE;
                final CleanItem feature2 = this_onboardingAdapter.feature;
                // A feature without children cannot toggle; its checkbox is forced back to
                // unchecked.
                if (!feature2.getChildren().isEmpty()) {
                    final CleanItem feature3 = this_onboardingAdapter.feature;
                    feature3.setExpanded(!feature3.isExpanded());
                    // items is offset by one from layout positions: position 1 maps to items[0].
                    final CleanItem item = softkey3.items.get(this_onboardingAdapter.getLayoutPosition() - 1).item;
                    final CleanItem feature4 = this_onboardingAdapter.feature;
                    final boolean expanded = feature4.isExpanded();
                    // Every child app's selection follows the new expanded flag.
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
                // its FeedbackDialogBinding.
                final RateReviewSecondFeedbackDialog this_with2 = (RateReviewSecondFeedbackDialog) first;
                final DialogSecondFeedbackBinding binding = (DialogSecondFeedbackBinding) second;
                final KProperty<Object>[] properties = RateReviewSecondFeedbackDialog.properties;
                final Context softkey4 = this_with2.requireContext();
                // String.valueOf turns null text into the string "null" rather than throwing.
                final String comment = String.valueOf(binding.editTextFeedback.getText());
                ContextUtils.sendFeedback(softkey4, comment);
                this_with2.dismiss();
                break;
            }
        }
    }
}
