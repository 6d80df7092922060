/*
 * Routes view clicks to screen-specific actions: one View.OnClickListener holds a target object
 * and an integer, and each click runs the branch picked by that integer. Each branch first casts
 * the target to the one type it expects, then updates that object's view model state, starts a
 * purchase, emits a one-shot action or event, or navigates. The listener stores nothing beyond its
 * two constructor values, so a target that does not match its type is only found at click time, as
 * a ClassCastException. Any type outside 0 to 22 falls through to the catalog item view holder
 * branch.
 */
package app.banner.onboarding

import android.view.View
import android.widget.CheckBox
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.model2.ScanType as AppFeature
import vpn.VpnActionViewHolder as CatalogItemViewHolder
import com.hadilq.liveevent.LiveEvent
import com.ixlaro.banner.onboarding.cards3.BannerCards3Fragment
import com.ixlaro.banner.onboarding.cardsbulletsbg.BannerCardsBulletsBgFragment
import com.ixlaro.banner.onboarding.cardsdouble.BannerCardsDoubleFragment
import com.ixlaro.banner.onboarding.pricescale.BannerPriceScaleFragment
import com.ixlaro.banner.onboarding.radio.BannerRadioFragment
import com.ixlaro.banner.onboarding.timeline.BannerTimelineFragment
import com.ixlaro.banner.onboarding.toggler.BannerTogglerFragment
import com.ixlaro.banner.vpn.BannerFragmentVpn
import com.ixlaro.banner.vpn.AlvaNoFragmentVpn
import com.ixlaro.billing.Response
import com.ixlaro.home.presentation.AchievementsFragment
import com.ixlaro.home.presentation.home.HomeFragment
import com.ixlaro.junk.presentation.result.JunkRecentlyFragment
import com.ixlaro.junk.presentation.scanning.JunkScanningFragment
import com.ixlaro.permission.PermissionAllowAccessDialog
import app.permission.setup.AllowAccessDialogViewModel as PermissionAllowAccessDialogViewModel
import com.ixlaro.permission.PermissionAllowAccessFragment
import com.ixlaro.permission.showPermissionOverlay
import com.ixlaro.ram.presentation.result.RamBoostedFragment
import com.ixlaro.ram.presentation.result.RamFakeBoostedFragment
import com.ixlaro.ram.presentation.result.RamRecentlyFragment
import com.ixlaro.ratereview.presentation.RateReviewFirstDialog
import com.ixlaro.ratereview.presentation.RateReviewSecondDialog
import fast.safe.guard.vpn.R
import app.ram.ignorelist.RamListAdapter
import app.ratereview.dialog.RatingSelectViewModel
import banner.scroll.ScrollAdapter
import app.banner.timeline.TimelineViewModel
import app.banner.TogglerViewModel
import app.banner2.PurchaseUtils.logPurchaseEvent as logPurchase
import app.banner2.PurchaseUtils.showPrivacyPolicy
import app.mirivio.MiriVioViewModel as AlvaNoViewModel
import app.mirivio.copy
import banner.radio.copy
import ui.onboarding.copy

