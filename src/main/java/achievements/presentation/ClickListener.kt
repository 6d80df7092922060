/*
 * One View.OnClickListener serves many screens: the Int kind fixed at construction picks a branch
 * in onClick, and that branch casts target to the one type it expects and calls into it. The
 * branches navigate, dismiss, go back, start a purchase, or push a new view state or event into
 * the target's view model. A kind that matches no listed branch, including any negative value,
 * treats target as a no-argument function and invokes it. Each listener is bound to a single
 * target for its whole life.
 */
package achievements.presentation

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import banner.scroll.ScrollAdapter
import app.model2.ScanType
import app.permission.setup.AllowAccessDialogViewModel as PermissionAllowAccessDialogViewModel
import app.ram.ignorelist.RamScanViewModel as RamScanningViewModel
import app.ratereview.dialog.RatingPromptViewModel
import app.ui.vpnactions.VpnActionItemUi as ClickableAction
import app.ui.vpnactions.ClickableActionViewHolder
import app.banner.viewmodel.BannerViewModel
import app.banner.copy
import app.banner.onboarding.copy
import com.ixlaro.antivirus.presentation.threats.AntThreatsFragment
import com.ixlaro.app.MainActivity
import com.ixlaro.banner.limited.AlvaNoFragment
import com.ixlaro.banner.onboarding.cards3.BannerCards3Fragment
import com.ixlaro.banner.onboarding.radio.BannerRadioFragment
import com.ixlaro.banner.onboarding.timeline.BannerTimelineFragment
import com.ixlaro.banner.onboarding.toggler.BannerTogglerFragment
import com.ixlaro.banner.vpn.BannerFragmentVpn
import com.ixlaro.home.presentation.AchievementsFragment
import com.ixlaro.home.presentation.home.HomeFragment
import com.ixlaro.junk.presentation.result.JunkCleanedFragment
import com.ixlaro.onboarding.presentation.access.OnboardingAllowAccessFragment
import com.ixlaro.onboarding.presentation.result.OnboardingResultFragment
import com.ixlaro.onboarding.presentation.scanning.OnboardingScanningFragment
import com.ixlaro.permission.PermissionAllowAccessDialog
import com.ixlaro.permission.SupportUsageActivity
import com.ixlaro.ram.presentation.RamScanningFragment
import com.ixlaro.ram.presentation.result.RamFakeBoostedFragment
import com.ixlaro.ratereview.presentation.RateReviewFirstDialog
import com.ixlaro.ratereview.presentation.RateReviewSecondFeedbackDialog
import fast.safe.guard.vpn.R
import kotlinx.coroutines.launch
import onboarding.OnboardingAllowAccessViewModel
import onboarding.scanning.OnboardingScanningViewModel

