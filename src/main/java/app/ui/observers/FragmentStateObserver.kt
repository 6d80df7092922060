/*
 * Turns LiveData emissions from many screens into view updates, navigation and follow-up
 * view-model events. Every emission enters onChanged, which casts target and value to the pair its
 * branch expects and then either renders inline or hands off to a private helper. Some branches
 * form two-step chains: a billing branch writes into a view model by posting an event or
 * republishing its view state, and another instance on the matching screen reacts to it. Purchase
 * sheets record their outcome under purchaseSuccessful in savedStateHandle before they close.
 * Missing products or offers show "-.--" in price labels instead of failing.
 */
package app.ui.observers

import achievements.AntivirusAchievement
import app.analytics.AnalyticsEvents
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import antivirus.AntEliminatedManager
import scanning.AntScanningViewModel
import app.banner.onboarding.BannerCards3ViewModel
import app.banner.onboarding.CardsHideAction
import app.banner.onboarding.CardsShowAction
import billing.BillingState
import com.google.android.material.snackbar.Snackbar
import com.ixlaro.antivirus.presentation.cleaning.AntCleaningFragment
import com.ixlaro.antivirus.presentation.result.AntEliminatedFragment
import com.ixlaro.antivirus.presentation.scanning.AntScanningFragment
import com.ixlaro.app.MainActivity
import com.ixlaro.banner.limited.AlvaNoFragment
import com.ixlaro.banner.onboarding.cards3.BannerCards3Fragment
import com.ixlaro.banner.onboarding.cardsreviewbgwhite.BannerCardsReviewBgWhiteFragment
import com.ixlaro.banner.onboarding.longscroll.BannerScrollFragment
import com.ixlaro.banner.onboarding.radio.BannerRadioFragment
import app.banner.timeline.TimelineViewModel as BannerTimelineViewModel
import com.ixlaro.banner.onboarding.unlockcontent.BannerUnlockContentFragment
import com.ixlaro.banner.vpn.BannerFragmentVpn
import com.ixlaro.banner.vpn.AlvaNoFragmentVpn
import com.ixlaro.home.presentation.AchievementsFragment
import com.ixlaro.home.presentation.SettingsFragment
import com.ixlaro.home.presentation.home.AgreeDialog
import com.ixlaro.junk.presentation.result.JunkCleanedFragment
import com.ixlaro.junk.presentation.result.JunkRecentlyFragment
import com.ixlaro.junk.presentation.result.JunkResultViewModel
import com.ixlaro.junk.presentation.result.isConnected
import com.ixlaro.junk.presentation.scanning.JunkScanningFragment
import com.ixlaro.onboarding.presentation.OnboardingFragment
import com.ixlaro.ram.presentation.result.RamBoostedFragment
import com.ixlaro.ram.presentation.result.RamFakeBoostedFragment
import com.ixlaro.ram.presentation.result.RamRecentlyFragment
import app.vpn.offer.BillingViewModel
import com.ixlaro.ratereview.presentation.RateReviewFirstDialog
import com.ixlaro.ratereview.presentation.RateReviewSecondDialog
import remoteconfig.RemoteConfigSettings
import dashboard.DashboardViewModel
import extensions.openMarket
import achievementpopup.showAchievement
import fast.safe.guard.vpn.R
import app.model2.ScanType as Feature
import settings.presentation.AchievementsViewModel
import settings.presentation.SettingsViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import java.util.Locale
import java.util.UnknownFormatConversionException
import junkmodel.JunkGroup
import app.junk.scanning.JunkScanningViewModel
import app.junk.scanning.RecyclerModel
import kotlinx.coroutines.launch
import alvano.AlvaNoType
import app.alvano.AlvaNoViewModel
import app.di5.MainViewModel
import storage.StorageViewModel
import app.banner2.PurchaseUtils
import banner.radio.BannerRadioViewModel
import app.ratereview.dialog.RatingSelectViewModel
import app.ratereview.dialog.RatingPromptViewModel
import app.banner.onboarding2.BannerCardsReviewBgWhiteViewModel
import app.banner.onboarding2.DismissAction
import app.banner.onboarding2.ShowPromptAction
import banner.scroll.BuyAction
import banner.scroll.LongScrollViewModel
import banner.scroll.ScrollEndAction
import di.StorageUnmountedException
import banner.unlock.BannerUnlockContentViewModel
import banner.unlock.OnDismissAction
import banner.unlock.OnPurchaseAction
import app.mirivio.MiriVioViewModel as AlvaNoVpnViewModel
import app.mirivio.MiriVioViewModel
import app.mirivio.BannerViewModelVpn

