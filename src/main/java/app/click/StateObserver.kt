/*
 * Dispatches every LiveData emission to one of many screen handlers, chosen by the integer kind
 * fixed at construction. Each branch casts owner and value to the types it expects, then does one
 * of three things: fills view bindings, copies billing products into view-model state, or turns an
 * event into navigation, a dismissal or a dialog. The observer keeps no state of its own, and each
 * emission is handled only from owner and value. If kind does not match the actual owner or value
 * type, the first cast in its branch throws ClassCastException. Any kind outside 0 to 27 falls
 * into the VPN fragment branch at the end.
 */
package app.click

import achievementpopup.showAchievement
import achievements.RamBoostAchievement
import achievements.VpnAchievement
import app.analytics.AnalyticsEvents
import android.os.Bundle
import androidx.activity.l_2
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.banner2.PurchaseUtils.getBilledPeriodName
import app.banner2.PurchaseUtils.getPeriodLabel
import app.banner2.PurchaseUtils.getPeriodName
import app.banner2.PurchaseUtils.showBuyDialog
import billing.BillingProduct
import billing.BillingService
import billing.BillingState
import app.banner.cards.BannerCardsBulletsViewModel
import ui.onboarding.BulletsViewModel
import app.banner.cardsdouble.BannerCardsDoubleViewModel
import com.google.android.material.snackbar.Snackbar
import com.ixlaro.antivirus.presentation.result.AntEliminatedFragment
import com.ixlaro.antivirus.presentation.threats.AntThreatsFragment
import com.ixlaro.app.MainActivity
import com.ixlaro.banner.onboarding.cardsbulletsbg.BannerCardsBulletsBgFragment
import com.ixlaro.banner.onboarding.cardsdouble.BannerCardsDoubleFragment
import com.ixlaro.banner.onboarding.pricescale.BannerPriceScaleFragment
import com.ixlaro.banner.onboarding.radio.BannerRadioFragment
import com.ixlaro.home.presentation.home.AgreeDialog
import com.ixlaro.home.presentation.home.HomeFragment
import com.ixlaro.junk.presentation.ignore.CyneRoListFragment
import com.ixlaro.junk.presentation.result.JunkCleanedFragment
import com.ixlaro.junk.presentation.result.JunkRecentlyFragment
import com.ixlaro.onboarding.presentation.result.OnboardingResultFragment
import com.ixlaro.onboarding.presentation.scanning.OnboardingScanningFragment
import com.ixlaro.permission.PermissionAllowAccessFragment
import com.ixlaro.ram.presentation.RamScanningFragment
import com.ixlaro.ram.presentation.result.RamBoostedFragment
import com.ixlaro.ram.presentation.result.RamFakeBoostedFragment
import com.ixlaro.ram.presentation.result.RamRecentlyFragment
import com.ixlaro.ratereview.presentation.RateReviewSecondDialog
import com.ixlaro.vpn.presentation.main.VpnFragment
import app.model2.BaseFragment
import app.model2.ScanType
import fast.safe.guard.vpn.R
import app.home.HomeViewModel
import app.home.HomeViewState
import cynero.CyneRoListViewModel
import com.ixlaro.junk.presentation.result.JunkResultViewModel as JunkViewModel
import kotlinx.coroutines.launch
import app.obdenia.startCoroutine
import app.di5.MainViewModel
import app.banner.viewmodel.BannerViewModel
import onboarding.scanning.OnboardingScanningViewModel
import app.permission.setup.AllowAccessViewModel
import app.permission.setup.hasUsageStatsAccess
import app.banner.pricescale.BannerPriceScaleViewModel
import banner.radio.BannerRadioViewModel
import banner.radio.RadioConfirmAction
import banner.radio.RadioHideAction
import app.ram.ignorelist.RamScanViewModel
import app.ram.ignorelist.ToBoostCompleteAction
import app.ram.ignorelist.ToFakeBoostCompleteAction
import app.ram.ignorelist.ToRecentlyAction
import app.ratereview.dialog.RatingSelectViewModel
import app.screens.SplashViewModel
import app.antivirus.threats.AntThreatsViewModel
import app.click.FeatureGateViewModel as AntivirResultViewModel
import app.banner.TogglerViewModel as BannerTogglerViewModel
import app.banner.copy
import mapping.ordinal
import vpn.VpnViewModel
import app.mirivio.BannerViewModelVpn
import vpnconnect.handleVpnAction
import app.vpn2.VpnConnectionManager
import app.vpn.catalog.VpnServer
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import java.util.Locale

