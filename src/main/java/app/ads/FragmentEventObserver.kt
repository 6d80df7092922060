/*
 * Routes LiveData values from many screens through one observer, choosing a branch by kind. Each
 * branch casts owner and value to its own pair of types, then updates views, launches a result
 * launcher, shows a short error snackbar or navigates with the NavController. The kind 5, 11 and
 * 12 paywalls write a purchaseSuccessful flag before dismissing. Kind 24 hands off to
 * FragmentStateObserver, and kind 25 serves two owners told apart by runtime type. Every kind with
 * no branch of its own is treated as the rating dialog.
 */
package app.ads

import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.activity.l_2
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.alvano.AlvaNoViewModel
import app.banner2.PurchaseUtils
import app.banner.TogglerViewModel
import app.banner.cards.BannerCardsBulletsViewModel
import app.banner.timeline.TimelineViewModel
import app.mirivio.MiriVioViewModel
import app.ram.ignorelist.AppListAdapter
import app.ram.ignorelist.RamIgnoreListViewModel
import app.ratereview.dialog.RatingPromptViewModel
import app.ui.observers.FragmentStateObserver
import app.vpn.offer.BillingViewModel
import billing.BillingState
import com.ixlaro.junk.presentation.result.JunkResultViewModel as JunkCleanedViewModel
import com.google.android.material.snackbar.Snackbar
import com.ixlaro.antivirus.presentation.scanning.AntScanningFragment
import com.ixlaro.banner.limited.AlvaNoFragment
import com.ixlaro.banner.onboarding.bullets.BannerCardsBulletsFragment
import com.ixlaro.banner.onboarding.timeline.BannerTimelineFragment
import com.ixlaro.banner.onboarding.toggler.BannerTogglerFragment
import com.ixlaro.home.presentation.SettingsFragment
import com.ixlaro.junk.presentation.result.JunkCleanedFragment
import com.ixlaro.junk.presentation.result.JunkRecentlyFragment
import com.ixlaro.onboarding.presentation.scanning.OnboardingScanningFragment
import com.ixlaro.ram.presentation.RamIgnoreListFragment
import com.ixlaro.ram.presentation.result.RamBoostedFragment
import com.ixlaro.ram.presentation.result.RamFakeBoostedFragment
import com.ixlaro.ram.presentation.result.RamRecentlyFragment
import com.ixlaro.ratereview.presentation.RateReviewFirstDialog
import extensions.openMarket
import fast.safe.guard.vpn.R
import scanning.AntScanningViewModel
import settings.presentation.SettingsViewModel

