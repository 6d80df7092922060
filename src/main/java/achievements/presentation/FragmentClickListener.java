/*
 * One click listener class serves many screens. The action code selects a branch, and that branch
 * casts the untyped target to the class it expects. Most branches either forward the click to the
 * target's view model, start a purchase flow, or navigate. A target whose type does not match its
 * action code fails with a ClassCastException when clicked. The creator must therefore always pair
 * each code with the matching object.
 */
package achievements.presentation;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsEvents;
import app.analytics.EventModel;
import app.banner.TogglerViewModel;
import app.banner.onboarding.BannerCards3ViewModel;
import app.banner.onboarding2.BannerCardsReviewBgWhiteViewModel;
import app.home.HomeViewModel;
import app.model2.ScanType;
import app.mirivio.BannerViewModelVpn;

import com.ixlaro.antivirus.presentation.result.AntEliminatedFragment;
import com.ixlaro.banner.limited.AlvaNoFragment;
import com.ixlaro.banner.onboarding.cards3.BannerCards3Fragment;
import com.ixlaro.banner.onboarding.cardsreviewbgwhite.BannerCardsReviewBgWhiteFragment;
import com.ixlaro.banner.onboarding.timeline.BannerTimelineFragment;
import com.ixlaro.banner.onboarding.toggler.BannerTogglerFragment;
import com.ixlaro.banner.onboarding.unlockcontent.BannerUnlockContentFragment;
import com.ixlaro.banner.vpn.BannerFragmentVpn;
import com.ixlaro.home.presentation.AchievementsFragment;
import com.ixlaro.home.presentation.home.AgreeDialog;
import com.ixlaro.junk.presentation.result.JunkCleanedFragment;
import com.ixlaro.onboarding.presentation.OnboardingFragment;
import com.ixlaro.onboarding.presentation.access.OnboardingAllowAccessFragment;
import com.ixlaro.ram.presentation.result.RamBoostedFragment;
import com.ixlaro.ram.presentation.result.RamFakeBoostedFragment;
import com.ixlaro.ram.presentation.result.RamRecentlyFragment;
import com.ixlaro.ratereview.presentation.RateReviewFirstFeedbackDialog;

import fast.safe.guard.vpn.R;