// Shared click listener; [kind] selects which action runs on [target].
class ClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override fun onClick(view: android.view.View?) {
        // Each branch's cast also smart-casts target for the statements after it, so a cast whose
        // result is discarded is still what lets the member calls compile. A kind paired with a
        // target of the wrong type throws ClassCastException when the view is clicked, not when
        // the listener is built.
        when (kind) {
            0 -> {
                (target as AchievementDialogFragment)
                target.dismiss()
            }

            1 -> {
                (target as AntThreatsFragment)
                target.findNavController()
                    .navigate(R.id.action_antThreatsFragment_to_antCleaningFragment)
            }

            2 -> {
                (target as MainActivity)
                target.onBackPressedDispatcher.onBackPressed()
            }

            3 -> {
                (target as AlvaNoFragment)
                // requireActivity throws if the fragment is detached, so the purchase can only
                // start while the fragment is attached.
                target.viewModel.purchase(target.requireActivity())
            }

            4 -> {
                (target as BannerCards3Fragment)
                // Only selectSku changes in a copy of the current view state, so every other field
                // keeps its value through the update.
                target.viewModel.setViewState(target.viewModel.viewState.copy(selectSku = 1))
            }

            5 -> {
                (target as ScrollAdapter.HeaderViewHolder)
                target.closeListener()
            }

            6 -> {
                (target as BannerRadioFragment)
                target.viewModel.setViewState(
                    target.viewModel.viewState.copy(
                        premiumActivation = true,
                    )
                )
            }

            7 -> {
                (target as BannerTimelineFragment)
                target.viewModel.purchase(target.requireActivity())
            }

            8 -> {
                (target as BannerTogglerFragment)
                // The plain state field is flipped first and the same object is then posted, so
                // the field and stateLive agree. Two quick clicks toggle premiumActivation on and
                // back off.
                target.viewModel.state = target.viewModel.state.let {
                    it.copy(premiumActivation = !it.premiumActivation)
                }
                (target.viewModel.stateLive as MutableLiveData).postValue(target.viewModel.state)
            }

            9 -> {
                (target as BannerFragmentVpn).viewModel.setViewState(
                    target.viewModel.viewState.copy(selected = 2)
                )
            }

            10 -> {
                (target as AchievementsFragment)
                target.findNavController()
                    .navigate(R.id.nav_action_achievements_to_all_achievements)
            }

            11 -> {
                (target as HomeFragment).viewModel.onScanTypeSelected(ScanType.VPN)
            }

            12 -> {
                (target as JunkCleanedFragment).viewModel.onScanTypeSelected(ScanType.ANTIVIRUS)
            }

            13 -> {
                (target as OnboardingAllowAccessFragment).viewModel.eventLiveData.value =
                    OnboardingAllowAccessViewModel.OnboardingViewEvent.PermissionRequested
            }

            14 -> {
                (target as OnboardingResultFragment)
                target.viewModel.events.value = BannerViewModel.ViewEvent.ViewEventNone.INSTANCE
            }

            15 -> {
                (target as OnboardingScanningFragment).viewModel.eventChannel.value =
                    OnboardingScanningViewModel.Action.Skip
            }

            16 -> {
                (target as PermissionAllowAccessDialog).apply {
                    // Continue is chosen only when permissionState equals exactly 3, and every
                    // other value dismisses. The dialog view is hidden in both cases.
                    viewModel.actionEvent.value = if (viewModel.viewState.permissionState == 3) {
                        PermissionAllowAccessDialogViewModel.Action.Continue
                    } else {
                        PermissionAllowAccessDialogViewModel.Action.Dismiss
                    }
                    binding.dialogPermission.isVisible = false
                }
            }

            17 -> {
                (target as SupportUsageActivity).finish()
            }

            18 -> {
                target as RamScanningFragment
                val state = target.viewModel.state
                // Clicks in any state other than Data do nothing.
                if (state is RamScanningViewModel.ViewState.Data) {
                    // The success count goes up by one for each accepted click, before the boost
                    // begins.
                    target.viewModel.commonPrefs.setSuccessfulUseCount(target.viewModel.commonPrefs.getSuccessfulUseCount() + 1)
                    // Only apps whose selected flag is set are boosted. If none are set, Boosting
                    // still starts, with an empty list.
                    val apps = state.data.filter { it.selected }
                    // The state becomes Boosting at progress 0 before the job is launched, so the
                    // screen leaves Data at once and a second click falls into the ignored branch.
                    target.viewModel.setState(
                        RamScanningViewModel.ViewState.Boosting(
                            progress = 0,
                            selectedApps = apps,
                        )
                    )
                    // The view model's job stops the apps, runs the progress and counts the
                    // achievement; it is tied to the ViewModel, not to the fragment view.
                    target.viewModel.ramBoostJob(apps)
                }
            }

            19 -> {
                (target as RamFakeBoostedFragment).viewModel.onScanTypeSelected(ScanType.JUNK)
            }

            20 -> {
                (target as RateReviewFirstDialog).viewModel.run {
                    // The rating is saved before the event is chosen. Ratings below 4 go to
                    // feedback and 4 or more go to the store: 3 gives ShowFeedback, while 4 gives
                    // ShowStore.
                    commonPrefs.setRating(viewState.rating)
                    events.value = if (viewState.rating < 4) {
                        RatingPromptViewModel.RatingEvent.ShowFeedback.INSTANCE
                    } else {
                        RatingPromptViewModel.RatingEvent.ShowStore.INSTANCE
                    }
                    // The raw rating is tracked under "result" whichever event was picked.
                    analytics.track(
                        AnalyticsEvents.ratePopup.withParam("result", viewState.rating)
                    )
                }
            }

            21 -> {
                (target as RateReviewSecondFeedbackDialog).run {
                    // The ad is requested while the dialog is still attached, because
                    // requireActivity throws once it is detached. Dismissing comes after.
                    viewModel.showAd(requireActivity(), false)
                    dismiss()
                }
            }

            22 -> {
                (target as ClickableActionViewHolder).run {
                    // A null item makes the return leave run without calling onItemClick. A
                    // non-null item that is not a ClickableAction throws on the cast.
                    onItemClick(item?.let { it as ClickableAction } ?: return@run)
                }
            }

            else -> {
                (target as (() -> Unit)).invoke()
            }
        }
    }
}