// Observer shared by many screens; [kind] selects which handler runs for [owner].
class StateObserver(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : Observer<Any?> {
    /**
     * The unchecked-cast suppression covers the MutableLiveData casts and the
     * VpnConnectionManager<VpnServer> cast, because the runtime can check the raw class but not
     * the type argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // kind is a val, so an instance takes the same branch on every emission; unlisted values
        // such as 28 or -1 reach the final else branch.
        when (kind) {
            // Only a true emission acts here; false leaves the view model's event untouched rather
            // than clearing it.
            0 -> {
                val fragment = owner as AntEliminatedFragment
                val hasActivePurchase = value as Boolean
                val viewModel = fragment.viewModel
                if (hasActivePurchase) {
                    // Assigning .value instead of posting delivers synchronously, so this path
                    // must run on the main thread, which is where LiveData calls its observers.
                    viewModel.eventLiveData.value = AntivirResultViewModel.FeatureGateEvent.GoToFeature(ScanType.VPN)
                }
            }
            1 -> {
                // Builds a fresh ViewState from billing readiness and whether purchases exist,
                // carrying isCleaned over from the previous state.
                val viewModel = owner as AntivirResultViewModel
                val state = value as BillingState
                val viewState = viewModel.viewState
                val newViewState = AntivirResultViewModel.ViewState(
                    viewModel.billing.isReady(),
                    state.hasPurchases(),
                    viewState.isCleaned,
                )
                // The plain field is written as well as the LiveData because the next emission
                // builds on viewModel.viewState, so skipping it would make later copies start from
                // an old state.
                viewModel.viewState = newViewState
                (viewModel.viewStateLiveData as MutableLiveData<AntivirResultViewModel.ViewState>).value = newViewState
            }
            2 -> {
                val fragment = owner as AntThreatsFragment
                val viewState = value as AntThreatsViewModel.ViewState
                // The texts are rewritten only when statusUpdated is non-null and consume()
                // returns non-null; otherwise the emission leaves the binding as it was.
                viewState.statusUpdated?.consume()?.let {
                    with(fragment.binding) {
                        detectedText.text = fragment.getString(R.string.threats_detected, viewState.totalThreats.value)
                        // toInt() drops any fraction before the count is turned into text.
                        vulnerabilityCount.text = viewState.vulnerabilityThreats.value.toInt().toString()
                        privacyCount.text = viewState.privacyThreats.value.toInt().toString()
                        viralCount.text = viewState.viralThreats.value.toInt().toString()
                        applicationsAtRisk.text = fragment.getString(R.string.applications_at_risk, viewState.viralThreats.value)
                    }
                }
            }
            3 -> {
                // Every action other than TimerAction is ignored by this branch.
                val activity = owner as MainActivity
                val action = value as MainViewModel.Action
                if (action is MainViewModel.Action.TimerAction) {
                    val obdeNia = activity.binding.obdeNia
                    val timestamp = action.millis
                    // A zero millis means no timer. The running flag is set before launching, so a
                    // second TimerAction arriving while one is active does not start another
                    // coroutine.
                    if (timestamp != 0L && !obdeNia.running) {
                        obdeNia.running = true
                        obdeNia.timeProvider.launch {
                            obdeNia.startCoroutine(timestamp)
                        }
                    }
                }
            }
            4 -> {
                // This owner is the view model itself, not a fragment.
                val fragment = owner as BannerCardsBulletsViewModel
                val billingState = value as BillingState
                // After a purchase the success action is posted, but the product refresh below
                // still runs on the same emission.
                if (billingState.hasPurchases()) {
                    fragment.actionLiveData.postValue(BannerCardsBulletsViewModel.BannerAction.PurchaseSuccess)
                }
                // The !! throws if stateLiveData has no value yet. Product indices 0, 1 and 2 fill
                // skuPremium, skuLeft and skuRight respectively.
                fragment.setState(
                    fragment.stateLiveData.value!!.copy(
                        skuPremium = billingState.findProduct(fragment.getProductId(0)),
                        skuLeft = billingState.findProduct(fragment.getProductId(1)),
                        skuRight = billingState.findProduct(fragment.getProductId(2)),
                    ),
                )
            }
            5 -> {
                // Renders three plan cards from sku1, sku2 and sku3; a missing product or an
                // unknown product type shows the "-/--" placeholder in each text.
                val fragment = owner as BannerCardsBulletsBgFragment
                val viewState = value as BulletsViewModel.ViewState
                with(fragment.binding) {
                    // A subscription shows a label derived from its base offer's period unit,
                    // while a one-time product shows the lifetime text; tv3 below follows the same
                    // split with billed-period versus billed-once.
                    firstPlan.tv1.text = when (viewState.sku1?.type) {
                        BillingProduct.Type.SUBS -> getPeriodLabel(
                            fragment.requireContext(),
                            viewState.sku1?.baseOffer?.period?.unit,
                        )
                        BillingProduct.Type.INAPP -> fragment.requireContext().getString(R.string.tv_lifetime)
                        else -> "-/--"
                    }
                    firstPlan.tv2.text = viewState.sku1?.baseOffer?.priceStr ?: "-/--"
                    firstPlan.tv3.text = when (viewState.sku1?.type) {
                        BillingProduct.Type.SUBS -> getBilledPeriodName(
                            fragment.requireContext(),
                            viewState.sku1?.baseOffer?.period?.unit,
                        )
                        BillingProduct.Type.INAPP -> fragment.requireContext().getString(R.string.billed_once)
                        else -> "-/--"
                    }
                    // The trial text is shown only when a trial offer exists; when there is none
                    // the price is written but the next line hides the view.
                    secondPlan.tv1.text = if (viewState.sku2?.trialOffer == null) {
                        viewState.sku2?.baseOffer?.priceStr ?: "-/--"
                    } else {
                        fragment.requireContext().getString(R.string.day_3_free_trial)
                    }
                    secondPlan.tv1.isVisible = viewState.sku2?.trialOffer != null
                    secondPlan.tv2.text = viewState.sku2?.baseOffer?.priceStr ?: "-/--"
                    secondPlan.tv3.text = when (viewState.sku2?.type) {
                        BillingProduct.Type.SUBS -> getBilledPeriodName(
                            fragment.requireContext(),
                            viewState.sku2?.baseOffer?.period?.unit,
                        )
                        BillingProduct.Type.INAPP -> fragment.requireContext().getString(R.string.billed_once)
                        else -> "-/--"
                    }
                    thirdPlan.tv1.text = when (viewState.sku3?.type) {
                        BillingProduct.Type.SUBS -> getPeriodLabel(
                            fragment.requireContext(),
                            viewState.sku3?.baseOffer?.period?.unit,
                        )
                        BillingProduct.Type.INAPP -> fragment.requireContext().getString(R.string.tv_lifetime)
                        else -> "-/--"
                    }
                    thirdPlan.tv2.text = viewState.sku3?.baseOffer?.priceStr ?: "-/--"
                    thirdPlan.tv3.text = when (viewState.sku3?.type) {
                        BillingProduct.Type.SUBS -> getBilledPeriodName(
                            fragment.requireContext(),
                            viewState.sku3?.baseOffer?.period?.unit,
                        )
                        BillingProduct.Type.INAPP -> fragment.requireContext().getString(R.string.billed_once)
                        else -> "-/--"
                    }
                    // Selection is by ordinal 0, 1 or 2; a null selection leaves all three cards
                    // unselected, since null compared with a number is false.
                    firstPlan.layout.isSelected = viewState.selected?.ordinal == 0
                    secondPlan.layout.isSelected = viewState.selected?.ordinal == 1
                    thirdPlan.layout.isSelected = viewState.selected?.ordinal == 2
                }
            }
            6 -> {
                // Handles billing for the bullets screen: a purchase takes priority, products load
                // only when there is no purchase and canPurchase() is true, and otherwise nothing
                // happens.
                val viewModel = owner as BulletsViewModel
                val billingState = value as BillingState
                if (billingState.hasPurchases()) {
                    viewModel.eventLiveData.postValue(BulletsViewModel.Event.PurchaseSuccess)
                } else if (billingState.canPurchase()) {
                    // getOrNull keeps a short list from throwing. For example, two returned
                    // products leave sku3 null, which the renderer in kind 5 shows as
                    // placeholders.
                    val products = viewModel.billing.getProducts(viewModel.productIds, viewModel.productType)
                    viewModel.setState(
                        viewModel.state.copy(
                            sku1 = products.getOrNull(0),
                            sku2 = products.getOrNull(1),
                            sku3 = products.getOrNull(2),
                        ),
                    )
                    // The load event is logged on every emission that reaches this path, so
                    // repeated billing states log it again.
                    viewModel.logEvent(AnalyticsEvents.purchaseScreenLoaded)
                }
            }
            7 -> {
                // Draws two cards: the left card counts as selected when selectSku.ordinal is 1,
                // and the right card when it is 0.
                val fragment = owner as BannerCardsDoubleFragment
                val viewState = value as BannerCardsDoubleViewModel.ViewState
                with(fragment.binding) {
                    leftCard.container.background = fragment.getDrawable(
                        if (viewState.selectSku.ordinal == 1) {
                            R.drawable.ripple_effect_banner_cards6
                        } else {
                            R.drawable.ripple_effect_banner_cards6_no_select
                        },
                    )
                    // Without a trial offer the count defaults to 1 and the unit to an empty
                    // string, so the text is built from those defaults.
                    leftCard.tvShield.text = fragment.requireContext().getString(
                        R.string.try_for_free,
                        (viewState.skuLeft?.trialOffer?.period?.number ?: 1).toString(),
                        getPeriodName(
                            fragment.requireContext(),
                            viewState.skuLeft?.trialOffer?.period?.unit ?: "",
                            viewState.skuLeft?.trialOffer?.period?.number ?: 1,
                        ),
                    )
                    leftCard.tvShield.background = fragment.getDrawable(
                        if (viewState.selectSku.ordinal == 1) {
                            R.drawable.ic_banner_cards6_shied
                        } else {
                            R.drawable.ic_banner_cards6_shied_no_select
                        },
                    )
                    leftCard.tvPeriod.text = getPeriodLabel(
                        fragment.requireContext(),
                        viewState.skuLeft?.baseOffer?.period?.unit ?: "",
                    )
                    // A missing left product shows "-.--" for the price.
                    leftCard.tvPrice.text = viewState.skuLeft?.baseOffer?.getCompactPrice() ?: "-.--"
                    leftCard.tvMonth.text = fragment.requireContext().getString(R.string.tv_month).lowercase(Locale.ROOT)
                    // Worked example for the monthly figure below: a weekly amount of 2.49 times 4
                    // is 9.96. The value goes through toString into BigDecimal, and rounding up to
                    // one decimal gives 10.0, shown as "10.0" plus a space and the currency
                    // symbol. "%.1f" uses the default locale, so the decimal separator can be a
                    // comma.
                    val weeklyPrice = viewState.skuLeft?.baseOffer?.getPriceAmount()
                    val currencyCode = viewState.skuLeft?.baseOffer?.currencyCode ?: ""
                    // Four weeks make up the shown monthly price.
                    leftCard.tvPricePerMonth.text = if (weeklyPrice != null) {
                        "%.1f".format(
                            BigDecimal((weeklyPrice * 4).toString()).setScale(1, RoundingMode.UP),
                        ) + " " + Currency.getInstance(currencyCode).symbol
                    } else {
                        "-.--"
                    }
                    rightCard.container.background = fragment.getDrawable(
                        if (viewState.selectSku.ordinal == 0) {
                            R.drawable.ripple_effect_banner_cards6
                        } else {
                            R.drawable.ripple_effect_banner_cards6_no_select
                        },
                    )
                    // The right card never shows the trial shield or the per-month figure,
                    // whatever the state.
                    rightCard.tvShield.isVisible = false
                    rightCard.tvPricePerMonth.isVisible = false
                    rightCard.tvPeriod.text = getPeriodLabel(
                        fragment.requireContext(),
                        viewState.skuRight?.baseOffer?.period?.unit ?: "",
                    )
                    rightCard.tvPrice.text = viewState.skuRight?.baseOffer?.getCompactPrice() ?: "-.--"
                    rightCard.tvMonth.text = fragment.requireContext().getString(R.string.tv_month).lowercase(Locale.ROOT)
                    // Ordinal 0 checks the right card's trial and ordinal 1 the left card's; any
                    // other ordinal throws, so this screen relies on selectSku having just these
                    // two positions.
                    btnContinue.text = fragment.requireContext().getString(
                        when (viewState.selectSku.ordinal) {
                            0 -> if (viewState.skuRight?.trialOffer != null) {
                                R.string.btn_continue_to_trial
                            } else {
                                R.string.btn_continue
                            }
                            1 -> if (viewState.skuLeft?.trialOffer != null) {
                                R.string.btn_continue_to_trial
                            } else {
                                R.string.btn_continue
                            }
                            else -> throw NoWhenBranchMatchedException()
                        },
                    )
                }
            }
            8 -> {
                // Three-point price scale: ordinal 0 is the left product, 1 the premium product
                // and 2 the right product, and any other ordinal throws.
                val fragment = owner as BannerPriceScaleFragment
                val viewState = value as BannerPriceScaleViewModel.ViewState
                with(fragment.binding) {
                    val selectedSku = when (viewState.selectSku.ordinal) {
                        0 -> viewState.skuLeft
                        1 -> viewState.skuPremium
                        2 -> viewState.skuRight
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The selected title is expected to be "week", "month" or "year"; it decides
                    // how many weeks the price is spread over.
                    val period = viewState.getSelectedSkuTitle(viewState)
                    val periodCount = selectedSku?.baseOffer?.period?.number ?: 1
                    val price = selectedSku?.baseOffer?.getPriceAmount()
                    val currencyCode = selectedSku?.baseOffer?.currencyCode ?: ""
                    // An unknown title counts as one week, which takes the path that shows the
                    // compact price unchanged.
                    val weekCount = when (period) {
                        "week" -> 1.0
                        "month" -> 4.0
                        "year" -> 52.0
                        else -> 1.0
                    }
                    // Worked example: a month price of 9.99 with periodCount 1 gives 9.99 / 4 =
                    // 2.4975, which rounds up to 2.5 and shows as "2.5" with the symbol attached
                    // and no space. A year price of 49.99 gives 49.99 / 52 ≈ 0.961, which rounds
                    // up to 1.0.
                    val weeklyPrice = if (weekCount == 1.0) {
                        selectedSku?.baseOffer?.getCompactPrice() ?: "-.--"
                    } else if (price != null) {
                        "%.1f".format(
                            BigDecimal((price * periodCount / weekCount).toString()).setScale(1, RoundingMode.UP),
                        ) + Currency.getInstance(currencyCode).symbol
                    } else {
                        "-.--"
                    }
                    // The title always labels the figure per one week, whichever product is
                    // selected.
                    tvTitle.text = fragment.requireContext().getString(
                        R.string.tv_price_bottom_scale,
                        weeklyPrice,
                        getPeriodName(fragment.requireContext(), "week", 1).lowercase(Locale.ROOT),
                    )
                    // The shield appears only over the premium point. Each iv marker is hidden at
                    // the selected position and shown elsewhere, and iv1 uses the active
                    // background unless the left point is chosen.
                    tvTopSh1eld.isVisible = viewState.selectSku.ordinal == 1
                    iv0.isVisible = viewState.selectSku.ordinal != 0
                    iv1.isVisible = viewState.selectSku.ordinal != 1
                    iv2.isVisible = viewState.selectSku.ordinal != 2
                    iv1.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        if (viewState.selectSku.ordinal == 0) {
                            R.drawable.bg_point_slider_passive
                        } else {
                            R.drawable.bg_point_slider_active
                        },
                    )
                    // Trial count and unit fall back to 1 and an empty string, in the same way as
                    // the cards in kind 7.
                    tvTopSh1eld.text = fragment.requireContext().getString(
                        R.string.tv_free,
                        (viewState.skuPremium?.trialOffer?.period?.number ?: 1).toString(),
                        getPeriodName(
                            fragment.requireContext(),
                            viewState.skuPremium?.trialOffer?.period?.unit ?: "",
                            viewState.skuPremium?.trialOffer?.period?.number ?: 1,
                        ),
                    )
                    // Shows the selected product's compact price, or "-.--", next to the lowercase
                    // name of its own period.
                    tvPrice.text = fragment.requireContext().getString(
                        R.string.tv_price_bottom_scale,
                        when (viewState.selectSku.ordinal) {
                            0 -> viewState.skuLeft?.baseOffer?.getCompactPrice() ?: "-.--"
                            1 -> viewState.skuPremium?.baseOffer?.getCompactPrice() ?: "-.--"
                            2 -> viewState.skuRight?.baseOffer?.getCompactPrice() ?: "-.--"
                            else -> throw NoWhenBranchMatchedException()
                        },
                        getPeriodName(
                            fragment.requireContext(),
                            viewState.getSelectedSkuTitle(viewState),
                            1,
                        ).lowercase(Locale.ROOT),
                    )
                    // The button offers the trial wording only when the selected product has a
                    // trial offer.
                    btnContinue.text = fragment.requireContext().getString(
                        when (viewState.selectSku.ordinal) {
                            0 -> if (viewState.skuLeft?.trialOffer != null) {
                                R.string.btn_continue_to_trial
                            } else {
                                R.string.btn_continue
                            }
                            1 -> if (viewState.skuPremium?.trialOffer != null) {
                                R.string.btn_continue_to_trial
                            } else {
                                R.string.btn_continue
                            }
                            2 -> if (viewState.skuRight?.trialOffer != null) {
                                R.string.btn_continue_to_trial
                            } else {
                                R.string.btn_continue
                            }
                            else -> throw NoWhenBranchMatchedException()
                        },
                    )
                }
            }
            9 -> {
                // Events not listed below, if any, fall to the else branch and change nothing.
                val fragment = owner as BannerRadioFragment
                when (value as BannerRadioViewModel.ViewEvent) {
                    BannerRadioViewModel.ViewEvent.DismissEvent -> {
                        // DismissEvent stores true and ShowSuccessEvent stores false under the
                        // same key; each writes the value before dismiss() so it is already set
                        // when the dialog closes.
                        fragment.savedStateHandle.set("purchaseSuccessful", true)
                        fragment.dismiss()
                    }
                    BannerRadioViewModel.ViewEvent.LoginRequiredEvent -> fragment.resultLauncher.launch(Unit)
                    BannerRadioViewModel.ViewEvent.ShowErrorEvent -> Snackbar.make(fragment.binding.container, R.string.gpt_error, Snackbar.LENGTH_SHORT).show()
                    // IdleEvent opens the buy dialog, with hide and confirm actions that both hold
                    // this fragment.
                    BannerRadioViewModel.ViewEvent.IdleEvent -> showBuyDialog(
                        fragment,
                        RadioHideAction(fragment),
                        RadioConfirmAction(fragment),
                        R.string.tv_free_trial,
                    )
                    BannerRadioViewModel.ViewEvent.ShowSuccessEvent -> {
                        fragment.savedStateHandle.set("purchaseSuccessful", false)
                        fragment.dismiss()
                    }
                    else -> Unit
                }
            }
            10 -> {
                // On a purchase the Idle event is posted; products 0 and 1 then fill skuPremium
                // and skuStandard.
                val viewModel = owner as BannerTogglerViewModel
                val billingState = value as BillingState
                if (billingState.hasPurchases()) {
                    viewModel.events.postValue(BannerTogglerViewModel.Event.Idle.INSTANCE)
                }
                val newState = viewModel.state.copy(
                    skuPremium = billingState.findProduct(viewModel.getProductId(0)),
                    skuStandard = billingState.findProduct(viewModel.getProductId(1)),
                )
                // As in kind 1, the field is written before the LiveData so the next copy starts
                // from the newest state.
                viewModel.state = newState
                (viewModel.stateLive as MutableLiveData<BannerTogglerViewModel.ViewState>).value = newState
            }
            11 -> {
                // A purchase posts EventLoading, and the state is refreshed with three VPN
                // products taken from getMiriVio indices 0, 1 and 2.
                val viewModel = owner as BannerViewModelVpn
                val billingState = value as BillingState
                if (billingState.hasPurchases()) {
                    viewModel.eventLiveData.postValue(BannerViewModelVpn.ViewEvent.EventLoading)
                }
                viewModel.setViewState(
                    viewModel.viewState.copy(
                        skuVpnTop = billingState.findProduct(viewModel.getMiriVio(0)),
                        skuVpnPopular = billingState.findProduct(viewModel.getMiriVio(1)),
                        skuVpnLifeTime = billingState.findProduct(viewModel.getMiriVio(2)),
                    ),
                )
            }
            12 -> {
                // Passes the emitted Int straight to onBannerSizeChanged; a non-Int value throws
                // at the cast.
                val fragment = owner as BaseFragment
                fragment.onBannerSizeChanged(value as Int)
            }
            13 -> {
                // Only Dismiss and Vpn reach fragment.dismiss() at the end. Agree returns early,
                // and any other event returns without dismissing.
                val fragment = owner as AgreeDialog
                when (value as HomeViewModel.HomeEvent) {
                    // The `!!` throws if previousBackStackEntry is null. Dismiss then falls through to
                    // fragment.dismiss() below.
                    HomeViewModel.HomeEvent.Dismiss.INSTANCE -> fragment.findNavController().previousBackStackEntry!!.savedStateHandle.set(
                        "agreeAccepted",
                        true,
                    )
                    HomeViewModel.HomeEvent.Agree.INSTANCE -> {
                        // The same entry point is passed both to the provider that picks the
                        // destination and as the "billing_spot" extra for that destination.
                        val extras = Bundle().apply {
                            putParcelable("billing_spot", BillingService.EntryPoint.CONSENT_POPUP)
                        }
                        fragment.findNavController().navigate(
                            fragment.billingScreenProvider.value.provide(BillingService.EntryPoint.CONSENT_POPUP),
                            extras,
                            null,
                        )
                        // Returning here keeps the dialog open while the billing screen is
                        // navigated to.
                        return
                    }
                    HomeViewModel.HomeEvent.Vpn.INSTANCE -> Unit
                    else -> return
                }
                fragment.dismiss()
            }
            14 -> {
                // Only a state with purchases posts the Vpn event; other billing states do
                // nothing.
                val viewModel = owner as HomeViewModel
                val billingState = value as BillingState
                if (billingState.hasPurchases()) {
                    viewModel.events.postValue(HomeViewModel.HomeEvent.Vpn.INSTANCE)
                }
            }
            15 -> {
                // Four flags drive the home tiles: needClean, needAntivirusCheck and
                // needsPurchase() pick the icons and text visibility.
                val fragment = owner as HomeFragment
                val viewState = value as HomeViewState
                with(fragment.binding.content) {
                    tvJunkOut.isVisible = viewState.needClean
                    tvAntivirusScanRequired.isVisible = viewState.needAntivirusCheck
                    // When needsPurchase() is true the VPN image uses the active icon and the
                    // status text is full white with no end drawable. When it is false the status
                    // shows ic_frame_5 with dimmed text.
                    imageVpn.setImageResource(
                        if (viewState.needsPurchase()) {
                            R.drawable.ic_group_vpn_active
                        } else {
                            R.drawable.ic_group_vpn_disabled
                        },
                    )
                    tvVpnStatus.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        if (!viewState.needsPurchase()) {
                            ResourcesCompat.getDrawable(fragment.requireContext().resources, R.drawable.ic_frame_5, null)
                        } else {
                            null
                        },
                        null,
                    )
                    tvVpnStatus.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            if (viewState.needsPurchase()) R.color.white else R.color.white_20,
                        ),
                    )
                    imageJunk.setImageResource(
                        if (viewState.needClean) {
                            R.drawable.ic_home_new_junk_full
                        } else {
                            R.drawable.ic_home_new_junk
                        },
                    )
                    imageAntivirus.setImageResource(
                        if (viewState.needAntivirusCheck) {
                            R.drawable.ic_antivirus_detected_suspicious_activity
                        } else {
                            R.drawable.ic_antivirus_home
                        },
                    )
                }
            }
            16 -> {
                // Loading only shows the progress bar and does not hide the list, so earlier items
                // stay visible under it; states other than Loading and Data change nothing.
                val fragment = owner as CyneRoListFragment
                val state = value as CyneRoListViewModel.UiState
                with(fragment.binding) {
                    when (state) {
                        is CyneRoListViewModel.UiState.Loading -> {
                            progressBar.isVisible = true
                        }
                        is CyneRoListViewModel.UiState.Data -> {
                            progressBar.isVisible = false
                            // An empty app list hides the list and shows the status text instead;
                            // a non-empty one replaces the adapter items.
                            if (state.apps.isNotEmpty()) {
                                recyclerView.isVisible = true
                                statusText.isVisible = false
                                // The adapter's own list is cleared and refilled in place, and
                                // notifyDataSetChanged redraws every row because no per-item
                                // changes are reported.
                                val adapter = fragment.adapter.value
                                adapter.items.clear()
                                adapter.items.addAll(state.apps)
                                adapter.notifyDataSetChanged()
                            } else {
                                recyclerView.isVisible = false
                                statusText.isVisible = true
                            }
                        }
                        else -> Unit
                    }
                }
            }
            // Passes the emitted Boolean to setDismissed with no other handling.
            17 -> (owner as JunkCleanedFragment).viewModel.setDismissed(value as Boolean)
            18 -> {
                // Turns junk-result events into navigation; events not listed fall to the else
                // branch and are ignored.
                val fragment = owner as JunkRecentlyFragment
                when (val action = value as JunkViewModel.Event) {
                    // OpenVpnOffer and OpenAlvaNo both tag the move with source
                    // "screen_junk_recently" but go to different destinations.
                    JunkViewModel.Event.OpenVpnOffer -> fragment.findNavController().navigate(
                        R.id.nav_action_to_vpn_offer,
                        bundleOf(
                            "source" to "screen_junk_recently",
                        ),
                        null,
                    )
                    is JunkViewModel.Event.NavigateTo -> fragment.findNavController().navigate(action.destinationId, null, null)
                    is JunkViewModel.Event.OpenFeature -> {
                        // Popping first removes this screen, so the feature screen takes its place
                        // on the back stack.
                        fragment.findNavController().popBackStack()
                        val navController = fragment.findNavController()
                        // The destination comes from l_2.v, and the feature itself travels under
                        // "appFeature".
                        val destinationId = l_2.v(action.feature)
                        val args = Bundle()
                        args.putParcelable("appFeature", action.feature)
                        navController.navigate(destinationId, args, null)
                    }
                    JunkViewModel.Event.OpenAlvaNo -> fragment.findNavController().navigate(
                        R.id.nav_action_to_limited_offer_vpn,
                        bundleOf(
                            "source" to "screen_junk_recently",
                        ),
                        null,
                    )
                    else -> Unit
                }
            }
            19 -> {
                // Only ViewEventNone navigates home; every other banner event is ignored here.
                val fragment = owner as OnboardingResultFragment
                when (value as BannerViewModel.ViewEvent) {
                    is BannerViewModel.ViewEvent.ViewEventNone -> fragment.findNavController().navigate(R.id.nav_action_to_home, null, null)
                    else -> Unit
                }
            }
            20 -> {
                // Maps scanning actions to screens: Cancel goes to the result, Skip opens the
                // pre-onboarding billing screen and GoToHome goes home.
                val fragment = owner as OnboardingScanningFragment
                when (val action = value as OnboardingScanningViewModel.Action) {
                    OnboardingScanningViewModel.Action.Cancel -> fragment.findNavController().navigate(
                        R.id.action_onboarding_scanning_to_result,
                        null,
                        null,
                    )
                    // The entry point is passed both to the destination provider and as the
                    // "source" argument.
                    OnboardingScanningViewModel.Action.Skip -> {
                        val args = bundleOf(
                            "source" to BillingService.EntryPoint.PRE_ONBOARDING,
                        )
                        fragment.findNavController().navigate(
                            fragment.billingScreenProvider.value.provide(BillingService.EntryPoint.PRE_ONBOARDING),
                            args,
                            null,
                        )
                    }
                    is OnboardingScanningViewModel.Action.GoToHome -> {
                        // Short-circuit: when success is true, showAd is never called and home
                        // opens at once. Otherwise showAd runs, and a false result also navigates
                        // at once.
                        if (action.success || !fragment.adManager.value.showAd(fragment.requireActivity(), true)) {
                            fragment.findNavController().navigate(R.id.nav_action_to_home, null, null)
                        } else {
                            // When the ad is shown, navigation runs in lifecycleScope, which is
                            // cancelled if the fragment's lifecycle is destroyed first.
                            fragment.lifecycleScope.launch {
                                fragment.findNavController().navigate(R.id.nav_action_to_home, null, null)
                            }
                        }
                    }
                    else -> Unit
                }
            }
            21 -> {
                val fragment = owner as PermissionAllowAccessFragment
                // Switches the permission texts by selectUi.ordinal; ordinals other than 0, 1 and
                // 2 change nothing.
                val viewState = value as AllowAccessViewModel.ViewState
                val binding = fragment.binding
                when (viewState.selectUi.ordinal) {
                    0 -> {
                        binding.btnAccess.setText(R.string.allow_access)
                        binding.tv1.setText(R.string.allow_access)
                        binding.tvJustification.setText(R.string.junk_allow_access_cleaner_application)
                    }
                    // Ordinal 1 rewrites only the justification, so the button and title keep
                    // whatever text an earlier state set.
                    1 -> binding.tvJustification.setText(R.string.tv_denied_permission)
                    2 -> {
                        binding.btnAccess.setText(R.string.open_settings)
                        binding.tv1.setText(R.string.open_settings)
                        binding.tvJustification.setText(R.string.junk_allow_access_cleaner_application)
                    }
                }
            }
            22 -> {
                // Routes RAM scan events; events not listed fall to the else branch and are
                // ignored.
                val fragment = owner as RamScanningFragment
                when (val event = value as RamScanViewModel.ScanEvent) {
                    is RamScanViewModel.ScanEvent.Empty -> fragment.showInter(ToRecentlyAction(fragment))
                    is RamScanViewModel.ScanEvent.Done -> {
                        // Without usage-stats access the fake-boost screen follows an
                        // interstitial. With access, a pending review navigates directly without
                        // an interstitial; otherwise the boost-complete screen follows an
                        // interstitial.
                        if (!hasUsageStatsAccess(fragment.requireContext())) {
                            fragment.showInter(ToFakeBoostCompleteAction(fragment))
                        } else if (fragment.reviewManager.value.shouldShowReview()) {
                            fragment.findNavController().navigate(R.id.action_ramScanningFragment_to_ramBoostCompleteFragment, null, null)
                        } else {
                            fragment.showInter(ToBoostCompleteAction(fragment))
                        }
                    }
                    is RamScanViewModel.ScanEvent.Result -> {
                        // The achievement appears only when a scan result is present.
                        if (event.scanResult != null) {
                            // Tag and message fall back to empty strings when the fragment has no
                            // context.
                            showAchievement(
                                fragment = fragment,
                                achievement = RamBoostAchievement.INSTANCE,
                                tag = fragment.context?.getString(R.string.ram_boost) ?: "",
                                message = fragment.context?.getString(R.string.new_achievement_unlocked) ?: "",
                                isUnlocked = true,
                            )
                        }
                    }
                    else -> Unit
                }
            }
            // Passes the Boolean to openVpnFeature with no other handling.
            23 -> (owner as RamBoostedFragment).viewModel.openVpnFeature(value as Boolean)
            // Passes the Boolean to checkRateReview with no other handling.
            24 -> (owner as RamFakeBoostedFragment).viewModel.checkRateReview(value as Boolean)
            // Passes the Boolean to openVpnFeature, in the same way as kind 23.
            25 -> (owner as RamRecentlyFragment).viewModel.openVpnFeature(value as Boolean)
            26 -> {
                // Redraws the rating dialog from the selected rating on every emission.
                val dialog = owner as RateReviewSecondDialog
                val state = value as RatingSelectViewModel.RatingSelectViewState
                with(dialog.binding) {
                    // The button's enabled state, background tint and text colour all follow
                    // hasRating().
                    submitButton.isEnabled = state.hasRating()
                    // Ratings above 7 ask for a store rating; for example, 7 gives the feedback
                    // text and 8 gives rate-us.
                    submitButton.setText(
                        if (state.rating > 7) {
                            R.string.btn_rate_us
                        } else {
                            R.string.btn_send_feedback
                        },
                    )
                    submitButton.backgroundTintList = ContextCompat.getColorStateList(
                        dialog.requireContext(),
                        if (state.hasRating()) R.color.colorAccent else R.color.achievements_one,
                    )
                    submitButton.setTextColor(
                        ContextCompat.getColorStateList(
                            dialog.requireContext(),
                            if (state.hasRating()) R.color.white else R.color.btn_rate_submit,
                        ),
                    )
                    // Emoji bands: 1 or less is angry, 2 to 4 unamused, 5 to 7 neutral, 8 and 9
                    // sunglasses, and 10 or more the last image.
                    emojiImage.setImageResource(
                        when {
                            state.rating <= 1 -> R.drawable.ic_ratereview_image_angry
                            state.rating < 5 -> R.drawable.ic_ratereview_image_unamused
                            state.rating < 8 -> R.drawable.ic_ratereview_image_neutral
                            state.rating < 10 -> R.drawable.ic_ratereview_image_sunglasses
                            else -> R.drawable.ic_ratereview_image_19
                        },
                    )
                    // isInvisible hides the emoji for ratings of 0 or less but keeps its layout
                    // space.
                    emojiImage.isInvisible = state.rating <= 0
                    // Options 1 to 11 each get the colour and size computed for their own number;
                    // unit 1 is TypedValue.COMPLEX_UNIT_DIP.
                    option1.setTextColor(dialog.getOptionColor(state, 1))
                    option1.setTextSize(1, state.textSizeFor(1))
                    option2.setTextColor(dialog.getOptionColor(state, 2))
                    option2.setTextSize(1, state.textSizeFor(2))
                    option3.setTextColor(dialog.getOptionColor(state, 3))
                    option3.setTextSize(1, state.textSizeFor(3))
                    option4.setTextColor(dialog.getOptionColor(state, 4))
                    option4.setTextSize(1, state.textSizeFor(4))
                    option5.setTextColor(dialog.getOptionColor(state, 5))
                    option5.setTextSize(1, state.textSizeFor(5))
                    option6.setTextColor(dialog.getOptionColor(state, 6))
                    option6.setTextSize(1, state.textSizeFor(6))
                    option7.setTextColor(dialog.getOptionColor(state, 7))
                    option7.setTextSize(1, state.textSizeFor(7))
                    option8.setTextColor(dialog.getOptionColor(state, 8))
                    option8.setTextSize(1, state.textSizeFor(8))
                    option9.setTextColor(dialog.getOptionColor(state, 9))
                    option9.setTextSize(1, state.textSizeFor(9))
                    option10.setTextColor(dialog.getOptionColor(state, 10))
                    option10.setTextSize(1, state.textSizeFor(10))
                    option11.setTextColor(dialog.getOptionColor(state, 11))
                    option11.setTextSize(1, state.textSizeFor(11))
                }
            }
            27 -> {
                // Only a true emission calls postStartState; false is ignored.
                val viewModel = owner as SplashViewModel
                if (value as Boolean) viewModel.postStartState()
            }
            else -> {
                // Receives every kind not listed above, and casts owner to VpnFragment.
                val fragment = owner as VpnFragment
                // The value may be null; null matches neither type test and falls to Unit.
                when (val action = value as VpnViewModel.VpnViewAction?) {
                    is VpnViewModel.VpnViewAction.ConnectTo -> handleVpnAction(
                        fragment.getViewModel(),
                        action,
                        fragment.vpnRepository.value as VpnConnectionManager<VpnServer>,
                        fragment.requireContext(),
                    )
                    is VpnViewModel.VpnViewAction.AchievementAction -> {
                        // The shown achievement is always VpnAchievement.INSTANCE.
                        // action.achievement only gates whether it appears.
                        if (action.achievement != null) {
                            val achievement = VpnAchievement.INSTANCE
                            // The message fills R.string.make_count_vpn_connections with
                            // getNextThreshold() from VpnAchievement.INSTANCE.
                            showAchievement(
                                fragment = fragment,
                                achievement = achievement,
                                tag = fragment.context?.getString(R.string.vpn) ?: "",
                                message = fragment.context?.getString(
                                    R.string.make_count_vpn_connections,
                                    achievement.getNextThreshold(),
                                ) ?: "",
                                isUnlocked = true,
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