// One observer class for many screens; handlerId selects which target and state type are handled.
class FragmentStateObserver(val target: Any, val handlerId: Int) :
    Observer<Any?> {
    /**
     * Both target and value are cast without any type check, so each instance must observe a
     * LiveData whose values match its branch; a mismatch throws ClassCastException on the first
     * emission. Branches 16 to 28 delegate to helpers below. Every id outside 0–28, negative ones
     * included, falls to updateOfferAvailability, which expects a DashboardViewModel target.
     */
    override fun onChanged(value: Any?) {
        when (handlerId) {
            0 -> {
                val fragment = target as AntCleaningFragment
                val state = value as AntCleaningViewModel.ViewState
                // When consume() returns null, this emission changes nothing on screen.
                val step = state.progress.consume()
                if (step != null) {
                    // Ordinals 0–2 choose the title of the current removal phase. Ordinal 3 ends
                    // cleaning instead, and any higher ordinal throws
                    // NoWhenBranchMatchedException. Example: ordinal 1 selects
                    // removing_viral_threats, which is then formatted together with
                    // removingThreats.content.
                    val titleRes = when (step.ordinal) {
                        0 -> R.string.removing_privacy_threats
                        1 -> R.string.removing_viral_threats
                        2 -> R.string.removing_threats_of_vulnerability
                        3 -> {
                            // onCleaningFinished runs in the fragment's lifecycleScope, so it is
                            // tied to that lifecycle. The return skips setStepText, so the final
                            // step never shows a phase title.
                            fragment.lifecycleScope.launch { fragment.onCleaningFinished() }
                            return
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Reached only for ordinals 0–2.
                    fragment.setStepText(fragment.formatStepText(titleRes, state.removingThreats.content))
                }
                return
            }
            1 -> {
                val fragment = target as AntEliminatedFragment
                val isDismissed = value as Boolean
                val viewModel = fragment.viewModel
                // The offer event is posted only when the dismissal flag is true and
                // getOfferShownTime() still returns 0L. A false flag, or a non-zero stored time,
                // posts nothing. postValue hands the event to the main thread later, not inside
                // this call.
                if (isDismissed && viewModel.preferences.getOfferShownTime() == 0L) {
                    viewModel.events.postValue(AntEliminatedManager.AntEliminatedEvent.ShowOffer)
                }
                return
            }
            2 -> {
                val fragment = target as AntScanningFragment
                val event = value as AntScanningViewModel.Event
                if (event == AntScanningViewModel.Event.OpenCleaning) {
                    // launchWhenStarted suspends until the fragment is at least STARTED, so
                    // openCleaning is not attempted while the fragment is stopped.
                    fragment.lifecycleScope.launchWhenStarted { fragment.openCleaning() }
                } else if (event == AntScanningViewModel.Event.NoThreats) {
                    val bundle = bundleOf("isClean" to true)
                    // Non-subscribers are offered an ad first. When showAd returns true, opening
                    // the result screen is deferred until the fragment is started again, and the
                    // direct navigation below is skipped. Subscribers, and non-subscribers for
                    // whom showAd returns false, navigate straight away. Both paths carry the same
                    // isClean=true bundle.
                    if (!fragment.subscriptionChecker.isPurchased()) {
                        if (fragment.scanManager.showAd(fragment.requireActivity(), false)) {
                            fragment.lifecycleScope.launchWhenStarted { fragment.openEliminated(bundle) }
                            return
                        }
                    }
                    fragment.findNavController()
                        .navigate(R.id.action_antScanningFragment_to_antEliminatedFragment, bundle, null)
                } else if (event == AntScanningViewModel.Event.StopAnimation) {
                    fragment.binding.animationView.cancelAnimation()
                } else if (event == AntScanningViewModel.Event.PlayAnimation) {
                    fragment.binding.animationView.playAnimation()
                } else if (event is AntScanningViewModel.Event.AchievementUnlocked && event.achievement != null) {
                    val title = fragment.context?.getString(R.string.antivirus) ?: ""
                    val subtitle = fragment.context?.getString(R.string.new_achievement_unlocked) ?: ""
                    showAchievement(fragment, AntivirusAchievement.INSTANCE, title, subtitle, isUnlocked = true)
                }
                return
            }
            3 -> {
                val activity = target as MainActivity
                val state = value as MainViewModel.ViewState
                val binding = activity.binding
                binding.appBar.isVisible = state.showToolbar
                binding.bottomNavView.isVisible = state.showBottomBar
                // obdeNia is visible only when both timer conditions hold and there is no
                // subscription. Example: showTimerByPlace=true, showTimerByTime=true, hasSubs=true
                // hides it.
                binding.obdeNia.isVisible = state.showTimerByPlace && state.showTimerByTime && !state.hasSubs
                val labelResId = state.toolbarLabelResId
                // A null label leaves whatever title the toolbar already had.
                if (labelResId != null) {
                    binding.toolbar.title = activity.getString(labelResId)
                }
                // The menu and its listener are reset on every state. A state without
                // itemMenuResId therefore leaves an empty toolbar with no click handling. Passing
                // activity to setOnMenuItemClickListener requires MainActivity to implement the
                // toolbar's menu-item click listener.
                binding.toolbar.menu.clear()
                binding.toolbar.setOnMenuItemClickListener(null)
                val menuResId = state.itemMenuResId
                if (menuResId != null) {
                    binding.toolbar.inflateMenu(menuResId)
                    binding.toolbar.setOnMenuItemClickListener(activity)
                }
                return
            }
            4 -> {
                val fragment = target as AlvaNoFragment
                val state = value as AlvaNoViewModel.ViewState
                // Only the TIMER offer type updates views. For every other type, each state is
                // ignored.
                when (fragment.viewModel.offerType) {
                    AlvaNoType.TIMER -> {
                        fragment.bindingA.timeText.text = state.currentTime
                        // Without a product or base offer the label reads "-.--".
                        fragment.bindingA.priceText.text =
                            state.billingProduct?.baseOffer?.getCompactPrice() ?: "-.--"
                    }
                    else -> {}
                }
                return
            }
            5 -> {
                val fragment = target as BannerCards3Fragment
                val action = value as BannerCards3ViewModel.ViewAction
                val purchased: Boolean
                // Only Idle and Purchased fall through to store a result and dismiss; each stores
                // its own purchaseSuccessful value. NotLogged, Failure and Cancelled act and
                // return with the sheet still open. Any other action is ignored.
                if (action == BannerCards3ViewModel.ViewAction.Idle) {
                    purchased = true
                } else if (action == BannerCards3ViewModel.ViewAction.NotLogged) {
                    // launch(Unit) implies the launcher takes no input. Nothing here waits for its
                    // outcome.
                    fragment.loginLauncher.launch(Unit)
                    return
                } else if (action == BannerCards3ViewModel.ViewAction.Failure) {
                    Snackbar.make(fragment.binding.root, R.string.gpt_error, Snackbar.LENGTH_SHORT).show()
                    return
                } else if (action == BannerCards3ViewModel.ViewAction.Cancelled) {
                    // A cancelled purchase opens the buy dialog. Its hide and show actions are
                    // bound to this fragment, and tv_free_trial is the positive button text.
                    PurchaseUtils.showBuyDialog(
                        fragment,
                        CardsHideAction(fragment),
                        CardsShowAction(fragment),
                        R.string.tv_free_trial
                    )
                    return
                } else if (action == BannerCards3ViewModel.ViewAction.Purchased) {
                    purchased = false
                } else {
                    return
                }
                // The result is written before dismiss, so it is already in savedStateHandle when
                // the sheet closes.
                fragment.savedStateHandle.set("purchaseSuccessful", purchased)
                fragment.dismiss()
                return
            }
            6 -> {
                val viewModel = target as BannerCards3ViewModel
                val billingState = value as BillingState
                // Premium is checked before readiness. A premium user gets Idle posted, which
                // branch 5 turns into a close with purchaseSuccessful true, and products are never
                // loaded. A state that is neither premium nor ready does nothing.
                if (billingState.isPremium()) {
                    viewModel.actionLiveData.postValue(BannerCards3ViewModel.ViewAction.Idle)
                } else if (billingState.isReady()) {
                    // getOrNull fills missing slots with null; for example, two products give (p0,
                    // p1, null). The copy is positional, so the order of the first three ViewState
                    // properties decides which card receives which product.
                    val products = viewModel.billing.getProducts(viewModel.cardsType, null)
                    viewModel.setViewState(
                        viewModel.viewState.copy(
                            products.getOrNull(0),
                            products.getOrNull(1),
                            products.getOrNull(2)
                        )
                    )
                    // purchaseScreenLoaded is logged on each ready, non-premium billing state, so
                    // repeated emissions log it repeatedly.
                    viewModel.addCommonParams(AnalyticsEvents.purchaseScreenLoaded)
                }
                return
            }
            7 -> {
                val fragment = target as BannerCardsReviewBgWhiteFragment
                val event = value as BannerCardsReviewBgWhiteViewModel.UiEvent
                val purchased: Boolean
                // Follows branch 5 with this screen's event names. Idle and DismissEvent close the
                // sheet with their result, NotLoggedIn, ErrorEvent and ShowCloseDialog act and
                // keep it open, and unknown events are ignored.
                if (event == BannerCardsReviewBgWhiteViewModel.UiEvent.Idle) {
                    purchased = true
                } else if (event == BannerCardsReviewBgWhiteViewModel.UiEvent.NotLoggedIn) {
                    fragment.activityLauncher.launch(Unit)
                    return
                } else if (event == BannerCardsReviewBgWhiteViewModel.UiEvent.ErrorEvent) {
                    Snackbar.make(fragment.binding.root, R.string.gpt_error, Snackbar.LENGTH_SHORT).show()
                    return
                } else if (event is BannerCardsReviewBgWhiteViewModel.UiEvent.ShowCloseDialog) {
                    // The positive button text comes from the event's resPositiveButton, not from
                    // a fixed resource.
                    PurchaseUtils.showBuyDialog(
                        fragment,
                        DismissAction(fragment),
                        ShowPromptAction(fragment),
                        event.resPositiveButton
                    )
                    return
                } else if (event == BannerCardsReviewBgWhiteViewModel.UiEvent.DismissEvent) {
                    purchased = false
                } else {
                    return
                }
                fragment.savedStateHandle.set("purchaseSuccessful", purchased)
                fragment.dismiss()
                return
            }
            8 -> {
                val fragment = target as BannerScrollFragment
                val event = value as LongScrollViewModel.ViewEvent
                val purchased: Boolean
                // Events are compared by equality with the INSTANCE singletons.
                // ShowCloseDialogEvent is matched by type because it carries buttonTextRes. The
                // outcome handling is the same as in branches 5 and 7.
                if (event == LongScrollViewModel.ViewEvent.Idle.INSTANCE) {
                    purchased = true
                } else if (event == LongScrollViewModel.ViewEvent.NotLoggedEvent.INSTANCE) {
                    fragment.loginLauncher.launch(Unit)
                    return
                } else if (event == LongScrollViewModel.ViewEvent.PurchaseErrorEvent.INSTANCE) {
                    Snackbar.make(fragment.binding.root, R.string.gpt_error, Snackbar.LENGTH_SHORT).show()
                    return
                } else if (event is LongScrollViewModel.ViewEvent.ShowCloseDialogEvent) {
                    PurchaseUtils.showBuyDialog(
                        fragment,
                        ScrollEndAction(fragment),
                        BuyAction(fragment),
                        event.buttonTextRes
                    )
                    return
                } else if (event == LongScrollViewModel.ViewEvent.FinishEvent.INSTANCE) {
                    purchased = false
                } else {
                    return
                }
                fragment.savedStateHandle.set("purchaseSuccessful", purchased)
                fragment.dismiss()
                return
            }
            9 -> {
                val fragment = target as BannerRadioFragment
                val state = value as BannerRadioViewModel.ViewState
                val binding = fragment.binding
                val trialContext = fragment.requireContext()
                // The trial line uses the trial offer's period number and unit. With no trial
                // offer, the number defaults to 1 and getPeriodName gets an empty unit. Example: a
                // trial of number 1 and unit week passes "1" and getPeriodName(context, "week",
                // 1).
                binding.tvTrialPeriod.text = trialContext.getString(
                    R.string.tv_prem_trial_period_banner_c,
                    (state.skuPremium?.trialOffer?.period?.number ?: 1).toString(),
                    PurchaseUtils.getPeriodName(
                        fragment.requireContext(),
                        state.skuPremium?.trialOffer?.period?.unit ?: "",
                        state.skuPremium?.trialOffer?.period?.number ?: 1
                    )
                )
                val premiumContext = fragment.requireContext()
                // The premium price names its period through getPremiumPeriod(), while the
                // standard price below uses the standard offer's own unit. Both names are
                // lowercased with the default locale.
                binding.tvPricePremium.text = premiumContext.getString(
                    R.string.tv_price_banner_c,
                    state.skuPremium?.baseOffer?.getCompactPrice() ?: "-.--",
                    PurchaseUtils.getPeriodName(fragment.requireContext(), state.getPremiumPeriod(), 1)
                        .lowercase(Locale.getDefault())
                )
                val standardContext = fragment.requireContext()
                binding.tvPriceStandard.text = standardContext.getString(
                    R.string.tv_price_banner_c,
                    state.skuStandard?.baseOffer?.getCompactPrice() ?: "-.--",
                    PurchaseUtils.getPeriodName(
                        fragment.requireContext(),
                        state.skuStandard?.baseOffer?.period?.unit ?: "",
                        1
                    ).lowercase(Locale.getDefault())
                )
                val perPeriodContext = fragment.requireContext()
                val standardUnit = state.skuStandard?.baseOffer?.period?.unit ?: ""
                val premiumUnit = state.getPremiumPeriod()
                val premiumCount = state.skuPremium?.baseOffer?.period?.number ?: 1
                val standardPrice = state.skuStandard?.baseOffer?.getPriceAmount()
                val currencyCode = state.skuStandard?.baseOffer?.currencyCode ?: ""
                // Scales the standard plan's price to the premium plan's billing period
                val divider = when (standardUnit) {
                    "year" -> when (premiumUnit) {
                        "month" -> 12.0
                        "week" -> 52.0
                        else -> 1.0
                    }
                    "month" -> if (premiumUnit == "week") 4.0 else 1.0
                    else -> 1.0
                }
                // Example: standard 29.99 per year, premium monthly with count 1 gives 29.99 × 1 /
                // 12 = 2.49916…; rounding UP to one decimal gives 2.5, and the currency symbol is
                // appended. Unit pairs other than year→month, year→week and month→week use divider
                // 1, so the price is only multiplied by premiumCount. The double goes through
                // toString into BigDecimal so rounding acts on its decimal form. "%.1f" formats
                // with the default locale, so the separator may be a comma.
                val pricePerPeriod = if (standardPrice != null) {
                    "%.1f".format(
                        BigDecimal((standardPrice * premiumCount / divider).toString())
                            .setScale(1, RoundingMode.UP)
                    ) + Currency.getInstance(currencyCode).symbol
                } else {
                    "-.--"
                }
                // The period label prefixes the premium period count. Example: count 3 with unit
                // month gives "3 " followed by the lowercased single-period name.
                val periodCount = state.skuPremium?.baseOffer?.period?.number ?: 1
                binding.tvPricePerPeriod.text = perPeriodContext.getString(
                    R.string.tv_price_banner_c,
                    pricePerPeriod,
                    "$periodCount " + PurchaseUtils.getPeriodName(
                        fragment.requireContext(),
                        state.getPremiumPeriod(),
                        1
                    ).lowercase(Locale.getDefault())
                )
                // Exactly one radio button is checked, driven only by isPremiumSelected. The two
                // containers swap backgrounds the same way, so the selected plan's container
                // always carries ic_banner_c_3_premium_background, and only a premium selection
                // shows the most-popular label and the trial button text.
                binding.rbStandard.isChecked = !state.isPremiumSelected
                binding.rbPremium.isChecked = state.isPremiumSelected
                binding.btnContinue.setText(
                    if (state.isPremiumSelected) R.string.btn_continue_to_trial else R.string.btn_continue
                )
                binding.tvMostPopular3.isVisible = state.isPremiumSelected
                binding.premiumContainer.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (state.isPremiumSelected) R.drawable.ic_banner_c_3_premium_background
                    else R.drawable.ic_banner_c_two_btn_background
                )
                binding.standardContainer.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (!state.isPremiumSelected) R.drawable.ic_banner_c_3_premium_background
                    else R.drawable.ic_banner_c_two_btn_background
                )
                return
            }
            10 -> {
                val viewModel = target as BannerRadioViewModel
                val billingState = value as BillingState
                // DismissEvent is posted for premium users, but the update below still runs.
                // viewStateLiveData.value must already be non-null, or !! throws. Product slot 0
                // fills skuPremium and slot 1 fills skuStandard; branch 9 renders either as "-.--"
                // when findProduct yields nothing.
                if (billingState.isPremium()) {
                    viewModel.events.postValue(BannerRadioViewModel.ViewEvent.DismissEvent)
                }
                viewModel.setViewState(
                    viewModel.viewStateLiveData.value!!.copy(
                        skuPremium = billingState.findProduct(viewModel.getProductId(0)),
                        skuStandard = billingState.findProduct(viewModel.getProductId(1))
                    )
                )
                return
            }
            11 -> {
                val viewModel = target as BannerTimelineViewModel
                val billingState = value as BillingState
                if (billingState.isPremium()) {
                    viewModel.purchaseEvents.postValue(BannerTimelineViewModel.TimelineEvent.LoadingState.instance)
                }
                // The product id is the first TIMELINE id from remote config. If the banners or
                // the id list are missing, null is passed to findProduct.
                val productId = viewModel.remoteConfig.getBanners()
                    ?.getProductIds(RemoteConfigSettings.BannerStyle.TIMELINE)
                    ?.getOrNull(0)
                viewModel.viewState = BannerTimelineViewModel.ViewState(billingState.findProduct(productId))
                (viewModel.state as MutableLiveData<BannerTimelineViewModel.ViewState>).value = viewModel.viewState
                return
            }
            12 -> {
                val fragment = target as BannerUnlockContentFragment
                val event = value as BannerUnlockContentViewModel.UiEvent
                // Unlike the other sheets, this one closes with popBackStack instead of dismiss.
                // Idle stores purchaseSuccessful true. Unlocked stores false and also sets
                // vpnOfferDismissed true. Both keys are written before the pop; the other handled
                // events return and leave the screen in place.
                if (event == BannerUnlockContentViewModel.UiEvent.Idle) {
                    fragment.savedStateHandle.set("purchaseSuccessful", true)
                } else if (event == BannerUnlockContentViewModel.UiEvent.NotLogged) {
                    fragment.loginLauncher.launch(Unit)
                    return
                } else if (event == BannerUnlockContentViewModel.UiEvent.Failure) {
                    Snackbar.make(fragment.binding.root, R.string.gpt_error, Snackbar.LENGTH_SHORT).show()
                    return
                } else if (event is BannerUnlockContentViewModel.UiEvent.ShowCloseDialog) {
                    PurchaseUtils.showBuyDialog(
                        fragment,
                        OnDismissAction(fragment),
                        OnPurchaseAction(fragment),
                        event.resPositiveButton
                    )
                    return
                } else if (event == BannerUnlockContentViewModel.UiEvent.Unlocked) {
                    fragment.savedStateHandle.set("purchaseSuccessful", false)
                    fragment.savedStateHandle.set("vpnOfferDismissed", true)
                } else {
                    return
                }
                fragment.findNavController().popBackStack()
                return
            }
            13 -> {
                val fragment = target as BannerFragmentVpn
                val state = value as BannerViewModelVpn.ViewState
                val binding = fragment.binding
                // selected is a plan index: 1 is the top plan, 2 the popular one and 3 lifetime.
                // Any other value leaves every plan unselected. Only selection 2 switches the
                // button to tv_started_free.
                binding.btnContinue.setText(
                    if (state.selected == 2) R.string.tv_started_free else R.string.btn_continue
                )
                val topPlan = binding.planTop
                topPlan.layout.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (state.selected == 1) R.drawable.bg_banner_vpn_selected else R.drawable.bg_banner_vpn_unselected
                )
                topPlan.tvTitle.text = PurchaseUtils.getPeriodName(
                    fragment.requireContext(),
                    state.skuVpnTop?.baseOffer?.period?.unit ?: "",
                    1
                )
                val topContext = fragment.requireContext()
                topPlan.tvPrice.text = topContext.getString(
                    R.string.tv_price_banner_c,
                    state.skuVpnTop?.baseOffer?.getCompactPrice() ?: "-.--",
                    PurchaseUtils.getPeriodName(
                        fragment.requireContext(),
                        state.skuVpnTop?.baseOffer?.period?.unit ?: "",
                        1
                    )
                )
                val popularPlan = binding.planPopular
                popularPlan.layout.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (state.selected == 2) R.drawable.bg_banner_vpn_selected else R.drawable.bg_banner_vpn_unselected
                )
                // The most-popular badge is visible in every state; only its background follows
                // the selection.
                popularPlan.tvMostPopular.isVisible = true
                popularPlan.tvMostPopular.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (state.selected == 2) R.drawable.ic_banner_c3_pop_background else R.drawable.bg_banner_vpn_unselected
                )
                val popularContext = fragment.requireContext()
                val popular = state.skuVpnPopular
                // Without a trial offer, the popular title is just the base period name. Otherwise
                // it is the trial text, whose number and unit both come from the trial period; for
                // example, number 7 passes "7" and count 7 to getPeriodName.
                popularPlan.tvTitle.text = if (popular?.trialOffer == null) {
                    PurchaseUtils.getPeriodName(popularContext, popular?.baseOffer?.period?.unit ?: "", 1)
                } else {
                    popularContext.getString(
                        R.string.tv_prem_trial_period_banner_c,
                        (popular.trialOffer?.period?.number ?: 1).toString(),
                        PurchaseUtils.getPeriodName(
                            popularContext,
                            state.skuVpnPopular?.trialOffer?.period?.unit ?: "",
                            state.skuVpnPopular?.trialOffer?.period?.number ?: 1
                        )
                    )
                }
                val popularPriceContext = fragment.requireContext()
                // The popular price uses tv_price_then, with the base offer's price and period
                // after the trial text above.
                popularPlan.tvPrice.text = popularPriceContext.getString(
                    R.string.tv_price_then,
                    state.skuVpnPopular?.baseOffer?.getCompactPrice() ?: "-.--",
                    PurchaseUtils.getPeriodName(
                        fragment.requireContext(),
                        state.skuVpnPopular?.baseOffer?.period?.unit ?: "",
                        1
                    )
                )
                val lifetimePlan = binding.planLifetime
                lifetimePlan.layout.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (state.selected == 3) R.drawable.bg_banner_vpn_selected else R.drawable.bg_banner_vpn_unselected
                )
                // The lifetime plan has no period, so its price string takes only the compact
                // price.
                lifetimePlan.tvTitle.text = fragment.requireContext().getString(R.string.tv_lifetime)
                val lifetimeContext = fragment.requireContext()
                lifetimePlan.tvPrice.text = lifetimeContext.getString(
                    R.string.tv_lifetime_price,
                    state.skuVpnLifeTime?.baseOffer?.getCompactPrice() ?: "-.--"
                )
                return
            }
            14 -> {
                val fragment = target as AlvaNoFragmentVpn
                val state = value as AlvaNoVpnViewModel.ViewState
                val binding = fragment.binding
                val priceBlock = binding.priceBlock
                // The timer text is replaced on every state, so the countdown advances only as new
                // states arrive.
                binding.tvTimer.text = state.timerText
                val context = fragment.requireContext()
                // The price is rendered as "then" text with the base offer's period name, falling
                // back to "-.--" and an empty unit.
                priceBlock.tvPrice.text = context.getString(
                    R.string.tv_price_then,
                    state.billingProduct?.baseOffer?.getCompactPrice() ?: "-.--",
                    PurchaseUtils.getPeriodName(
                        fragment.requireContext(),
                        state.billingProduct?.baseOffer?.period?.unit ?: "",
                        1
                    )
                )
                return
            }
            15 -> {
                val fragment = target as AchievementsFragment
                val state = value as AchievementsViewModel.ViewState
                val levelBinding = fragment.binding
                // Each row below uses its next level as the progress max and its count as
                // progress. Example: antivirusCount 3 with antivirusNextLevel 5 shows 3 out of 5
                // and a bar at 3 of 5.
                levelBinding.tvStatus.text = state.achievementStatus.title
                levelBinding.tvAchievementsOut.text =
                    fragment.getString(R.string.out_of_status, state.achievementsCount, state.achievementsMaxCount)
                levelBinding.achievementsProgress.setMax(state.achievementsMaxCount)
                levelBinding.achievementsProgress.setProgress(state.achievementsCount)
                val antivirusBinding = fragment.binding
                antivirusBinding.achievementAntivirus.setCount(state.antivirusCount)
                antivirusBinding.tvAntivirusOutOf.text =
                    fragment.getString(R.string.out_of_status, state.antivirusCount, state.antivirusNextLevel)
                antivirusBinding.antivirusProgress.setMax(state.antivirusNextLevel)
                antivirusBinding.antivirusProgress.setProgress(state.antivirusCount)
                antivirusBinding.tvMakeAntivirus.text =
                    fragment.getString(R.string.make_antivirus, state.antivirusNextLevel)
                // A category badge counts as unlocked once its achievement level is above 0. Every
                // call passes false as the second setUnlocked argument.
                antivirusBinding.achievementAntivirus.setUnlocked(state.antivirusAchievementLevel > 0, false)
                val junkBinding = fragment.binding
                junkBinding.achievementJunk.setCount(state.junkCount)
                junkBinding.tvJunkOutOf.text =
                    fragment.getString(R.string.out_of_status, state.junkCount, state.junkNextLevel)
                junkBinding.junkProgress.setMax(state.junkNextLevel)
                junkBinding.junkProgress.setProgress(state.junkCount)
                junkBinding.tvMakeJunk.text = fragment.getString(R.string.make_junk, state.junkNextLevel)
                junkBinding.achievementJunk.setUnlocked(state.junkAchievementLevel > 0, false)
                val vpnBinding = fragment.binding
                vpnBinding.achievementVpn.setCount(state.vpnCount)
                vpnBinding.tvVpnOutOf.text =
                    fragment.getString(R.string.out_of_status, state.vpnCount, state.vpnNextLevel)
                vpnBinding.vpnProgress.setMax(state.vpnNextLevel)
                vpnBinding.vpnProgress.setProgress(state.vpnCount)
                vpnBinding.tvMakeVpn.text = fragment.getString(R.string.make_vpn, state.vpnNextLevel)
                vpnBinding.achievementVpn.setUnlocked(state.vpnAchievementLevel > 0, false)
                return
            }
            16 -> {
                renderSettings(value)
                return
            }
            17 -> {
                renderAgreeDialog(value)
                return
            }
            18 -> {
                renderJunkCleaned(value)
                return
            }
            19 -> {
                onJunkRecentlyOfferResult(value)
                return
            }
            20 -> {
                updateJunkResultState(value)
                return
            }
            21 -> {
                renderJunkScanning(value)
                return
            }
            22 -> {
                renderOnboardingSpace(value)
                return
            }
            23 -> {
                onRamBoostedOfferDismissed(value)
                return
            }
            24 -> {
                renderRamFakeBoosted(value)
                return
            }
            25 -> {
                onRamRecentlyOfferDismissed(value)
                return
            }
            26 -> {
                updateRamResultState(value)
                return
            }
            27 -> {
                updateRateFirstButton(value)
                return
            }
            28 -> {
                handleRateSecondEvent(value)
                return
            }
            else -> {
                updateOfferAvailability(value)
                return
            }
        }
    }

    /**
     * Each state rewrites the switches, the version, the premium block and the reminder
     * cancellations, so the screen reflects only the latest state.
     */
    private fun renderSettings(value: Any?) {
        val fragment = target as SettingsFragment
        val state = value as SettingsViewModel.ViewState
        val binding = fragment.binding
        binding.tvYear.text = fragment.getString(R.string.tv_month).lowercase(Locale.ROOT)
        // The version value is taken from the state rather than read here.
        binding.appVersion.setValue(state.appVersion)
        // Reminders are cancelled on every state that arrives, not only when a switch changes.
        // Each reminder kind passes its own id; the RAM reminder has no switch on this screen.
        if (!state.ramBoost) {
            fragment.settingsService.onProgressChanged(113)
        }
        binding.junkFiles.setChecked(state.junkFiles)
        if (!state.junkFiles) {
            fragment.settingsService.onProgressChanged(112)
        }
        binding.antivirus.setChecked(state.antivirus)
        if (!state.antivirus) {
            fragment.settingsService.onProgressChanged(111)
        }
        // The advertising switch has no reminder to cancel, unlike the three switches above.
        binding.advertising.setChecked(state.advertising)
        // Only non-premium users with billing available see this group.
        binding.controlGroup.isVisible = !state.hasSubs && state.supportedBilling
        // The premium price label falls back to "-.--" while no product details are loaded.
        binding.tvPremiumPrice.text = state.skuDetails?.baseOffer?.getCompactPrice() ?: "-.--"
    }

    /**
     * The !! throws if bindingView is null, so values must arrive only while the dialog's view
     * exists. The Boolean alone decides the upgrade button's visibility.
     */
    private fun renderAgreeDialog(value: Any?) {
        val dialog = target as AgreeDialog
        val isUpgradeVisible = value as Boolean
        dialog.bindingView!!.btnUpgrade.isVisible = isUpgradeVisible
    }

    /**
     * The VPN card's icon, title colour and description colour depend only on isVpnActive, and the
     * title's end drawable comes from getVpnIcon. The antivirus card gets the same fixed values on
     * each state. Both icon views must be ImageViews at runtime, or the casts throw.
     */
    private fun renderJunkCleaned(value: Any?) {
        val fragment = target as JunkCleanedFragment
        val state = value as JunkResultViewModel.ViewState
        val binding = fragment.binding
        val vpnCard = binding.cardVpn
        (vpnCard.ivIcon as ImageView).setImageResource(
            if (state.isVpnActive()) R.drawable.ic_vpn_icon else R.drawable.ic_vpn_icon_disable
        )
        vpnCard.tvTitle.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                if (state.isVpnActive()) R.color.white else R.color.white_20
            )
        )
        vpnCard.tvTitle.setText(R.string.vpn_connection)
        vpnCard.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            state.getVpnIcon(fragment.requireContext()),
            null
        )
        vpnCard.tvDescription.setText(R.string.find_the_most)
        vpnCard.tvDescription.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                if (state.isVpnActive()) R.color.white_50 else R.color.white_20
            )
        )
        val antivirusCard = binding.cardAntivirus
        (antivirusCard.ivIcon as ImageView).setImageResource(R.drawable.ic_antivirus_white_32)
        antivirusCard.tvTitle.setText(R.string.antivirus)
        antivirusCard.tvDescription.setText(R.string.check_your_phone)
    }

    /**
     * Only a true result opens the VPN feature; false leaves the screen unchanged. The event is
     * assigned directly rather than posted.
     */
    private fun onJunkRecentlyOfferResult(value: Any?) {
        val fragment = target as JunkRecentlyFragment
        val success = value as Boolean
        val viewModel = fragment.viewModel
        if (success) {
            viewModel.events.value = JunkResultViewModel.Event.OpenFeature(Feature.VPN)
        }
    }

    /**
     * The copy is positional: first the VPN connection state from vpnManager, then the premium
     * flag from the emitted billing state. The stored viewState is updated first and then pushed
     * through state, which must be a MutableLiveData at runtime.
     */
    private fun updateJunkResultState(value: Any?) {
        val viewModel = target as JunkResultViewModel
        val billingState = value as BillingState
        viewModel.viewState = viewModel.viewState.copy(viewModel.vpnManager.isConnected(), billingState.isPremium())
        (viewModel.state as MutableLiveData<JunkResultViewModel.ViewState>).value = viewModel.viewState
    }

    /**
     * Started, Finished and Error each set the visibility of every main view. Progress does so
     * only on its first tick, and otherwise just updates the counter text. Started leaves the ad
     * container as it was.
     */
    private fun renderJunkScanning(value: Any?) {
        val fragment = target as JunkScanningFragment
        val scanState = value as JunkScanningViewModel.ScanState
        if (scanState is JunkScanningViewModel.ScanState.Started) {
            fragment.binding.scanAnimation.visibility = View.VISIBLE
            fragment.binding.radar.visibility = View.VISIBLE
            fragment.binding.rvJunk.visibility = View.GONE
            fragment.binding.btnClean.visibility = View.GONE
            fragment.binding.tvProgress.visibility = View.GONE
            fragment.binding.tvScanning.visibility = View.GONE
            fragment.binding.tvError.visibility = View.GONE
            fragment.binding.ivError.visibility = View.GONE
        } else if (scanState is JunkScanningViewModel.ScanState.Finished) {
            // The adapter is rebuilt from scratch. Every child list and the header list are
            // cleared before refilling, so rows from a previous scan are not kept.
            fragment.adContainer.visibility = View.GONE
            fragment.scanAnimator.reset()
            fragment.binding.scanAnimation.visibility = View.GONE
            fragment.binding.radar.visibility = View.GONE
            fragment.binding.tvProgress.visibility = View.GONE
            fragment.binding.tvScanning.visibility = View.GONE
            fragment.binding.tvError.visibility = View.GONE
            fragment.binding.ivError.visibility = View.GONE
            fragment.binding.rvJunk.visibility = View.VISIBLE
            fragment.binding.btnClean.visibility = View.VISIBLE
            val adapter = fragment.adapter
            // With the cache unavailable, no cache group exists. It then contributes neither child
            // rows nor a header, and the header list starts at obsolete.
            val cacheGroup = if (scanState.isCacheUnavailable) {
                null
            } else {
                JunkGroup.Cache(
                    fragment.requireContext().getString(R.string.feature_cache_files),
                    scanState.cacheSize,
                    scanState.cacheFiles.isNotEmpty(),
                    scanState.cacheFiles
                )
            }
            val obsoleteGroup = JunkGroup.Obsolete(
                fragment.requireContext().getString(R.string.feature_obsolete_files),
                scanState.obsoleteSize,
                scanState.obsoleteFiles.isNotEmpty(),
                scanState.obsoleteFiles
            )
            val tempGroup = JunkGroup.Temp(
                fragment.requireContext().getString(R.string.feature_temp_files),
                scanState.tempSize,
                scanState.tempFiles.isNotEmpty(),
                scanState.tempFiles
            )
            // Packages is the only group built without an is-not-empty flag.
            val packagesGroup = JunkGroup.Packages(
                fragment.requireContext().getString(R.string.feature_packages),
                scanState.packagesSize,
                scanState.packages
            )
            val logsGroup = JunkGroup.Logs(
                fragment.requireContext().getString(R.string.feature_log_files),
                scanState.logsSize,
                scanState.logFiles.isNotEmpty(),
                scanState.logFiles
            )
            val totalMemory = scanState.totalMemory
            adapter.tempItems.clear()
            adapter.cacheItems.clear()
            adapter.obsoleteItems.clear()
            adapter.packageItems.clear()
            adapter.logItems.clear()
            adapter.items.clear()
            adapter.totalMemory = totalMemory
            // Each file becomes a child row, with header flag false, in its group's own list.
            // Headers are added separately below, with a null item and the flag true.
            cacheGroup?.items?.map { adapter.cacheItems.add(RecyclerModel(cacheGroup, it, false)) }
            obsoleteGroup.items.map { adapter.obsoleteItems.add(RecyclerModel(obsoleteGroup, it, false)) }
            tempGroup.items.map { adapter.tempItems.add(RecyclerModel(tempGroup, it, false)) }
            packagesGroup.items.map { adapter.packageItems.add(RecyclerModel(packagesGroup, it, false)) }
            logsGroup.items.map { adapter.logItems.add(RecyclerModel(logsGroup, it, false)) }
            // Packages start unselected
            for (model in adapter.packageItems) {
                model.item?.isChecked = false
            }
            // Every group starts collapsed after a new result.
            adapter.isCacheExpanded = false
            adapter.isObsoleteExpanded = false
            adapter.isTempExpanded = false
            adapter.isPackagesExpanded = false
            adapter.isLogsExpanded = false
            // Header order is cache (if present), obsolete, packages, logs, temp, which differs
            // from the order the groups were built in.
            if (cacheGroup != null) {
                adapter.items.add(RecyclerModel(cacheGroup, null, true))
            }
            adapter.items.add(RecyclerModel(obsoleteGroup, null, true))
            adapter.items.add(RecyclerModel(packagesGroup, null, true))
            adapter.items.add(RecyclerModel(logsGroup, null, true))
            adapter.items.add(RecyclerModel(tempGroup, null, true))
            // A full refresh is needed because every list was replaced.
            adapter.notifyDataSetChanged()
        } else if (scanState is JunkScanningViewModel.ScanState.Progress) {
            // count 0 marks the first progress update. The layout switches to scanning mode, an ad
            // load starts, the radar gets the icons of this update's items and the animator is
            // reset. Later updates only change the counter.
            if (scanState.count == 0) {
                fragment.adContainer.visibility = View.GONE
                fragment.binding.scanAnimation.visibility = View.GONE
                fragment.binding.rvJunk.visibility = View.GONE
                fragment.binding.btnClean.visibility = View.GONE
                fragment.binding.tvError.visibility = View.GONE
                fragment.binding.ivError.visibility = View.GONE
                fragment.binding.radar.visibility = View.VISIBLE
                fragment.binding.tvProgress.visibility = View.VISIBLE
                fragment.binding.tvScanning.visibility = View.VISIBLE
                fragment.loadAd(null)
                fragment.binding.radar.setIcons(scanState.items.map { it.icon })
                fragment.scanAnimator.reset()
            }
            fragment.binding.tvProgress.text = fragment.getString(R.string.phone_junk_cleaning, scanState.count)
        } else if (scanState is JunkScanningViewModel.ScanState.Error) {
            fragment.binding.scanAnimation.visibility = View.GONE
            fragment.binding.radar.visibility = View.GONE
            fragment.binding.rvJunk.visibility = View.GONE
            fragment.binding.btnClean.visibility = View.GONE
            fragment.binding.tvProgress.visibility = View.GONE
            fragment.binding.tvScanning.visibility = View.GONE
            fragment.binding.ivError.visibility = View.VISIBLE
            fragment.binding.tvError.visibility = View.VISIBLE
            // An unmounted-storage error shows a fixed message and returns. Other errors show
            // their message, or the generic error string when the message is null.
            if (scanState.error is StorageUnmountedException) {
                fragment.binding.tvError.setText(R.string.external_storage_unmounted)
                return
            }
            fragment.binding.tvError.text = scanState.error?.message ?: fragment.getString(R.string.error)
        }
    }

    private fun renderOnboardingSpace(value: Any?) {
        val fragment = target as OnboardingFragment
        val state = value as StorageViewModel.StorageViewState
        val binding = fragment.binding
        // Used percent is 100 − available / full × 100. Example: full 64 GB with 16 GB available
        // gives 100 − 25 = 75. A fullSpace of 0 gives 0 instead of dividing by zero.
        val usedPercent = if (state.fullSpace == 0L) {
            0.0f
        } else {
            100f - state.availableSpace.toFloat() / state.fullSpace * 100f
        }
        binding.speedometer.setProgress(usedPercent)
        // The readout shows used bytes, full − available, as formatted by
        // Formatter.formatFileSize.
        binding.speedometer.setTReadoutData(
            Formatter.formatFileSize(fragment.requireContext(), state.fullSpace - state.availableSpace)
        )
        // If the localised tv_gb_out_of format cannot take the two sizes, both the sentence and
        // tvAvailable are hidden but keep their layout space, because isInvisible does not
        // collapse them.
        try {
            binding.tvGbOutOf.text = fragment.getString(
                R.string.tv_gb_out_of,
                Formatter.formatFileSize(fragment.requireContext(), state.availableSpace),
                Formatter.formatFileSize(fragment.requireContext(), state.fullSpace)
            )
        } catch (e: UnknownFormatConversionException) {
            binding.tvGbOutOf.isInvisible = true
            binding.tvAvailable.isInvisible = true
        }
    }

    private fun onRamBoostedOfferDismissed(value: Any?) {
        val fragment = target as RamBoostedFragment
        val isDismissed = value as Boolean
        // Both true and false are forwarded unchanged; the view model decides what a dismissal
        // means.
        fragment.viewModel.onOfferDismissed(isDismissed)
    }

    /**
     * The VPN card's look comes from the billing view state: canUseFeatures picks the icon and
     * description colour, getTextColor the title colour and getProBadge the end drawable. The junk
     * and antivirus cards get fixed values on each state. Every icon view must be an ImageView at
     * runtime.
     */
    private fun renderRamFakeBoosted(value: Any?) {
        val fragment = target as RamFakeBoostedFragment
        val state = value as BillingViewModel.ViewState
        val binding = fragment.binding
        val vpnCard = binding.vpn
        (vpnCard.icon as ImageView).setImageResource(
            if (state.canUseFeatures()) R.drawable.ic_vpn_icon else R.drawable.ic_vpn_icon_disable
        )
        vpnCard.tvTitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), state.getTextColor()))
        vpnCard.tvTitle.setText(R.string.vpn_connection)
        vpnCard.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            state.getProBadge(fragment.requireContext()),
            null
        )
        vpnCard.tvDesc.setText(R.string.find_the_most)
        vpnCard.tvDesc.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                if (state.canUseFeatures()) R.color.white_50 else R.color.white_20
            )
        )
        val junkCard = binding.junk
        (junkCard.icon as ImageView).setImageResource(R.drawable.ic_junk_white_32)
        junkCard.tvTitle.setText(R.string.junk_files_cleaning)
        junkCard.tvDesc.setText(R.string.get_rid_of_unnecessary)
        val antivirusCard = binding.antivirus
        (antivirusCard.icon as ImageView).setImageResource(R.drawable.ic_antivirus_white_32)
        antivirusCard.tvTitle.setText(R.string.antivirus)
        antivirusCard.tvDesc.setText(R.string.check_your_phone)
    }

    private fun onRamRecentlyOfferDismissed(value: Any?) {
        val fragment = target as RamRecentlyFragment
        val isDismissed = value as Boolean
        fragment.viewModel.onOfferDismissed(isDismissed)
    }

    private fun updateRamResultState(value: Any?) {
        val viewModel = target as BillingViewModel
        val billingState = value as BillingState
        // Billing support and the purchase flag are copied positionally and then published.
        viewModel.state = BillingViewModel.ViewState(viewModel.billing.isReady(), billingState.hasPurchases())
        // The field is set before publishing, so state and the published value agree. Readiness is
        // read from the view model's own billing object, while the purchase flag comes from the
        // emitted BillingState.
        viewModel.viewState.value = viewModel.state
    }

    private fun updateRateFirstButton(value: Any?) {
        val dialog = target as RateReviewFirstDialog
        val state = value as RatingPromptViewModel.RatingViewState
        val binding = dialog.binding
        // A rating of 0 keeps the button disabled. Ratings above 3 offer store rating, and lower
        // ratings offer feedback. Example: rating 3 gives an enabled button labelled
        // btn_send_feedback.
        binding.actionButton.isEnabled = state.rating > 0
        binding.actionButton.setText(if (state.rating > 3) R.string.btn_rate_us else R.string.btn_send_feedback)
    }

    private fun handleRateSecondEvent(value: Any?) {
        val dialog = target as RateReviewSecondDialog
        val event = value as RatingSelectViewModel.RatingSelectEvent
        // Dismiss shows an ad and then closes the dialog, whatever showAd returns. OpenFeedback
        // navigates and returns without dismiss(). OpenStore opens the market page for this app's
        // own package and then closes. Any other event is ignored and the dialog stays open.
        if (event == RatingSelectViewModel.RatingSelectEvent.Dismiss.INSTANCE) {
            dialog.adManager.showAd(dialog.requireActivity(), false)
        } else {
            if (event == RatingSelectViewModel.RatingSelectEvent.OpenFeedback.INSTANCE) {
                dialog.findNavController().navigate(R.id.action_rateSecond_to_rateSecondFeedback, null, null)
                return
            }
            if (event != RatingSelectViewModel.RatingSelectEvent.OpenStore.INSTANCE) {
                return
            }
            val activity = dialog.activity
            // With no attached activity, OpenStore only closes the dialog.
            if (activity != null) {
                activity.openMarket(activity.packageName, null)
            }
        }
        dialog.dismiss()
    }

    private fun updateOfferAvailability(value: Any?) {
        val viewModel = target as DashboardViewModel
        val billingState = value as BillingState
        billingState.isReady()
        // Availability needs billing to be ready and an offer from userState. userState.value must
        // be non-null, or !! throws; it is read only when billing is ready, because &&
        // short-circuits.
        val isAvailable = billingState.isReady() && viewModel.userState.value!!.getOffer() != null
        // Posting happens only when the computed value differs from the current one, so repeated
        // identical billing states cause no new emission.
        if (viewModel.isOfferAvailable.value != isAvailable) {
            viewModel.isOfferAvailable.postValue(isAvailable)
        }
    }
}
