/*
 * Routes view clicks to actions chosen by an integer kind fixed at construction, with the target
 * cast to the screen, dialog, adapter holder or activity that kind expects. Most branches forward
 * to the target's view model: opening a feature, changing a selected plan index, purchasing,
 * posting an event or dismissing. Others navigate, start a mail intent, toggle list checkboxes,
 * start junk cleaning from the selected scan results, or launch a VPN country connection. One
 * listener instance serves one kind, so whoever creates it must pair each kind with a matching
 * target.
 */
package app.click

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.banner2.PurchaseUtils
import app.banner.cards.copy
import app.banner.cardsdouble.copy
import app.banner.reviews.copy
import banner.cardsreviews.copy
import ui.onboarding.copy
import app.di.factories.AppModel
import app.home.HomeViewModel
import app.junk.scanning.cleanCoroutine
import app.junk.scanning.JunkScanningViewModel
import app.model2.ScanType
import app.mirivio.MiriVioViewModel
import app.ram.ignorelist.AppListAdapter
import onboarding.OnboardingAllowAccessViewModel
import cynero.CyneRoAdapter as IgnoreListAdapter
import country.ConnectCountryJob
import country.VpnCountriesViewModel
import fast.safe.guard.vpn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import com.ixlaro.antivirus.presentation.result.AntEliminatedFragment
import com.ixlaro.antivirus.presentation.scanning.AntScanningFragment
import com.ixlaro.app.MainActivity
import com.ixlaro.banner.onboarding.bullets.BannerCardsBulletsFragment
import com.ixlaro.banner.onboarding.cardsbulletsbg.BannerCardsBulletsBgFragment
import com.ixlaro.banner.onboarding.cardsdouble.BannerCardsDoubleFragment
import com.ixlaro.banner.onboarding.cardsreviewbg.BannerCardsReviewBgFragment
import com.ixlaro.banner.onboarding.cardsreviews.BannerCardsReviewsFragment
import com.ixlaro.banner.onboarding.pricescale.BannerPriceScaleFragment
import com.ixlaro.banner.onboarding.timeline.BannerTimelineFragment
import com.ixlaro.banner.vpn.AlvaNoFragmentVpn
import com.ixlaro.home.presentation.AchievementsFragment
import com.ixlaro.home.presentation.SettingsFragment
import com.ixlaro.home.presentation.home.AgreeDialog
import com.ixlaro.home.presentation.home.HomeFragment
import com.ixlaro.junk.presentation.result.JunkRecentlyFragment
import com.ixlaro.junk.presentation.scanning.JunkScanningFragment
import com.ixlaro.onboarding.presentation.access.OnboardingAllowAccessFragment
import com.ixlaro.permission.PermissionAllowAccessDialog
import com.ixlaro.permission.PermissionAllowAccessFragment
import com.ixlaro.ram.presentation.result.RamBoostedFragment
import com.ixlaro.ram.presentation.result.RamFakeBoostedFragment
import com.ixlaro.ram.presentation.result.RamRecentlyFragment
import com.ixlaro.ratereview.presentation.RateReviewSecondDialog
import com.ixlaro.ratereview.presentation.RateReviewSecondFeedbackDialog
import com.ixlaro.vpn.presentation.countries.VpnCountriesFragment