import banner.scroll.ScrollAdapter;
import banner.unlock.BannerUnlockContentViewModel;
import kotlin.jvm.functions.Function0;
import androidx.navigation.ActivityNavigator;
import onboarding.OnboardingAllowAccessViewModel;
import review.ReviewLauncher;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its type depends on action. Examples: 0 expects an AchievementDialogFragment, 5 a
     * ScrollAdapter.HeaderViewHolder, and any code above 18 a Function0.
     */
    public final Object target;

    public FragmentClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                AchievementDialogFragment fragment = (AchievementDialogFragment) target;
                // Builds the share text by appending the application ID from the shared AppConfig
                // lazy. Calling getValue here triggers that lazy's initializer the first time.
                String messageString = "Protect Your Independence. Install app: https://play.google.com/store/apps/details?id=" + AchievementDialogFragment.viewModelLazy.getValue().applicationId;
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, messageString);
                intent.setType("text/plain");
                // The share activity is started first and the dialog is dismissed afterwards. Both
                // calls go through the same fragment, which must still be attached when
                // startActivity runs.
                fragment.startActivity(intent);
                fragment.dismiss();
                return;
            }
            case 1: {
                AntEliminatedFragment fragment = (AntEliminatedFragment) target;
                fragment.getViewModel().navigateFromAntivirusResult(ScanType.VPN);
                return;
            }
            case 2: {
                AlvaNoFragment fragment = (AlvaNoFragment) target;
                EventModel event = AnalyticsEvents.alvaNoClick;
                // The source parameter is added to the event before it is logged. Only then does
                // the purchase start and the view model get notified.
                event.addParam("source", fragment.getSource());
                fragment.getAnalytics().logEvent(event);
                fragment.getPurchaseUtils().startPurchase();
                fragment.getViewModel().onBuyClicked();
                return;
            }
            case 3: {
                BannerCards3Fragment fragment = (BannerCards3Fragment) target;
                BannerCards3ViewModel viewModel = fragment.getViewModel();
                // The state is replaced with a copy built by copyWithDefaults. Cases 4 and 8 pass
                // the same argument list; case 9 uses a different one.
                viewModel.setState(BannerCards3ViewModel.State.copyWithDefaults(viewModel.state, null, null, null, 3, 7));
                return;
            }
            case 4: {
                BannerCardsReviewBgWhiteFragment fragment = (BannerCardsReviewBgWhiteFragment) target;
                BannerCardsReviewBgWhiteViewModel viewModel = fragment.getViewModel();
                FragmentActivity activity = fragment.requireActivity();
                // The state is updated before purchase is called with the activity obtained from
                // requireActivity.
                viewModel.setState(BannerCardsReviewBgWhiteViewModel.State.copyWithDefaults(viewModel.state, null, null, null, 3, 7));
                viewModel.purchase(activity, false);
                return;
            }
            case 5: {
                // The header's continue button (ScrollAdapter.HeaderViewHolder) buys.
                ScrollAdapter.HeaderViewHolder holder = (ScrollAdapter.HeaderViewHolder) target;
                holder.buyListener.invoke();
                return;
            }
            case 6: {
                BannerTimelineFragment fragment = (BannerTimelineFragment) target;
                // Only applies the activity's pop transition animations. It performs no navigation
                // of its own.
                ActivityNavigator.applyPopAnimationsToPendingTransition(fragment.getActivity());
                return;
            }
            case 7: {
                BannerTogglerFragment fragment = (BannerTogglerFragment) target;
                TogglerViewModel viewModel = fragment.getViewModel();
                FragmentActivity activity = fragment.requireActivity();
                viewModel.purchase(activity, false);
                return;
            }
            case 8: {
                BannerUnlockContentFragment fragment = (BannerUnlockContentFragment) target;
                BannerUnlockContentViewModel viewModel = fragment.getViewModel();
                FragmentActivity activity = fragment.requireActivity();
                // As in case 4, the new state is set first and the purchase is started afterwards.
                viewModel.setState(BannerUnlockContentViewModel.State.copyWithDefaults(viewModel.state, null, null, null, 3, 7));
                viewModel.purchase(activity, false);
                return;
            }
            case 9: {
                BannerFragmentVpn fragment = (BannerFragmentVpn) target;
                BannerViewModelVpn viewModel = fragment.getViewModel();
                // Here copyWithDefaults receives 3 as its first argument and 14 as its last,
                // unlike the argument list used in cases 3, 4 and 8.
                viewModel.setState(BannerViewModelVpn.State.copyWithDefaults(viewModel.state, 3, null, null, null, 14));
                return;
            }
            case 10: {
                AchievementsFragment fragment = (AchievementsFragment) target;
                // Navigates with the fragment's NavController along the action from achievements
                // to all achievements, passing no arguments and no options.
                NavHostFragment.findNavController(fragment).navigate(R.id.nav_action_achievements_to_all_achievements, null, null);
                return;
            }
            case 11: {
                AgreeDialog dialog = (AgreeDialog) target;
                // Posts a Dismiss event to the view model's events LiveData. setValue delivers it
                // synchronously, so it must be called on the main thread.
                dialog.getViewModel().events.setValue(HomeViewModel.HomeEvent.Dismiss.INSTANCE);
                return;
            }
            case 12: {
                JunkCleanedFragment fragment = (JunkCleanedFragment) target;
                fragment.getViewModel().navigateFromJunkResult(ScanType.VPN);
                return;
            }
            case 13: {
                OnboardingFragment fragment = (OnboardingFragment) target;
                NavHostFragment.findNavController(fragment).navigate(R.id.action_onboarding_to_allow_access, null, null);
                return;
            }
            case 14: {
                OnboardingAllowAccessFragment fragment = (OnboardingAllowAccessFragment) target;
                // Emits PermissionRequested through the view model's LiveData rather than
                // requesting the permission here. setValue requires the main thread.
                fragment.getViewModel().eventLiveData.setValue(OnboardingAllowAccessViewModel.OnboardingViewEvent.PermissionRequested.INSTANCE);
                return;
            }
            case 15: {
                RamBoostedFragment fragment = (RamBoostedFragment) target;
                // The RAM result branches pass different ScanType values: JUNK here, ANTIVIRUS in
                // cases 16 and 17.
                fragment.getViewModel().navigateFromRamResult(ScanType.JUNK);
                return;
            }
            case 16: {
                RamFakeBoostedFragment fragment = (RamFakeBoostedFragment) target;
                fragment.getViewModel().navigateFromRamResult(ScanType.ANTIVIRUS);
                return;
            }
            case 17: {
                RamRecentlyFragment fragment = (RamRecentlyFragment) target;
                fragment.getViewModel().navigateFromRamResult(ScanType.ANTIVIRUS);
                return;
            }
            case 18: {
                RateReviewFirstFeedbackDialog dialog = (RateReviewFirstFeedbackDialog) target;
                ReviewLauncher launcher = (ReviewLauncher) dialog.reviewLauncher.getValue();
                FragmentActivity activity = dialog.requireActivity();
                // Launches the review flow with false and the defaults mask 2, then dismisses the
                // dialog.
                ReviewLauncher.DefaultImpls.launchWithDefaults(launcher, activity, false, 2, null);
                dialog.dismiss();
                return;
            }
            default: {
                // Any action code outside 0 to 18 ends up here, so the target must then be a
                // Function0.
                Function0 navigateToSelectCountries = (Function0) target;
                navigateToSelectCountries.invoke();
                return;
            }
        }
    }
}