// Observer shared by many screens; [kind] selects which handler runs for [owner].
class FragmentEventObserver(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : Observer<Any?> {
    /**
     * Each kind fixes the owner and value types; a mismatched pair throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Kinds with no branch of their own, such as 0, 1 or 3, fall to the final branch and are
        // handled as rating dialog events.
        when (kind) {
            // Scan progress: the label shows the item being scanned, and the relaunch button
            // follows the error flag, so it hides again once a later state clears the error.
            2 -> {
                val fragment = owner as AntScanningFragment
                val state = value as AntScanningViewModel.ViewState
                with(fragment.binding) {
                    tvPhoneScan.text = state.scanningItem
                    // Relaunch is offered only when the scan stopped with an error.
                    btnRelaunch.isVisible = state.isError
                }
            }
            // Limited offer: an expired timer closes the dialog, NotLoggedIn starts
            // resultLauncher, and a purchase error shows a short snackbar; any other event leaves
            // the screen as it is.
            4 -> {
                val fragment = owner as AlvaNoFragment
                when (value as AlvaNoViewModel.ViewEvent) {
                    is AlvaNoViewModel.ViewEvent.TimerExpired -> fragment.dismiss()
                    is AlvaNoViewModel.ViewEvent.NotLoggedIn -> fragment.resultLauncher.launch(Unit)
                    is AlvaNoViewModel.ViewEvent.PurchaseError ->
                        Snackbar.make(fragment.requireView(), R.string.error, Snackbar.LENGTH_SHORT).show()
                    else -> Unit
                }
            }
            // Cards-with-bullets paywall: both ways out write the flag, true after a purchase and
            // false on dismiss, so each way out leaves a value under the key unless sharedStore is
            // null.
            5 -> {
                val fragment = owner as BannerCardsBulletsFragment
                when (value as BannerCardsBulletsViewModel.BannerAction) {
                    BannerCardsBulletsViewModel.BannerAction.PurchaseSuccess -> {
                        // The result is written before dismiss so the previous screen reads it.
                        fragment.sharedStore?.set("purchaseSuccessful", true)
                        // Dismiss runs even when sharedStore is null and nothing was stored.
                        fragment.dismiss()
                    }
                    BannerCardsBulletsViewModel.BannerAction.Dismiss -> {
                        fragment.sharedStore?.set("purchaseSuccessful", false)
                        fragment.dismiss()
                    }
                    // The screen stays open while resultLauncher runs with a Unit input.
                    BannerCardsBulletsViewModel.BannerAction.ShowLogin -> fragment.resultLauncher.launch(Unit)
                    BannerCardsBulletsViewModel.BannerAction.ShowError ->
                        Snackbar.make(fragment.binding.root, R.string.error, Snackbar.LENGTH_SHORT).show()
                    else -> Unit
                }
            }
            // Timeline paywall: only the success state writes the flag and closes; the not-logged
            // and error states leave the screen open and write nothing.
            11 -> {
                val fragment = owner as BannerTimelineFragment
                when (value as TimelineViewModel.TimelineEvent) {
                    is TimelineViewModel.TimelineEvent.SuccessState -> {
                        // The flag goes through the field named viewModelFactory, under the same
                        // key as the other paywalls; a null field skips the write but not the
                        // dismiss.
                        fragment.viewModelFactory?.set("purchaseSuccessful", true)
                        fragment.dismiss()
                    }
                    is TimelineViewModel.TimelineEvent.NotLoggedState -> fragment.resultLauncher.launch(Unit)
                    is TimelineViewModel.TimelineEvent.ErrorState ->
                        Snackbar.make(fragment.binding.root, R.string.error, Snackbar.LENGTH_SHORT).show()
                    else -> Unit
                }
            }
            12 -> {
                val fragment = owner as BannerTogglerFragment
                when (value as TogglerViewModel.Event) {
                    // Idle: bought; ActivationSuccessEvent: the close flow (screen closed logged).
                    is TogglerViewModel.Event.Idle, is TogglerViewModel.Event.ActivationSuccessEvent -> {
                        // The flag is derived from the event, true for Idle and false for
                        // ActivationSuccessEvent, so one branch covers both exits.
                        fragment.entryState?.set("purchaseSuccessful", value is TogglerViewModel.Event.Idle)
                        fragment.dismiss()
                    }
                    // paywall_blocker_shown: asks before closing, offering the trial.
                    is TogglerViewModel.Event.Close -> PurchaseUtils.showBuyDialog(
                        fragment,
                        { fragment.viewModel.handleClose() },
                        { fragment.viewModel.purchase(fragment.requireActivity(), true) },
                        R.string.tv_free_trial,
                    )
                    is TogglerViewModel.Event.NotLoggedEvent -> fragment.accountLauncher.launch(Unit)
                    is TogglerViewModel.Event.ErrorEvent ->
                        Snackbar.make(fragment.binding.root, R.string.error, Snackbar.LENGTH_SHORT).show()
                    else -> Unit
                }
            }
            // Here the owner is the offer's view model itself, which observes billing state rather
            // than view events.
            16 -> {
                val viewModel = owner as MiriVioViewModel
                val state = value as BillingState
                // A purchase closes the offer; the product is refreshed either way.
                if (state.hasPurchases()) {
                    // Observer callbacks run on the main thread, so setting value directly is
                    // allowed here; without purchases no event is sent.
                    viewModel.events.value = MiriVioViewModel.ViewStateEvent.Ready.INSTANCE
                }
                // The new state takes the product matching vpnAlvaNoSku and keeps the old
                // currentTime, so a billing update does not disturb the time already shown.
                viewModel.viewState = MiriVioViewModel.ViewState(
                    state.findProduct(viewModel.vpnAlvaNoSku),
                    viewModel.viewState.currentTime,
                )
                (viewModel.viewStateLiveData as MutableLiveData<MiriVioViewModel.ViewState>).value = viewModel.viewState
            }
            // Settings events: this when has only these two branches, so Dismiss and Retry are the
            // only events acted on.
            18 -> {
                val fragment = owner as SettingsFragment
                when (value as SettingsViewModel.Event) {
                    // Not logged in: the account picker lets the user sign in.
                    SettingsViewModel.Event.Dismiss -> fragment.accountPickerLauncher.launch(Unit)
                    SettingsViewModel.Event.Retry ->
                        Snackbar.make(fragment.requireView(), R.string.error, Snackbar.LENGTH_SHORT).show()
                }
            }
            // Junk cleaned screen: the rate prompt, both VPN offers and other features are reached
            // through the NavController; other events do nothing.
            20 -> {
                val fragment = owner as JunkCleanedFragment
                when (val event = value as JunkCleanedViewModel.Event) {
                    is JunkCleanedViewModel.Event.ShowRateDialog ->
                        fragment.findNavController().navigate(event.actionRes, null, null)
                    // Both offers carry the source screen_junk_cleaned, which names this screen to
                    // the offer it opens.
                    JunkCleanedViewModel.Event.OpenVpnOffer -> fragment.findNavController().navigate(
                        R.id.nav_action_to_vpn_offer,
                        bundleOf("source" to "screen_junk_cleaned"),
                        null,
                    )
                    JunkCleanedViewModel.Event.OpenAlvaNo -> fragment.findNavController().navigate(
                        R.id.nav_action_to_limited_offer_vpn,
                        bundleOf("source" to "screen_junk_cleaned"),
                        null,
                    )
                    is JunkCleanedViewModel.Event.OpenFeature -> {
                        // The result screen is popped so the feature replaces it on the back stack.
                        fragment.findNavController().popBackStack()
                        // The feature travels as the parcelable appFeature, and the destination id
                        // is whatever l_2.v returns for that feature.
                        val args = Bundle()
                        args.putParcelable("appFeature", event.feature)
                        fragment.findNavController().navigate(l_2.v(event.feature), args, null)
                    }
                    else -> Unit
                }
            }
            // Forwards the offer answer; because of the Boolean cast, a null value throws before
            // the view model is reached.
            21 -> (owner as JunkRecentlyFragment).viewModel.onOfferDismissed(value as Boolean)
            // The value itself is ignored; any emission triggers the clean.
            23 -> {
                // The paywall opened by Clean (or back) returns here, bought or not: the checked files
                // are cleaned, then the result screen follows.
                (owner as OnboardingScanningFragment).viewModel.cleanChecked()
            }
            // The fake-boost result renders like the other RAM result screens.
            24 -> FragmentStateObserver(owner as RamFakeBoostedFragment, 24).onChanged(value)
            // Two owners share kind 25: the ignore list renders UiState, and any other owner is
            // cast to RamRecentlyFragment and gets the Boolean offer answer.
            25 -> if (owner is RamIgnoreListFragment) {
                val binding = owner.binding
                val state = value as RamIgnoreListViewModel.UiState
                // Progress shows only while Loading, and the empty text shows on Error or on Data
                // with no items. For example, Data with zero apps hides progress and shows the
                // empty text, while Data with three apps hides both.
                binding.progress.isVisible = state is RamIgnoreListViewModel.UiState.Loading
                binding.tvEmpty.isVisible =
                    state is RamIgnoreListViewModel.UiState.Error ||
                        (state is RamIgnoreListViewModel.UiState.Data && state.data.isEmpty())
                if (state is RamIgnoreListViewModel.UiState.Data) {
                    // The adapter's own list is replaced in place, so earlier items never linger,
                    // and notifyDataSetChanged redraws every row.
                    val adapter = binding.recyclerView.adapter as AppListAdapter
                    adapter.items.clear()
                    adapter.items.addAll(state.data)
                    adapter.notifyDataSetChanged()
                }
            } else {
                (owner as RamRecentlyFragment).viewModel.onOfferDismissed(value as Boolean)
            }
            // RAM boosted screen: only the VPN card depends on billing. Its icon turns active when
            // canUseFeatures is true, and its title color and pro badge come from the state.
            26 -> {
                val fragment = owner as RamBoostedFragment
                val state = value as BillingViewModel.ViewState
                val context = fragment.requireContext()
                with(fragment.binding.clVpn) {
                    (icon as ImageView).setImageResource(
                        if (state.canUseFeatures()) R.drawable.ic_vpn_icon else R.drawable.ic_vpn_icon_disable
                    )
                    tvTitle.setText(R.string.vpn_connection)
                    tvTitle.setTextColor(ContextCompat.getColor(context, state.getTextColor()))
                    // The badge sits on the right of the title; the other three sides stay empty.
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, state.getProBadge(context), null)
                    tvDesc.setText(R.string.find_the_most)
                }
                // The junk and antivirus cards get fixed icons and texts, redrawn the same way on
                // every state.
                with(fragment.binding.clJunk) {
                    (icon as ImageView).setImageResource(R.drawable.ic_junk_white_32)
                    tvTitle.setText(R.string.junk_files_cleaning)
                    tvDesc.setText(R.string.get_rid_of_unnecessary)
                }
                with(fragment.binding.clAntivirus) {
                    (icon as ImageView).setImageResource(R.drawable.ic_antivirus_white_32)
                    tvTitle.setText(R.string.antivirus)
                    tvDesc.setText(R.string.check_your_phone)
                }
            }
            // Fake boost events: both offers are tagged screen_ram_boosted, and a review request
            // navigates to the destination the event carries.
            27 -> {
                val fragment = owner as RamFakeBoostedFragment
                when (val event = value as BillingViewModel.Event) {
                    BillingViewModel.Event.ShowVpnOffer.INSTANCE -> fragment.findNavController()
                        .navigate(R.id.nav_action_to_vpn_offer, bundleOf("source" to "screen_ram_boosted"), null)
                    is BillingViewModel.Event.ShowReviewDialog ->
                        fragment.findNavController().navigate(event.destination, null, null)
                    is BillingViewModel.Event.GoToFeature -> {
                        // The result screen is popped so the feature screen takes its place.
                        fragment.findNavController().popBackStack()
                        // As in kind 20, the feature goes under appFeature, and the destination id
                        // comes from l_2.v.
                        val args = Bundle()
                        args.putParcelable("appFeature", event.feature)
                        fragment.findNavController().navigate(l_2.v(event.feature), args, null)
                    }
                    BillingViewModel.Event.ShowAlvaNo.INSTANCE -> fragment.findNavController()
                        .navigate(R.id.nav_action_to_limited_offer_vpn, bundleOf("source" to "screen_ram_boosted"), null)
                    else -> Unit
                }
            }
            // Recently screen: the VPN row follows the same billing rules as kind 26 for icon,
            // text color and pro badge, but its text is left as it was set.
            28 -> {
                val fragment = owner as RamRecentlyFragment
                val state = value as BillingViewModel.ViewState
                val context = fragment.requireContext()
                with(fragment.binding.vpn) {
                    ivIcon.setImageResource(
                        if (state.canUseFeatures()) R.drawable.ic_vpn_icon else R.drawable.ic_vpn_icon_disable
                    )
                    tvText.setTextColor(ContextCompat.getColor(context, state.getTextColor()))
                    tvText.setCompoundDrawablesWithIntrinsicBounds(null, null, state.getProBadge(context), null)
                }
            }
            else -> {
                // Rating dialog: ShowFeedback moves to the feedback screen, ShowStore opens the
                // store and closes, and every other event just closes.
                val dialog = owner as RateReviewFirstDialog
                when (value as RatingPromptViewModel.RatingEvent) {
                    is RatingPromptViewModel.RatingEvent.ShowFeedback ->
                        dialog.findNavController().navigate(R.id.action_rateFirst_to_rateFirstFeedback, null, null)
                    is RatingPromptViewModel.RatingEvent.ShowStore -> {
                        // Four and five stars go to the store page of this app.
                        dialog.activity?.let { it.openMarket(it.packageName, null) }
                        // Dismiss still runs when the dialog has no activity and the store could
                        // not be opened.
                        dialog.dismiss()
                    }
                    else -> dialog.dismiss()
                }
            }
        }
    }
}