/**
 * target is untyped and each branch casts it with as, so a kind paired with the wrong target type
 * throws ClassCastException on the first click rather than at construction.
 */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // These locals are shared by the branches that open junk (14, 0, 24) or antivirus (22,
        // 16), while other branches pass ScanType values directly.
        val junkType = ScanType.JUNK
        val antivirusType = ScanType.ANTIVIRUS
        when (kind) {
            // Kinds 20 and 19 trigger the same allow action, one from a fragment and one from a
            // dialog.
            20 -> {
                val fragment = target as PermissionAllowAccessFragment
                fragment.viewModel.onAllowClick()
            }
            // Flips the row's selection by computing the new value from the model, writing it to
            // the checkbox and then storing it back, so view and model agree after the click; two
            // taps restore the original state.
            15 -> {
                val holder = target as IgnoreListAdapter.IgnoreViewHolder
                val item = holder.app
                val newChecked = !item.selected
                holder.binding.checkbox.setChecked(newChecked)
                val item2 = holder.app
                item2.selected = newChecked
            }
            // The same toggle as kind 15 for the other app list adapter, with the checkbox cast
            // explicitly to CheckBox.
            21 -> {
                val holder = target as AppListAdapter.AppViewHolder
                val item = holder.app
                val newChecked = !item.selected
                val checkbox = holder.binding.checkbox as CheckBox
                checkbox.setChecked(newChecked)
                val item2 = holder.app
                item2.selected = newChecked
            }
            // Selects the plan at index 3 and then purchases; the state update comes first, so the
            // selection is already stored when purchase is called.
            6 -> {
                val fragment = target as BannerCardsReviewBgFragment
                val vm = fragment.viewModel
                val activity = fragment.requireActivity()
                vm.setState(vm.state.copy(selectedIndex = 3))
                vm.purchase(activity, false)
            }
            // Result screens each open another feature: fake-boosted opens VPN, boosted and
            // junk-recently open antivirus, and home, eliminated and RAM-recently open junk.
            23 -> {
                val fragment = target as RamFakeBoostedFragment
                fragment.viewModel.openFeature(ScanType.VPN)
            }
            22 -> {
                val fragment = target as RamBoostedFragment
                fragment.viewModel.openFeature(antivirusType)
            }
            16 -> {
                val fragment = target as JunkRecentlyFragment
                fragment.viewModel.openFeature(antivirusType)
            }
            14 -> {
                val fragment = target as HomeFragment
                fragment.viewModel.openFeature(junkType)
            }
            17 -> {
                val fragment = target as JunkScanningFragment
                val sharedVm = fragment.viewModel
                // Acts only when scanning has finished with data; in any other state the click
                // does nothing.
                if (sharedVm.state is JunkScanningViewModel.ViewState.Data) {
                    // Raises the stored successful-use counter by one, for example from 4 to 5,
                    // before cleaning starts.
                    sharedVm.preferences.setSuccessfulUseCount(sharedVm.preferences.getSuccessfulUseCount() + 1)
                    // items is the combined list handed to the Cleaning state, and each selected
                    // list keeps only the rows whose selected flag is set, in source order.
                    val items = ArrayList<AppModel>()
                    val selectedApp = ArrayList<AppModel>()
                    for (item in (sharedVm.state as JunkScanningViewModel.ViewState.Data).dataCacheFiles) {
                        if (item.selected) selectedApp.add(item)
                    }
                    val selectedLeftover = ArrayList<AppModel>()
                    for (item in (sharedVm.state as JunkScanningViewModel.ViewState.Data).dataApkFiles) {
                        if (item.selected) selectedLeftover.add(item)
                    }
                    val selectedCache = ArrayList<AppModel>()
                    for (item in (sharedVm.state as JunkScanningViewModel.ViewState.Data).dataTempFiles) {
                        if (item.selected) selectedCache.add(item)
                    }
                    val selectedSystem = ArrayList<AppModel>()
                    // Package selections are gathered here but left out of items, so they reach
                    // cleanCoroutine only through their own argument.
                    for (item in (sharedVm.state as JunkScanningViewModel.ViewState.Data).dataPackages) {
                        if (item.selected) selectedSystem.add(item)
                    }
                    val selectedAds = ArrayList<AppModel>()
                    for (item in (sharedVm.state as JunkScanningViewModel.ViewState.Data).dataLogFiles) {
                        if (item.selected) selectedAds.add(item)
                    }
                    // The order is cache, APK, temp, then log selections, so 2 cache rows and 1
                    // log row give a three-item list with the log row last.
                    items.addAll(selectedApp)
                    items.addAll(selectedLeftover)
                    items.addAll(selectedCache)
                    items.addAll(selectedAds)
                    // Cleaning starts at progress 0 with the combined list, and this state is set
                    // synchronously on the click before cleanCoroutine begins.
                    sharedVm.setState(JunkScanningViewModel.ViewState.Cleaning(0, items))
                    // Launched in viewModelScope, so the cleaning work belongs to the view model's
                    // lifetime rather than the fragment's and is cancelled when the view model is
                    // cleared.
                    sharedVm.viewModelScope.launch {
                        sharedVm.cleanCoroutine(
                            selectedApp,
                            selectedLeftover,
                            selectedCache,
                            selectedSystem,
                            selectedAds,
                            items
                        )
                    }
                }
            }
            // Selects index 1 and purchases, updating state before purchase just as kind 6 does.
            4 -> {
                val fragment = target as BannerCardsBulletsBgFragment
                val vm = fragment.viewModel
                val activity = fragment.requireActivity()
                vm.setState(vm.state.copy(selectedIndex = 1))
                vm.purchase(activity, false)
            }
            0 -> {
                val fragment = target as AntEliminatedFragment
                fragment.viewModel.openFeature(junkType)
            }
            19 -> {
                val dialog = target as PermissionAllowAccessDialog
                dialog.viewModel.onAllowClick()
            }
            // setValue posts the Agree event synchronously and must run on the main thread, which
            // is where click callbacks arrive.
            13 -> {
                val dialog = target as AgreeDialog
                dialog.viewModel.events.setValue(HomeViewModel.HomeEvent.Agree.INSTANCE)
            }
            // Kinds 7, 5 and 3 only change the selected index (to 3, 1 and 3) and do not purchase.
            7 -> {
                val fragment = target as BannerCardsReviewsFragment
                val vm = fragment.viewModel
                vm.setState(vm.state.copy(selectedIndex = 3))
            }
            8 -> {
                val fragment = target as BannerPriceScaleFragment
                val vm = fragment.viewModel
                val activity = fragment.requireActivity()
                // Purchases with whatever index the state already holds, since this branch changes
                // no selection.
                vm.purchase(activity, false)
            }
            2 -> {
                val activity = target as MainActivity
                // The bundle tags the limited-offer screen's source as timer, and navigation
                // happens before the click event is tracked.
                val bundle = bundleOf("source" to "timer")
                activity.navController.navigate(R.id.nav_action_to_limited_offer, bundle, null)
                val evt = AnalyticsEvents.obdeNiaClick
                val tracker = activity.appObserver.value
                tracker.track(evt)
            }
            1 -> {
                val fragment = target as AntScanningFragment
                val vm = fragment.viewModel
                // The enable event is tracked before onEnableClick runs.
                val evt = AnalyticsEvents.enableAntivirus
                vm.analytics.track(evt)
                vm.onEnableClick()
            }
            9 -> {
                val fragment = target as BannerTimelineFragment
                // fragment.activity is nullable, unlike requireActivity, so this call receives
                // null if the fragment is detached.
                PurchaseUtils.showPrivacyPolicy(fragment.activity)
            }
            10 -> {
                val fragment = target as AlvaNoFragmentVpn
                // Posts Ready to the VPN fragment's view model through its events LiveData.
                fragment.viewModel.events.setValue(MiriVioViewModel.ViewStateEvent.Ready.INSTANCE)
            }
            11 -> {
                val fragment = target as AchievementsFragment
                fragment.findNavController().navigate(R.id.nav_action_achievements_to_all_achievements, null, null)
            }
            5 -> {
                val fragment = target as BannerCardsDoubleFragment
                val vm = fragment.viewModel
                vm.setState(vm.state.copy(selectedIndex = 1))
            }
            3 -> {
                val fragment = target as BannerCardsBulletsFragment
                val vm = fragment.viewModel
                vm.setState(vm.state.copy(selectedIndex = 3))
            }
            18 -> {
                val fragment = target as OnboardingAllowAccessFragment
                val vm = fragment.viewModel
                // Sends Dismissed when permission is already granted and PermissionRequested
                // otherwise.
                if (vm.isGranted) {
                    vm.eventLiveData.setValue(OnboardingAllowAccessViewModel.OnboardingViewEvent.Dismissed)
                } else {
                    vm.eventLiveData.setValue(OnboardingAllowAccessViewModel.OnboardingViewEvent.PermissionRequested)
                }
            }
            24 -> {
                val fragment = target as RamRecentlyFragment
                fragment.viewModel.openFeature(junkType)
            }
            26 -> {
                val dialog = target as RateReviewSecondFeedbackDialog
                val vm = dialog.viewModel
                val activity = dialog.requireActivity()
                // The activity is taken before dismiss, then the ad is shown and the dialog closed
                // in that order.
                vm.showAd(activity, false)
                dialog.dismiss()
            }
            25 -> {
                val dialog = target as RateReviewSecondDialog
                // Closing is left to the view model here, unlike kind 26, where the dialog
                // dismisses itself.
                dialog.viewModel.dismiss()
            }
            12 -> {
                val fragment = target as SettingsFragment
                // fromParts builds a mailto URI with the support address as the scheme-specific
                // part and no fragment, and ACTION_SENDTO restricts handlers to apps that take
                // such addresses.
                val mailto = Uri.fromParts("mailto", fragment.getString(R.string.support_email), null)
                val intent = Intent(Intent.ACTION_SENDTO, mailto)
                try {
                    fragment.requireContext().startActivity(intent, null)
                } catch (e: ActivityNotFoundException) {
                    // No mail app is installed, so the tap does nothing.
                }
            }
            else -> {
                // Any kind not matched above, including negatives or values over 26, lands here
                // and expects a VpnCountriesFragment.
                val fragment = target as VpnCountriesFragment
                val vm = fragment.getViewModel()
                // The state is cast to Data and the first country flagged selected is used; if
                // none is selected, nothing is launched.
                val selectedCountry = (vm.state as VpnCountriesViewModel.ViewState.Data)
                    .countries.firstOrNull { it.selected }
                selectedCountry?.let {
                    // The connect job runs on the main dispatcher inside viewModelScope, so it is
                    // cancelled together with the view model.
                    vm.viewModelScope.launch(Dispatchers.Main) {
                        ConnectCountryJob(vm, it).run()
                    }
                }
            }
        }
    }
}