// Shared click handler; [type] selects the action performed on [target].
class ClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast runs before any action, so a wrong pairing of target and type fails before any
        // state or navigation changes.
        when (type) {
            0 -> (target as BannerCards3Fragment).let {
                val viewModel = it.viewModel
                // copy keeps every other field of the current state and only replaces the selected
                // card.
                viewModel.changeState(viewModel.state.copy(selectedCard = 2))
            }
            1 -> (target as BannerCardsBulletsBgFragment).let {
                val viewModel = it.viewModel
                val activity = it.requireActivity()
                // The selected card is written to state before showBuy is called.
                viewModel.changeState(viewModel.state.copy(selectedCard = 3))
                viewModel.showBuy(activity, false)
            }
            2 -> (target as BannerCardsDoubleFragment).let {
                it.viewModel.purchase(it.requireActivity(), false)
            }
            3 -> (target as ScrollAdapter.FooterViewHolder).let {
                it.buyListener()
            }
            4 -> (target as BannerPriceScaleFragment).let {
                // Uses the nullable activity property instead of requireActivity, so a detached
                // fragment passes null here rather than throwing.
                showPrivacyPolicy(it.activity)
            }
            5 -> (target as BannerRadioFragment).let {
                val viewModel = it.viewModel
                // Always clears the flag rather than toggling it, so repeated clicks leave it
                // false.
                viewModel.changeState(viewModel.state.copy(isChecked = false))
            }
            6 -> (target as BannerTimelineFragment).let {
                val viewModel = it.viewModel
                // A user who has already purchased gets a Close action instead of a second
                // purchase attempt.
                if (viewModel.billing.isPurchased()) {
                    viewModel.action.value = TimelineViewModel.Action.Close
                } else {
                    viewModel.makePurchase()
                }
            }
            7 -> (target as BannerTogglerFragment).let {
                val viewModel = it.viewModel
                // Same rule as the timeline branch, but it checks the active subscription instead
                // of the billing purchase state.
                if (viewModel.subscription.isActive()) {
                    viewModel.action.value = TogglerViewModel.Action.Close
                } else {
                    viewModel.onClick()
                }
            }
            8 -> (target as BannerFragmentVpn).let {
                val viewModel = it.viewModel
                // Moves the VPN banner to page 1 and keeps the rest of its state.
                viewModel.updateState(viewModel.state.copy(page = 1))
            }
            9 -> (target as AlvaNoFragmentVpn).let {
                val viewModel = it.viewModel
                val activity = it.requireActivity()
                val product = viewModel.offerState.product
                val response: Response
                // With no product loaded, the product load is started again and an Error action is
                // posted. A synthetic Response with code 99 is built so the analytics call below
                // still records the failed click.
                if (product == null) {
                    viewModel.billing.loadProducts()
                    viewModel.action.value = AlvaNoViewModel.Action.Error
                    response = Response(99, "product=null when click buy")
                } else {
                    response = viewModel.billing.launchPurchase(activity, product, null)
                    // NotLogged is checked before the general error. A response that is neither
                    // leaves the action unchanged.
                    if (response.isNotLogged()) {
                        viewModel.action.value = AlvaNoViewModel.Action.NotLogged
                    } else if (response.isOtherError()) {
                        viewModel.action.value = AlvaNoViewModel.Action.Error
                    }
                }
                // Runs on every path, including the null-product path, so each buy click is logged
                // with the limited_offer_vpn label.
                logPurchase(viewModel.analytics, product, response, viewModel.purchaseSource, "limited_offer_vpn")
            }
            10 -> (target as AchievementsFragment).let {
                it.findNavController().navigate(R.id.nav_action_achievements_to_all_achievements)
            }

            11 -> (target as HomeFragment).let {
                it.viewModel.openFeature(AppFeature.ANTIVIRUS)
            }
            12 -> (target as JunkRecentlyFragment).let {
                // Branches 12, 17 and 19 all open the VPN feature from their result screens.
                it.viewModel.openFeature(AppFeature.VPN)
            }
            13 -> (target as JunkScanningFragment).let {
                it.viewModel.startScan(0L)
            }
            14 -> (target as PermissionAllowAccessDialog).let {
                // The cast to LiveEvent lets the value be assigned here, so Retry is delivered to
                // observers as a one-shot event.
                val action = it.viewModel.action as LiveEvent<PermissionAllowAccessDialogViewModel.Action>
                action.value = PermissionAllowAccessDialogViewModel.Action.Retry
            }
            15 -> (target as PermissionAllowAccessFragment).let {
                it.viewModel.finish()
            }
            16 -> (target as RamListAdapter.AppItemViewHolder).let {
                // The checkbox and the model both receive the same negated value, so the view and
                // the data stay in step. For example, true becomes false in both.
                val selected = !it.app.selected
                (it.binding.checkbox as CheckBox).isChecked = selected
                it.app.selected = selected
            }

            17 -> (target as RamBoostedFragment).let {
                it.viewModel.openFeature(AppFeature.VPN)
            }
            18 -> (target as RamFakeBoostedFragment).let {
                // The settings launcher receives this app's package name, and the overlay is shown
                // right after the launch call.
                it.settingsLauncher.launch(it.requireContext().packageName)
                val context = it.requireContext()
                it.showPermissionOverlay(context)
            }
            19 -> (target as RamRecentlyFragment).let {
                it.viewModel.openFeature(AppFeature.VPN)
            }
            20 -> (target as RateReviewFirstDialog).let {
                it.viewModel.dismiss()
            }
            21 -> (target as RateReviewSecondDialog).let {
                val viewModel = it.viewModel
                // Ratings below 8 open feedback and 8 or more open the store. For example, 7 gives
                // OpenFeedback and 8 gives OpenStore. The analytics event is tracked in both
                // cases.
                if (viewModel.viewState.rating < 8) {
                    viewModel.events.value = RatingSelectViewModel.RatingSelectEvent.OpenFeedback.INSTANCE
                } else {
                    viewModel.events.value = RatingSelectViewModel.RatingSelectEvent.OpenStore.INSTANCE
                }
                val event = AnalyticsEvents.rateFullscreen
                // The raw rating is attached as the result parameter before tracking.
                event.withParam("result", viewModel.viewState.rating)
                viewModel.analytics.track(event)
            }
            22 -> (target as () -> Unit).let {
                // Lets any caller supply a plain no-argument lambda as the click action.
                it()
            }
            else -> (target as CatalogItemViewHolder).let { holder ->
                holder.item?.let { item -> holder.onItemClick(item) }
            }
        }
    }
}
