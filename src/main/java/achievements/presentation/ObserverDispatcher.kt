/*
 * Routes LiveData emissions from many screens to the handler that applies them. The handler is
 * picked by the kind number fixed at construction, and target and value are cast to the exact
 * types that handler expects. Handlers come in three shapes. View-state renderers rewrite a
 * fragment's bindings. Billing-state handlers look up products, copy them into a view model's
 * state and report a completed purchase. Event handlers navigate, start a purchase launcher, or
 * record a dialog result and close it. The observer holds nothing besides target and kind, so each
 * call reads everything it needs from the value it is given, and a kind paired with the wrong
 * target or value type fails at the first cast.
 */
package achievements.presentation

import app.analytics.AnalyticsEvents
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.widget.LinearLayout
import androidx.activity.l_2
import com.ixlaro.customview.animfanview.AnimFanView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import antivirus.AntEliminatedManager
import billing.BillingState
import billing.BillingService
import billing.copy
import app.banner.cards.BannerCardsBulletsViewModel
import ui.onboarding.BulletsViewModel as BannerCardsBulletsBgViewModel
import app.banner.cardsdouble.BannerCardsDoubleViewModel
import app.banner.cardsdouble.copy
import app.banner.reviews.CardsReviewBgViewModel as BannerCardsReviewBgViewModel
import app.banner.reviews.copy
import banner.cardsreviews.BannerCardsReviewsViewModel
import banner.cardsreviews.copy
import com.google.android.material.snackbar.Snackbar
import com.ixlaro.achievements.presentation.AllAchievementsFragment
import com.ixlaro.antivirus.presentation.result.AntEliminatedFragment
import com.ixlaro.banner.onboarding.bullets.BannerCardsBulletsFragment
import com.ixlaro.banner.onboarding.cardsbulletsbg.BannerCardsBulletsBgFragment
import com.ixlaro.banner.onboarding.cardsdouble.BannerCardsDoubleFragment
import com.ixlaro.banner.onboarding.cardsreviewbg.BannerCardsReviewBgFragment
import com.ixlaro.banner.onboarding.cardsreviews.BannerCardsReviewsFragment
import com.ixlaro.banner.onboarding.pricescale.BannerPriceScaleFragment
import com.ixlaro.banner.onboarding.timeline.BannerTimelineFragment
import com.ixlaro.banner.onboarding.toggler.BannerTogglerFragment
import com.ixlaro.billing.internal.BillingImpl
import com.ixlaro.home.presentation.home.HomeFragment
import com.ixlaro.junk.presentation.result.JunkCleanedFragment
import com.ixlaro.junk.presentation.result.JunkRecentlyFragment
import com.ixlaro.onboarding.presentation.access.OnboardingAllowAccessFragment
import com.ixlaro.onboarding.presentation.result.OnboardingResultFragment
import com.ixlaro.onboarding.presentation.scanning.OnboardingScanningFragment
import com.ixlaro.permission.PermissionAllowAccessFragment
import com.ixlaro.ram.presentation.RamScanningFragment
import com.ixlaro.ram.presentation.result.RamBoostedFragment
import com.ixlaro.ram.presentation.result.RamFakeBoostedFragment
import fast.safe.guard.vpn.R
import app.model2.ScanType as AppFeature
import app.home.HomeViewModel
import app.home.HomeScreenViewModel
import app.home.copy
import java.util.Locale
import junkmodel.JunkGroup as CleanCategory
import app.di.factories.ListEntry as CleanRow
import com.ixlaro.junk.presentation.result.JunkResultViewModel
import kotlinx.coroutines.launch
import app.alvano.AlvaNoViewModel as LimitedOfferViewModel
import app.alvano.copy
import banner.scroll.LongScrollViewModel as BannerScrollViewModel
import banner.scroll.copy
import banner.unlock.BannerUnlockContentViewModel as OfferViewModel
import banner.unlock.copy
import onboarding.OnboardingAllowAccessViewModel as OnboardingAccessViewModel
import app.banner.viewmodel.BannerViewModel as OnboardingResultViewModel
import onboarding.scanning.OnboardingScanningViewModel
import paywall.PriceFormatter
import app.banner.pricescale.BannerPriceScaleViewModel
import app.banner.pricescale.copy
import app.ram.ignorelist.RamScanViewModel as RamScanningViewModel
import app.vpn.offer.BillingViewModel as RamBoostedViewModel
import di.StorageUnmountedException
import app.banner.onboarding2.BannerCardsReviewBgWhiteViewModel as ThreeCardsViewModel
import app.banner.onboarding2.copy
import app.banner.timeline.TimelineViewModel as BannerTimelineViewModel
import app.banner.TogglerViewModel as BannerTogglerViewModel
import vpnoffer.VpnOfferViewModel

// One LiveData observer shared by many screens; [kind] selects the handler and [target] is the screen it works on.
class ObserverDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Observer<Any?> {

    /**
     * Kinds 0 through 28 each have a branch. Any other number, negative ones included, falls to
     * onFakeBoostedResult, so target must then be a RamFakeBoostedFragment. Nothing checks the
     * casts against kind: a mismatched value throws ClassCastException, and a null value cast to a
     * non-null type throws NullPointerException, before anything on screen changes.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 renders achievement tiers. Each of the three categories has five tier
                // views, and a level marks every tier at or below it. For example, level 3 runs
                // the first three blocks and skips tiers four and five. A level of 0 or below
                // marks nothing, and any level of 5 or more marks all five.
                val fragment = target as AllAchievementsFragment
                val state = value as AllAchievementsViewModel.ViewState
                // The colour is resolved once and reused for every title below. requireContext
                // throws IllegalStateException if the fragment is no longer attached when the
                // emission arrives.
                val grayColor = ContextCompat.getColor(fragment.requireContext(), R.color.white_50)
                // A null content leaves this category's views as they were. Tiers are only ever
                // set here, never reset, so tiers above the current level keep whatever the layout
                // or an earlier emission gave them.
                state.antivirusAchievementLevel.content?.let { level ->
                    if (level >= 1) {
                        fragment.binding.achievementAntivirusOne.setIconLevel(1, false)
                        fragment.binding.tvAntivirusTitleOne.setTextColor(grayColor)
                    }
                    if (level >= 2) {
                        fragment.binding.achievementAntivirusTwo.setIconLevel(2, false)
                        fragment.binding.tvAntivirusTitleTwo.setTextColor(grayColor)
                    }
                    if (level >= 3) {
                        fragment.binding.achievementAntivirusThree.setIconLevel(3, false)
                        fragment.binding.tvAntivirusTitleThree.setTextColor(grayColor)
                    }
                    if (level >= 4) {
                        fragment.binding.achievementAntivirusFour.setIconLevel(4, false)
                        fragment.binding.tvAntivirusTitleFour.setTextColor(grayColor)
                    }
                    if (level >= 5) {
                        fragment.binding.achievementAntivirusFive.setIconLevel(5, false)
                        fragment.binding.tvAntivirusTitleFive.setTextColor(grayColor)
                    }
                }
                // Junk tiers follow the same cumulative rule: level 2 marks tiers one and two
                // only.
                state.junkAchievementLevel.content?.let { level ->
                    if (level >= 1) {
                        fragment.binding.achievementJunkOne.setIconLevel(1, false)
                        fragment.binding.tvJunkTitleOne.setTextColor(grayColor)
                    }
                    if (level >= 2) {
                        fragment.binding.achievementJunkTwo.setIconLevel(2, false)
                        fragment.binding.tvJunkTitleTwo.setTextColor(grayColor)
                    }
                    if (level >= 3) {
                        fragment.binding.achievementJunkThree.setIconLevel(3, false)
                        fragment.binding.tvJunkTitleThree.setTextColor(grayColor)
                    }
                    if (level >= 4) {
                        fragment.binding.achievementJunkFour.setIconLevel(4, false)
                        fragment.binding.tvJunkTitleFour.setTextColor(grayColor)
                    }
                    if (level >= 5) {
                        fragment.binding.achievementJunkFive.setIconLevel(5, false)
                        fragment.binding.tvJunkTitleFive.setTextColor(grayColor)
                    }
                }
                // VPN tiers follow the same cumulative rule. The three categories are read
                // independently, so a null content in one does not stop the others from being
                // drawn.
                state.vpnAchievementLevel.content?.let { level ->
                    if (level >= 1) {
                        fragment.binding.achievementVpnOne.setIconLevel(1, false)
                        fragment.binding.tvVpnTitleOne.setTextColor(grayColor)
                    }
                    if (level >= 2) {
                        fragment.binding.achievementVpnTwo.setIconLevel(2, false)
                        fragment.binding.tvVpnTitleTwo.setTextColor(grayColor)
                    }
                    if (level >= 3) {
                        fragment.binding.achievementVpnThree.setIconLevel(3, false)
                        fragment.binding.tvVpnTitleThree.setTextColor(grayColor)
                    }
                    if (level >= 4) {
                        fragment.binding.achievementVpnFour.setIconLevel(4, false)
                        fragment.binding.tvVpnTitleFour.setTextColor(grayColor)
                    }
                    if (level >= 5) {
                        fragment.binding.achievementVpnFive.setIconLevel(5, false)
                        fragment.binding.tvVpnTitleFive.setTextColor(grayColor)
                    }
                }
            }

            1 -> {
                // Kind 1 turns eliminated-screen events into navigation. Event types without a
                // branch are ignored.
                val fragment = target as AntEliminatedFragment
                val event = value as AntEliminatedManager.AntEliminatedEvent
                when (event) {
                    AntEliminatedManager.AntEliminatedEvent.Purchase -> {
                        // The fixed source string travels in the arguments so the offer screen
                        // receives the screen it was opened from.
                        val args = bundleOf("source" to "screen_antivirus_eliminated")
                        fragment.findNavController().navigate(R.id.nav_action_to_vpn_offer, args, null)
                    }

                    is AntEliminatedManager.AntEliminatedEvent.Open -> {
                        // Opens whatever destination id the event carries, with no arguments.
                        fragment.findNavController().navigate(event.destinationId, null, null)
                    }

                    is AntEliminatedManager.AntEliminatedEvent.Back -> {
                        // Back pops this screen first and then opens the feature screen, so the
                        // feature screen takes this screen's place on the back stack instead of
                        // sitting on top of it. The feature itself is passed as a Parcelable under
                        // "appFeature". onRamBoostedEvent repeats the same pop-then-navigate steps
                        // for GoToFeature.
                        fragment.findNavController().popBackStack()
                        val navController = fragment.findNavController()
                        val destination = l_2.v(event.feature)
                        val args = Bundle()
                        args.putParcelable("appFeature", event.feature)
                        navController.navigate(destination, args, null)
                    }

                    // Both events open the same limited-offer route with the same source value.
                    AntEliminatedManager.AntEliminatedEvent.TimerCompleted, AntEliminatedManager.AntEliminatedEvent.ShowOffer -> {
                        val args = bundleOf("source" to "screen_antivirus_eliminated")
                        fragment.findNavController().navigate(R.id.nav_action_to_limited_offer_vpn, args, null)
                    }

                    else -> Unit
                }
            }

            2 -> {
                // Kind 2 applies billing state to the limited-offer view model. The success event
                // is emitted first, and the product lookup still runs after it, so a purchased
                // state also refreshes the shown product.
                val viewModel = target as LimitedOfferViewModel
                val billingState = value as BillingState
                if (billingState.isPurchased()) {
                    viewModel.events.j(LimitedOfferViewModel.Event.PurchaseSuccessful)
                }

                // Only the product field changes. It is looked up by the view model's single
                // productId in the billing state, and every other field is kept through copy.
                val newState = viewModel.state.copy(
                    product = billingState.findProduct(viewModel.productId)
                )
                // The field is assigned before the LiveData receives the same object, so code that
                // reads viewModel.state while observing viewStateLive sees the new value.
                viewModel.state = newState
                viewModel.viewStateLive.j(newState)
            }

            // Kinds 3 to 28 delegate to the private handlers below. Each handler does its own
            // casts, so the kind number alone fixes which type target and value must be.
            3 -> updateCardsBullets(value)

            4 -> onCardsBulletsBgEvent(value)

            5 -> onCardsDoubleEvent(value)

            6 -> updateCardsDoubleState(value)

            7 -> updateCardsReviewBg(value)

            8 -> updateCardsReviewBgState(value)

            9 -> updateThreeCardsState(value)

            10 -> updateCardsReviews(value)

            11 -> updateCardsReviewsState(value)

            12 -> updateScrollState(value)

            13 -> onPriceScaleEvent(value)

            14 -> updatePriceScaleState(value)

            15 -> updateTimeline(value)

            16 -> updateToggler(value)

            17 -> updateOfferState(value)

            18 -> {
                // Kind 18 copies only the availability flag into billing's state and keeps every
                // other field through copy. The value must be a non-null Boolean.
                val billing = target as BillingImpl
                val isAvailable = value as Boolean
                billing.updateState(billing.state.copy(isBillingAvailable = isAvailable))
            }

            19 -> updateVpnOfferState(value)

            20 -> onHomePurchaseResult(value)

            21 -> onJunkCleanedResult(value)

            22 -> updateJunkRecently(value)

            23 -> onAllowAccessEvent(value)

            24 -> updateOnboardingResult(value)

            25 -> updateScanningState(value)

            // Kind 26 ignores the emitted value. Any emission, null included, shows the lite-mode
            // button and sets the justification text.
            26 -> updatePermissionState()

            27 -> updateRamScanningState(value)

            28 -> onRamBoostedEvent(value)

            else -> onFakeBoostedResult(value)
        }
    }

    /**
     * Renders three selectable cards: selectedProduct 1 is the start card, 2 the trial card and 3
     * the lifetime card. The selected card gets the selected ripple, the shield drawable and white
     * text; the others get the no_select drawables, white_40 titles and white_50 prices. A missing
     * product shows "-.--" as its price and a period count of 1. The button text is set last, so a
     * selectedProduct outside 1 to 3 throws only after all three cards have been redrawn.
     */
    private fun updateCardsBullets(value: Any?) {
        val fragment = target as BannerCardsBulletsFragment
        val state = value as BannerCardsBulletsViewModel.ViewState
        val binding = fragment.binding
        with(binding.cardStart) {
            container.background = fragment.getDrawable(
                if (state.selectedProduct == 1) R.drawable.ripple_effect_banner_cards4 else R.drawable.ripple_effect_banner_cards4_no_select
            )
            tvTitle.text = fragment.requireContext().getString(R.string.easy_start)
            tvTitle.background = fragment.getDrawable(
                if (state.selectedProduct == 1) R.drawable.ic_banner_cards4_shied
                else R.drawable.ic_banner_cards4_shied_no_select
            )
            tvTitle.setTextColor(
                fragment.getColor(if (state.selectedProduct == 1) R.color.white else R.color.white_40)
            )
            // The offer's period count goes through state.periodCount and defaults to 1 when the
            // product or its period is missing. formatPeriod always receives a count of 1 here,
            // unlike the trial title, which passes the real trial count.
            tvPricePeriod.text = fragment.requireContext().getString(
                R.string.tv_price_period_card3,
                state.periodCount(state.startProduct?.offer?.period?.count ?: 1),
                PriceFormatter.formatPeriod(
                    fragment.requireContext(),
                    state.startProduct?.offer?.period?.unit.orEmpty(),
                    1
                )
            )

            oldPriceBackground.background = fragment.getDrawable(
                if (state.selectedProduct == 1) R.drawable.ic_banner_cards4_shied
                else R.drawable.ic_banner_cards4_shied_no_select
            )
            tvOldPrice.setTextColor(
                fragment.getColor(if (state.selectedProduct == 1) R.color.white else R.color.white_50)
            )
            // The whole formatted string, price and period name together, is lowercased with the
            // device's default locale, so any capitals in the translation or the price text are
            // lost.
            tvOldPrice.text = fragment.requireContext().getString(
                R.string.tv_price_no_trial_banner_a,
                state.startProduct?.offer?.price() ?: "-.--",
                PriceFormatter.formatPeriodName(
                    fragment.requireContext(),
                    state.startProduct?.offer?.period?.unit.orEmpty()
                )
            ).lowercase(Locale.getDefault())
        }

        with(binding.cardTrial) {
            container.background = fragment.getDrawable(
                if (state.selectedProduct == 2) R.drawable.ripple_effect_banner_cards4 else R.drawable.ripple_effect_banner_cards4_no_select
            )
            tvTitle.background = fragment.getDrawable(
                if (state.selectedProduct == 2) R.drawable.ic_banner_cards4_shied
                else R.drawable.ic_banner_cards4_shied_no_select
            )
            tvTitle.setTextColor(
                fragment.getColor(if (state.selectedProduct == 2) R.color.white else R.color.white_40)
            )
            // The trial title reads the trial offer's period, not the regular offer's. A trial
            // period with count 7 gives "7" and formatPeriod(unit, 7); with no trial offer it
            // gives "1" and an empty unit.
            tvTitle.text = fragment.requireContext().getString(
                R.string.tv_free,
                (state.trialProduct?.trialOffer?.period?.count ?: 1).toString(),
                PriceFormatter.formatPeriod(
                    fragment.requireContext(),
                    state.trialProduct?.trialOffer?.period?.unit.orEmpty(),
                    state.trialProduct?.trialOffer?.period?.count ?: 1
                )
            )
            tvPricePeriod.text = fragment.requireContext().getString(
                R.string.tv_price_period_card3,
                state.periodCount(state.trialProduct?.offer?.period?.count ?: 1),
                PriceFormatter.formatPeriod(
                    fragment.requireContext(),
                    state.trialProduct?.offer?.period?.unit.orEmpty(),
                    1
                )
            )

            oldPriceBackground.background = fragment.getDrawable(
                if (state.selectedProduct == 2) R.drawable.ic_banner_cards4_shied
                else R.drawable.ic_banner_cards4_shied_no_select
            )
            tvOldPrice.setTextColor(
                fragment.getColor(if (state.selectedProduct == 2) R.color.white else R.color.white_50)
            )
            tvOldPrice.text = fragment.requireContext().getString(
                R.string.tv_price_no_trial_banner_a,
                state.trialProduct?.offer?.price() ?: "-.--",
                PriceFormatter.formatPeriodName(
                    fragment.requireContext(),
                    state.trialProduct?.offer?.period?.unit.orEmpty()
                )
            ).lowercase(Locale.getDefault())
        }

        // The lifetime card has no period. Its title and subtitle are fixed strings, and its price
        // line uses the tv_forever text where the other cards put a period name.
        with(binding.cardLifetime) {
            container.background = fragment.getDrawable(
                if (state.selectedProduct == 3) R.drawable.ripple_effect_banner_cards4 else R.drawable.ripple_effect_banner_cards4_no_select
            )
            tvTitle.background = fragment
                .getDrawable(if (state.selectedProduct == 3) R.drawable.ic_banner_cards4_shied else R.drawable.ic_banner_cards4_shied_no_select)
            tvTitle.setTextColor(
                fragment.getColor(if (state.selectedProduct == 3) R.color.white else R.color.white_40)
            )
            tvTitle.text = fragment.requireContext().getString(R.string.tv_lifetime)
            tvPricePeriod.text = fragment.requireContext().getString(R.string.tv_full_access)

            oldPriceBackground.background = fragment
                .getDrawable(if (state.selectedProduct == 3) R.drawable.ic_banner_cards4_shied else R.drawable.ic_banner_cards4_shied_no_select)
            tvOldPrice.setTextColor(
                fragment.getColor(if (state.selectedProduct == 3) R.color.white else R.color.white_50)
            )
            tvOldPrice.text = fragment.requireContext().getString(
                R.string.tv_price_no_trial_banner_a,
                state.lifetimeProduct?.offer?.price() ?: "-.--",
                fragment.requireContext().getString(R.string.tv_forever)
            ).lowercase(Locale.getDefault())
        }

        // The label depends only on whether the selected card's product has a trial offer; a
        // missing product counts as having none.
        binding.btnContinue.text = fragment.requireContext().getString(
            when (state.selectedProduct) {
                1 -> if (state.startProduct?.trialOffer != null) R.string.btn_continue_to_trial else R.string.btn_continue
                2 -> if (state.trialProduct?.trialOffer != null) R.string.btn_continue_to_trial else R.string.btn_continue
                3 -> if (state.lifetimeProduct?.trialOffer != null) R.string.btn_continue_to_trial else R.string.btn_continue
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    /**
     * Handles one-shot events of the bullets-with-background dialog. Success and cancel both write
     * the "purchaseSuccessful" result before dismissing, so whoever reads the saved state after
     * the dialog closes finds true or false. OpenPurchase starts the purchase launcher,
     * PurchaseError shows a short snackbar over the root view, and any other event does nothing.
     */
    private fun onCardsBulletsBgEvent(value: Any?) {
        val fragment = target as BannerCardsBulletsBgFragment
        val event = value as BannerCardsBulletsBgViewModel.Event
        when (event) {
            BannerCardsBulletsBgViewModel.Event.PurchaseSuccessful -> {
                fragment.savedStateHandle.set("purchaseSuccessful", true)
                fragment.dismiss()
            }

            BannerCardsBulletsBgViewModel.Event.OpenPurchase -> {
                fragment.purchaseLauncher.launch(Unit)
            }

            BannerCardsBulletsBgViewModel.Event.PurchaseError -> {
                Snackbar.make(fragment.binding.root, R.string.gpt_error, Snackbar.LENGTH_SHORT).show()
            }

            is BannerCardsBulletsBgViewModel.Event.ShowTrialDialog -> {
                // The dialog title comes from the event. The first callback starts the trial
                // purchase and the second declines it.
                PriceFormatter.showTrialDialog(
                    fragment,
                    { fragment.startTrialPurchase() },
                    { fragment.declineTrial() },
                    event.titleRes
                )
            }

            BannerCardsBulletsBgViewModel.Event.PurchaseCancelled -> {
                fragment.savedStateHandle.set("purchaseSuccessful", false)
                fragment.dismiss()
            }

            else -> Unit
        }
    }

    /**
     * Same event handling as onCardsBulletsBgEvent, except that ShowTrialDialog is a plain object
     * here and the dialog title is always tv_free_trial.
     */
    private fun onCardsDoubleEvent(value: Any?) {
        val fragment = target as BannerCardsDoubleFragment
        val event = value as BannerCardsDoubleViewModel.Event
        when (event) {
            BannerCardsDoubleViewModel.Event.PurchaseSuccessful -> {
                fragment.savedStateHandle.set("purchaseSuccessful", true)
                fragment.dismiss()
            }

            BannerCardsDoubleViewModel.Event.OpenPurchase -> {
                fragment.purchaseLauncher.launch(Unit)
            }

            BannerCardsDoubleViewModel.Event.PurchaseError -> {
                Snackbar.make(fragment.binding.root, R.string.gpt_error, Snackbar.LENGTH_SHORT).show()
            }

            BannerCardsDoubleViewModel.Event.ShowTrialDialog -> {
                PriceFormatter.showTrialDialog(
                    fragment,
                    { fragment.startTrialPurchase() },
                    { fragment.declineTrial() },
                    R.string.tv_free_trial
                )
            }

            BannerCardsDoubleViewModel.Event.PurchaseCancelled -> {
                fragment.savedStateHandle.set("purchaseSuccessful", false)
                fragment.dismiss()
            }

            else -> Unit
        }
    }

    /**
     * Billing state for the two-card paywall: product index 0 is looked up as the monthly product
     * and index 1 as the yearly one. The purchase event goes out first, and the state update runs
     * on every emission, purchased or not.
     */
    private fun updateCardsDoubleState(value: Any?) {
        val viewModel = target as BannerCardsDoubleViewModel
        val state = value as BillingState
        if (state.isPurchased()) {
            viewModel.events.j(BannerCardsDoubleViewModel.Event.PurchaseSuccessful)
        }

        viewModel.updateState(
            viewModel.state.copy(
                productMonthly = state.findProduct(viewModel.productId(0)),
                productYearly = state.findProduct(viewModel.productId(1))
            )
        )
    }

    /**
     * Renders three options from the first, second and third product and selects the one whose
     * number equals selectedProduct. Unlike the card screens, selection is shown through
     * isSelected on the option views rather than by swapping drawables.
     */
    private fun updateCardsReviewBg(value: Any?) {
        val fragment = target as BannerCardsReviewBgFragment
        val state = value as BannerCardsReviewBgViewModel.ViewState
        val binding = fragment.binding
        with(binding.optionFirst) {
            // Type 2 (subs) shows a period name, type 1 (inapp) a lifetime label. Any other type, or a missing
            // product, shows "-/--", a different placeholder from the "-.--" used by the card
            // screens.
            tvPrice.text = when (state.firstProduct?.type) {
                2 -> PriceFormatter.formatPeriodName(fragment.requireContext(), state.firstProduct?.offer?.period?.unit)
                1 -> fragment.requireContext().getString(R.string.tv_lifetime)
                else -> "-/--"
            }
            // The old-price slot shows the offer's formatted price as it comes, without
            // lowercasing.
            tvOldPrice.text = state.firstProduct?.offer?.formattedPrice ?: "-/--"
            tvDuration.text = when (state.firstProduct?.type) {
                2 -> PriceFormatter.formatBilledEvery(fragment.requireContext(), state.firstProduct?.offer?.period?.unit)
                1 -> fragment.requireContext().getString(R.string.billed_once)
                else -> "-/--"
            }
        }

        with(binding.optionTrial) {
            // Without a trial offer the info text is set to the price, but the next step hides the
            // view. With a trial offer it shows a fixed string resource that does not read the
            // offer's trial period.
            tvInfo.text = if (state.secondProduct?.trialOffer == null) {
                state.secondProduct?.offer?.formattedPrice ?: "-/--"
            } else {
                fragment.requireContext().getString(R.string.day_3_free_trial)
            }

            tvInfo.isVisible = state.secondProduct?.trialOffer != null
            tvPrice.text = state.secondProduct?.offer?.formattedPrice ?: "-/--"

            // The billing line follows the product type: type 2 gives a billed-every text built
            // from the period unit, type 1 gives billed once, and anything else gives the
            // placeholder.
            tvDuration.text = when (state.secondProduct?.type) {
                2 -> PriceFormatter.formatBilledEvery(fragment.requireContext(), state.secondProduct?.offer?.period?.unit)
                1 -> fragment.requireContext().getString(R.string.billed_once)
                else -> "-/--"
            }
        }

        with(binding.optionLifetime) {
            tvPrice.text = when (state.thirdProduct?.type) {
                2 -> PriceFormatter.formatPeriodName(fragment.requireContext(), state.thirdProduct?.offer?.period?.unit)
                1 -> fragment.requireContext().getString(R.string.tv_lifetime)
                else -> "-/--"
            }
            tvOldPrice.text = state.thirdProduct?.offer?.formattedPrice ?: "-/--"
            tvDuration.text = when (state.thirdProduct?.type) {
                2 -> PriceFormatter.formatBilledEvery(fragment.requireContext(), state.thirdProduct?.offer?.period?.unit)
                1 -> fragment.requireContext().getString(R.string.billed_once)
                else -> "-/--"
            }
        }

        (binding.optionFirst.lSubscription as LinearLayout).isSelected = state.selectedProduct == 1
        // The trial option marks its whole root as selected, while the first and lifetime options
        // mark only their subscription layout. Exactly one of the three is selected when
        // selectedProduct is 1, 2 or 3.
        binding.optionTrial.root.isSelected = state.selectedProduct == 2
        (binding.optionLifetime.lSubscription as LinearLayout).isSelected = state.selectedProduct == 3
        // This screen uses start_free_trial instead of btn_continue_to_trial. A selectedProduct
        // outside 1 to 3 throws after the options have been drawn.
        binding.btnContinue.text = fragment.requireContext().getString(
            when (state.selectedProduct) {
                1 -> if (state.firstProduct?.trialOffer != null) R.string.start_free_trial else R.string.btn_continue
                2 -> if (state.secondProduct?.trialOffer != null) R.string.start_free_trial else R.string.btn_continue
                3 -> if (state.thirdProduct?.trialOffer != null) R.string.start_free_trial else R.string.btn_continue
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    /**
     * A purchased state takes priority: it only emits the success event and skips loading. A
     * connected, unpurchased state loads products by position from productIds and basePlanId. Any
     * other state does nothing.
     */
    private fun updateCardsReviewBgState(value: Any?) {
        val viewModel = target as BannerCardsReviewBgViewModel
        val state = value as BillingState
        when {
            state.isPurchased() -> {
                viewModel.events.j(BannerCardsReviewBgViewModel.Event.PurchaseSuccessful)
            }

            state.isConnected() -> {
                // getOrNull leaves later slots null when fewer products come back. With two
                // products, thirdProduct becomes null and that option shows "-/--".
                val products = viewModel.billing.getProducts(viewModel.productIds, viewModel.basePlanId)
                viewModel.updateState(
                    viewModel.state.copy(
                        firstProduct = products.getOrNull(0),
                        secondProduct = products.getOrNull(1),
                        thirdProduct = products.getOrNull(2)
                    )
                )
                // Logged on every connected, unpurchased emission, so repeated billing updates log
                // the paywall as shown more than once.
                viewModel.logEvent(AnalyticsEvents.PAYWALL_SHOWN)
            }
        }
    }

    /**
     * Same branch order and positional product mapping as updateCardsReviewBgState, applied to the
     * three-cards view model.
     */
    private fun updateThreeCardsState(value: Any?) {
        val viewModel = target as ThreeCardsViewModel
        val state = value as BillingState
        when {
            state.isPurchased() -> {
                viewModel.events.j(ThreeCardsViewModel.Event.PurchaseSuccessful)
            }

            state.isConnected() -> {
                val products = viewModel.billing.getProducts(viewModel.productIds, viewModel.basePlanId)
                viewModel.updateState(
                    viewModel.state.copy(
                        firstProduct = products.getOrNull(0),
                        secondProduct = products.getOrNull(1),
                        thirdProduct = products.getOrNull(2)
                    )
                )
                viewModel.logEvent(AnalyticsEvents.PAYWALL_SHOWN)
            }
        }
    }

    /**
     * Same rendering as updateCardsBullets, on panel views: panel 1 is start, 2 trial and 3
     * lifetime. It uses the same selected and no_select drawables, the same colours and the same
     * "-.--" fallback.
     */
    private fun updateCardsReviews(value: Any?) {
        val fragment = target as BannerCardsReviewsFragment
        val state = value as BannerCardsReviewsViewModel.ViewState
        val binding = fragment.binding
        with(binding.firstPanel) {
            rootView.background = fragment.getDrawable(
                if (state.selectedProduct == 1) R.drawable.ripple_effect_banner_cards4 else R.drawable.ripple_effect_banner_cards4_no_select
            )
            tvShield.text = fragment.requireContext().getString(R.string.easy_start)
            tvShield.background = fragment.getDrawable(
                if (state.selectedProduct == 1) R.drawable.ic_banner_cards4_shied
                else R.drawable.ic_banner_cards4_shied_no_select
            )
            tvShield.setTextColor(
                fragment.getColor(if (state.selectedProduct == 1) R.color.white else R.color.white_40)
            )
            tvName.text = fragment.requireContext().getString(
                R.string.tv_price_period_card3,
                state.periodCount(state.startProduct?.offer?.period?.count ?: 1),
                PriceFormatter.formatPeriod(
                    fragment.requireContext(),
                    state.startProduct?.offer?.period?.unit.orEmpty(),
                    1
                )
            )

            delimiter.background = fragment.getDrawable(
                if (state.selectedProduct == 1) R.drawable.ic_banner_cards4_shied
                else R.drawable.ic_banner_cards4_shied_no_select
            )
            tvPrice.setTextColor(
                fragment.getColor(if (state.selectedProduct == 1) R.color.white else R.color.white_50)
            )
            tvPrice.text = fragment.requireContext().getString(
                R.string.tv_price_no_trial_banner_a,
                state.startProduct?.offer?.price() ?: "-.--",
                PriceFormatter.formatPeriodName(
                    fragment.requireContext(),
                    state.startProduct?.offer?.period?.unit.orEmpty()
                )
            ).lowercase(Locale.getDefault())
        }

        with(binding.secondPanel) {
            rootView.background = fragment.getDrawable(
                if (state.selectedProduct == 2) R.drawable.ripple_effect_banner_cards4 else R.drawable.ripple_effect_banner_cards4_no_select
            )
            tvShield.background = fragment.getDrawable(
                if (state.selectedProduct == 2) R.drawable.ic_banner_cards4_shied
                else R.drawable.ic_banner_cards4_shied_no_select
            )
            tvShield.setTextColor(
                fragment.getColor(if (state.selectedProduct == 2) R.color.white else R.color.white_40)
            )
            // Like the trial card elsewhere, the shield text uses the trial offer's count and
            // unit, defaulting to "1" and an empty unit.
            tvShield.text = fragment.requireContext().getString(
                R.string.tv_free,
                (state.trialProduct?.trialOffer?.period?.count ?: 1).toString(),
                PriceFormatter.formatPeriod(
                    fragment.requireContext(),
                    state.trialProduct?.trialOffer?.period?.unit.orEmpty(),
                    state.trialProduct?.trialOffer?.period?.count ?: 1
                )
            )
            tvName.text = fragment.requireContext().getString(
                R.string.tv_price_period_card3,
                state.periodCount(state.trialProduct?.offer?.period?.count ?: 1),
                PriceFormatter.formatPeriod(
                    fragment.requireContext(),
                    state.trialProduct?.offer?.period?.unit.orEmpty(),
                    1
                )
            )

            delimiter.background = fragment.getDrawable(
                if (state.selectedProduct == 2) R.drawable.ic_banner_cards4_shied
                else R.drawable.ic_banner_cards4_shied_no_select
            )
            tvPrice.setTextColor(
                fragment.getColor(if (state.selectedProduct == 2) R.color.white else R.color.white_50)
            )
            tvPrice.text = fragment.requireContext().getString(
                R.string.tv_price_no_trial_banner_a,
                state.trialProduct?.offer?.price() ?: "-.--",
                PriceFormatter.formatPeriodName(
                    fragment.requireContext(),
                    state.trialProduct?.offer?.period?.unit.orEmpty()
                )
            ).lowercase(Locale.getDefault())
        }

        with(binding.thirdPanel) {
            rootView.background = fragment.getDrawable(
                if (state.selectedProduct == 3) R.drawable.ripple_effect_banner_cards4 else R.drawable.ripple_effect_banner_cards4_no_select
            )
            tvShield.background = fragment
                .getDrawable(if (state.selectedProduct == 3) R.drawable.ic_banner_cards4_shied else R.drawable.ic_banner_cards4_shied_no_select)
            tvShield.setTextColor(
                fragment.getColor(if (state.selectedProduct == 3) R.color.white else R.color.white_40)
            )
            tvShield.text = fragment.requireContext().getString(R.string.tv_lifetime)
            tvName.text = fragment.requireContext().getString(R.string.tv_full_access)

            delimiter.background = fragment
                .getDrawable(if (state.selectedProduct == 3) R.drawable.ic_banner_cards4_shied else R.drawable.ic_banner_cards4_shied_no_select)
            tvPrice.setTextColor(
                fragment.getColor(if (state.selectedProduct == 3) R.color.white else R.color.white_50)
            )
            tvPrice.text = fragment.requireContext().getString(
                R.string.tv_price_no_trial_banner_a,
                state.lifetimeProduct?.offer?.price() ?: "-.--",
                fragment.requireContext().getString(R.string.tv_forever)
            ).lowercase(Locale.getDefault())
        }

        // The label follows the selected panel's trial offer. Any other selectedProduct throws
        // once the panels are drawn.
        binding.button.text = fragment.requireContext().getString(
            when (state.selectedProduct) {
                1 -> if (state.startProduct?.trialOffer != null) R.string.btn_continue_to_trial else R.string.btn_continue
                2 -> if (state.trialProduct?.trialOffer != null) R.string.btn_continue_to_trial else R.string.btn_continue
                3 -> if (state.lifetimeProduct?.trialOffer != null) R.string.btn_continue_to_trial else R.string.btn_continue
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    /**
     * Product ids map by index: 0 is the trial product, 1 the start product and 2 the lifetime
     * product. This is not the panel order (start, trial, lifetime). The success event goes out
     * first, and the state is refreshed on every emission.
     */
    private fun updateCardsReviewsState(value: Any?) {
        val viewModel = target as BannerCardsReviewsViewModel
        val state = value as BillingState
        if (state.isPurchased()) {
            viewModel.events.j(BannerCardsReviewsViewModel.Event.PurchaseSuccessful)
        }
        viewModel.updateState(
            viewModel.state.copy(
                trialProduct = state.findProduct(viewModel.productId(0)),
                startProduct = state.findProduct(viewModel.productId(1)),
                lifetimeProduct = state.findProduct(viewModel.productId(2))
            )
        )
    }

    /**
     * A purchased state emits success only. A connected one loads products without a base plan and
     * keeps only the first as extendedOffer, so an empty list leaves it null. Paywall-shown is
     * logged on each such emission.
     */
    private fun updateScrollState(value: Any?) {
        val viewModel = target as BannerScrollViewModel
        val state = value as BillingState
        when {
            state.isPurchased() -> {
                viewModel.events.j(BannerScrollViewModel.Event.PurchaseSuccessful)
            }

            state.isConnected() -> {
                val products = viewModel.billing.getProducts(viewModel.productIds, null)
                val newState = viewModel.state.copy(
                    extendedOffer = products.getOrNull(0)
                )
                // The field is written before viewStateData receives the same object, so both
                // agree when observers run.
                viewModel.state = newState
                viewModel.viewStateData.k(newState)
                viewModel.logEvent(AnalyticsEvents.PAYWALL_SHOWN)
            }
        }
    }

    /**
     * Same event flow as onCardsDoubleEvent, for the price-scale dialog, with the same fixed trial
     * dialog title.
     */
    private fun onPriceScaleEvent(value: Any?) {
        val fragment = target as BannerPriceScaleFragment
        val event = value as BannerPriceScaleViewModel.Event
        when (event) {
            BannerPriceScaleViewModel.Event.PurchaseSuccessful -> {
                fragment.savedStateHandle.set("purchaseSuccessful", true)
                fragment.dismiss()
            }

            BannerPriceScaleViewModel.Event.OpenPurchase -> {
                fragment.purchaseLauncher.launch(Unit)
            }

            BannerPriceScaleViewModel.Event.PurchaseError -> {
                Snackbar.make(fragment.binding.root, R.string.gpt_error, Snackbar.LENGTH_SHORT).show()
            }

            BannerPriceScaleViewModel.Event.ShowTrialDialog -> {
                PriceFormatter.showTrialDialog(
                    fragment,
                    { fragment.startTrialPurchase() },
                    { fragment.declineTrial() },
                    R.string.tv_free_trial
                )
            }

            BannerPriceScaleViewModel.Event.PurchaseCancelled -> {
                fragment.savedStateHandle.set("purchaseSuccessful", false)
                fragment.dismiss()
            }

            else -> Unit
        }
    }

    /**
     * Indices 0, 1 and 2 map to the weekly, monthly and yearly products. The success event is
     * emitted before the lookup, which runs on every emission.
     */
    private fun updatePriceScaleState(value: Any?) {
        val viewModel = target as BannerPriceScaleViewModel
        val state = value as BillingState
        if (state.isPurchased()) {
            viewModel.events.j(BannerPriceScaleViewModel.Event.PurchaseSuccessful)
        }
        val newState = viewModel.state.copy(
            productWeekly = state.findProduct(viewModel.productId(0)),
            productMonthly = state.findProduct(viewModel.productId(1)),
            productYearly = state.findProduct(viewModel.productId(2))
        )
        // The field is written before viewStateLiveData receives the same object.
        viewModel.state = newState
        viewModel.viewStateLiveData.k(newState)
    }

    /**
     * The timeline reads a single product. trialDays supplies the number for the free-period,
     * day-count and pay-nothing lines, and the trial offer's unit names it. The charge line shows
     * the regular offer price, or "-.--" without a product.
     */
    private fun updateTimeline(value: Any?) {
        val fragment = target as BannerTimelineFragment
        val state = value as BannerTimelineViewModel.ViewState
        with(fragment.binding) {
            tvFreePeriod.text = fragment.requireContext().getString(
                R.string.tv_free_trial_period,
                state.trialDays().toString(),
                PriceFormatter.formatPeriod(
                    fragment.requireContext(),
                    state.product?.trialOffer?.period?.unit.orEmpty(),
                    state.trialDays()
                )
            )

            // This format receives trialDays as an Int, while the free-period and pay-nothing
            // lines pass it as text.
            tvDayCount.text = fragment.requireContext().getString(R.string.tv_day_count, state.trialDays())
            tvNothingDue.text = fragment.requireContext().getString(
                R.string.pay_nothing,
                state.trialDays().toString(),
                PriceFormatter.formatPeriod(
                    fragment.requireContext(),
                    state.product?.trialOffer?.period?.unit.orEmpty(),
                    state.trialDays()
                )
            )

            tvAnnual.text = fragment.requireContext().getString(
                R.string.pay_for_clean,
                state.product?.offer?.price() ?: "-.--"
            )

            btnContinue.text = fragment.requireContext().getString(
                if (state.product?.trialOffer != null) R.string.btn_continue_to_trial else R.string.btn_continue
            )
        }
    }

    /**
     * isTrialEnabled chooses between the two templates. With no trial product, the trial text gets
     * "1", an empty unit and "-.--".
     */
    private fun updateToggler(value: Any?) {
        val fragment = target as BannerTogglerFragment
        val state = value as BannerTogglerViewModel.ViewState
        with(fragment.binding) {
            // The trial text is lowercased as a whole after formatting. In the standard text only
            // the period name is lowercased, so the price keeps its own case.
            tvOffer.text = if (state.isTrialEnabled) {
                fragment.requireContext().getString(
                    R.string.tv_price_banner_a,
                    (state.trialProduct?.trialOffer?.period?.count ?: 1).toString(),
                    PriceFormatter.formatPeriod(
                        fragment.requireContext(),
                        state.trialProduct?.trialOffer?.period?.unit.orEmpty(),
                        state.trialProduct?.trialOffer?.period?.count ?: 1
                    ),
                    state.trialProduct?.offer?.price() ?: "-.--",
                    PriceFormatter.formatPeriod(
                        fragment.requireContext(),
                        state.trialProduct?.offer?.period?.unit.orEmpty(),
                        1
                    )
                ).lowercase(Locale.getDefault())
            } else {
                fragment.requireContext().getString(
                    R.string.tv_price_standard_banner_b,
                    state.standardProduct?.offer?.price() ?: "-.--",
                    PriceFormatter.formatPeriod(
                        fragment.requireContext(),
                        state.standardProduct?.offer?.period?.unit.orEmpty(),
                        1
                    ).lowercase(Locale.getDefault())
                )
            }

            // The switch and the button label follow the same flag as the offer text, so all three
            // change together on each emission.
            tbCheckout.isChecked = state.isTrialEnabled
            btnContinue.setText(
                if (state.isTrialEnabled) R.string.btn_continue_to_trial else R.string.btn_continue
            )
        }
    }

    /**
     * Same logic as updateCardsReviewBgState, for the unlock-content view model: a purchase wins,
     * a connected state loads three products by position, and paywall-shown is logged.
     */
    private fun updateOfferState(value: Any?) {
        val viewModel = target as OfferViewModel
        val state = value as BillingState
        when {
            state.isPurchased() -> {
                viewModel.events.j(OfferViewModel.Event.PurchaseSuccessful)
            }

            state.isConnected() -> {
                val products = viewModel.billing.getProducts(viewModel.productIds, viewModel.basePlanId)
                viewModel.updateState(
                    viewModel.state.copy(
                        firstProduct = products.getOrNull(0),
                        secondProduct = products.getOrNull(1),
                        thirdProduct = products.getOrNull(2)
                    )
                )
                viewModel.logEvent(AnalyticsEvents.PAYWALL_SHOWN)
            }
        }
    }

    /**
     * No event is emitted here. Purchase status is stored as a state field next to the product,
     * and both are refreshed on every emission.
     */
    private fun updateVpnOfferState(value: Any?) {
        val viewModel = target as VpnOfferViewModel
        val state = value as BillingState
        viewModel.updateState(
            viewModel.state.copy(
                isPurchased = state.isPurchased(),
                product = state.findProduct(viewModel.productId)
            )
        )
    }

    /**
     * The value must be a non-null Boolean. The home view model is taken from the fragment rather
     * than from target.
     */
    private fun onHomePurchaseResult(value: Any?) {
        val fragment = target as HomeFragment
        val success = value as Boolean
        val viewModel = fragment.viewModel
        // The agree dialog's answer: true records the agreement before the screen state changes;
        // false only sends an event.
        if (success) {
            // Analytics, premium storage and settings are updated before hasAgree changes, so
            // anything reacting to the new state finds premium already stored.
            viewModel.analytics.track(AnalyticsEvents.PURCHASE_COMPLETED)
            viewModel.premiumStorage.setPremium(true)
            viewModel.settings.setPurchased(true)
            viewModel.updateState(viewModel.state.copy(hasAgree = true))
        } else {
            viewModel.events.postValue(HomeScreenViewModel.Event.PurchaseFailed)
        }
    }

    /**
     * Only true does anything: it sends an event through the result view model to open the VPN
     * feature. False leaves the screen as it is.
     */
    private fun onJunkCleanedResult(value: Any?) {
        val fragment = target as JunkCleanedFragment
        val success = value as Boolean
        val viewModel = fragment.viewModel
        if (success) {
            viewModel.events.k(JunkResultViewModel.Event.OpenFeature(AppFeature.VPN))
        }
    }

    /**
     * The VPN row depends on isVpnActive: active shows the new icon and a white title, inactive
     * the other icon and a white_20 title. The icon from vpnIcon goes in the right-hand compound
     * slot of the title, since the arguments are left, top, right, bottom. The antivirus row is
     * drawn the same way every time.
     */
    private fun updateJunkRecently(value: Any?) {
        val fragment = target as JunkRecentlyFragment
        val state = value as JunkResultViewModel.ViewState
        val viewBinding = fragment.binding
        with(viewBinding.itemVpn) {
            ivIcon.setImageResource(if (state.isVpnActive()) R.drawable.ic_vpn_recent_new else R.drawable.ic_vpn_recently)
            tvTitle.setText(R.string.vpn_connection)
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    if (state.isVpnActive()) R.color.white else R.color.white_20
                )
            )

            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, state.vpnIcon(fragment.requireContext()), null)
        }

        with(viewBinding.itemAntivirus) {
            ivIcon.setImageResource(R.drawable.ic_antivir_recent_new)
            tvTitle.setText(R.string.antivirus_phone_cleaning)
        }
    }

    private fun onAllowAccessEvent(value: Any?) {
        val fragment = target as OnboardingAllowAccessFragment
        val event = value as OnboardingAccessViewModel.Event

        when (event) {
            OnboardingAccessViewModel.Event.RequestPermission -> {
                // From API 30 (Build.VERSION_CODES.R), storage access is requested through the
                // manage-storage launcher with the app's package name. Below that, the
                // WRITE_EXTERNAL_STORAGE runtime permission is requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fragment.manageStorageLauncher.launch(fragment.requireContext().packageName)
                } else {
                    fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }

            OnboardingAccessViewModel.Event.OpenScanning -> {
                fragment.findNavController().navigate(R.id.action_onboarding_allow_access_to_scanning, null, null)
            }

            // The paywall destination comes from paywallRouter for the PRE_ONBOARDING entry point,
            // and the same enum value goes in the "source" argument.
            OnboardingAccessViewModel.Event.OpenPaywall -> {
                val source = BillingService.EntryPoint.PRE_ONBOARDING
                val args = bundleOf("source" to source)
                fragment.findNavController().navigate(fragment.paywallRouter.provide(source), args, null)
            }

            is OnboardingAccessViewModel.Event.Finish -> {
                // Premium users skip the ad entirely, because && short-circuits and showAd is not
                // called. For other users, a true result from showAd opens home from a coroutine
                // in the fragment's lifecycleScope, which is cancelled when that lifecycle is
                // destroyed. A false result opens home at once.
                if (!event.isPremium && fragment.adManager.showAd(fragment.requireActivity(), true)) {
                    fragment.lifecycleScope.launch {
                        fragment.openHomeAfterAd()
                    }
                } else {
                    fragment.findNavController().navigate(R.id.nav_action_to_home, null, null)
                }
            }

            else -> Unit
        }
    }

    /**
     * Used space is fullSpace minus availableSpace, formatted by Android's
     * Formatter.formatFileSize into a readable size. The text line shows available space out of
     * full space.
     */
    private fun updateOnboardingResult(value: Any?) {
        val fragment = target as OnboardingResultFragment
        val state = value as OnboardingResultViewModel.SpaceState
        with(fragment.binding) {
            speedometer.setTReadoutData(
                Formatter.formatFileSize(
                    fragment.requireContext(),
                    state.fullSpace - state.availableSpace
                )
            )
            tvSpace.text = fragment.getString(
                R.string.tv_gb_out_of,
                Formatter.formatFileSize(
                    fragment.requireContext(),
                    state.availableSpace
                ),
                Formatter.formatFileSize(
                    fragment.requireContext(),
                    state.fullSpace
                )
            )
            // The gauge starts at half the used percentage and animates by the other half:
            // usedPercent 80 gives setDefault(40) and then setProgressWithAnimation(40). When
            // animate is false, only the texts change.
            if (state.animate) {
                speedometer.setDefault(
                    state.usedPercent() * 0.5f
                )
                speedometer.setProgressWithAnimation(
                    state.usedPercent() - state.usedPercent() * 0.5f
                )
            }
        }
    }

    /**
     * Each of the four scan states sets the visibility of every status view itself. Preparing
     * shows the percentage text, Scanning the radar, Result the list and clean button, and Error
     * the error icon and text. Any other state changes nothing.
     */
    private fun updateScanningState(value: Any?) {
        val fragment = target as OnboardingScanningFragment
        val state = value as OnboardingScanningViewModel.ScanState

        with(fragment.binding) {
            when (state) {
                is OnboardingScanningViewModel.ScanState.Preparing -> {
                    tvScanPercent.isVisible = true
                    tvScanPercentText.isVisible = true
                    tvScanPercentText.text = "${state.percent}%"
                    llScanningTxt.isVisible = true
                    radarView.isVisible = false
                    rvResults.isVisible = false
                    btnClean.isVisible = false
                    imgScanning.isVisible = false
                    tvRadarPercent.isVisible = false
                    tvScanningHint.isVisible = false
                    tvError.isVisible = false
                    imgError.isVisible = false
                }

                is OnboardingScanningViewModel.ScanState.Result -> {
                    tvScanPercent.isVisible = false
                    tvScanPercentText.isVisible = false
                    llScanningTxt.isVisible = false
                    radarView.isVisible = false
                    imgScanning.isVisible = false
                    tvRadarPercent.isVisible = false
                    tvScanningHint.isVisible = false
                    tvError.isVisible = false
                    imgError.isVisible = false
                    rvResults.isVisible = true
                    btnClean.isVisible = true

                    val adapter = fragment.resultAdapter

                    // The cache category is built only when it is not hidden; the other four are
                    // always built, even when empty. The flag passed third is whether files exist,
                    // so an obsolete category with no files gets false. The packages category
                    // takes no such flag.
                    var cache: CleanCategory.Cache? = null
                    if (!state.isCacheHidden) {
                        cache = CleanCategory.Cache(
                            fragment.requireContext().getString(R.string.feature_cache_files),
                            state.cacheSize,
                            state.cacheFiles.isNotEmpty(),
                            state.cacheFiles
                        )
                    }

                    val obsolete = CleanCategory.Obsolete(
                        fragment.requireContext().getString(R.string.feature_obsolete_files),
                        state.obsoleteSize,
                        state.obsoleteFiles.isNotEmpty(),
                        state.obsoleteFiles
                    )

                    val temp = CleanCategory.Temp(
                        fragment.requireContext().getString(R.string.feature_temp_files),
                        state.tempSize,
                        state.tempFiles.isNotEmpty(),
                        state.tempFiles
                    )

                    val packages = CleanCategory.Packages(
                        fragment.requireContext().getString(R.string.feature_packages),
                        state.packagesSize,
                        state.packageFiles
                    )

                    val logs = CleanCategory.Logs(
                        fragment.requireContext().getString(R.string.feature_log_files),
                        state.logsSize,
                        state.logFiles.isNotEmpty(),
                        state.logFiles
                    )

                    // The total is stored on the adapter before any rows are added.
                    val total = state.totalMemory

                    // Every adapter list is cleared before refilling, so a repeated Result
                    // emission replaces the rows rather than appending to them. Each category's
                    // files become child rows with the header flag false. map is used only for its
                    // side effect and its result is discarded.
                    with(adapter) {
                        tempItems.clear()
                        cacheItems.clear()
                        obsoleteItems.clear()
                        packageItems.clear()
                        logItems.clear()
                        items.clear()
                        totalMemory = total
                        cache?.files?.map { file ->
                            cacheItems.add(CleanRow(cache, file, false))
                        }

                        obsolete.files.map { obsoleteItems.add(CleanRow(obsolete, it, false)) }
                        temp.files.map { tempItems.add(CleanRow(temp, it, false)) }
                        packages.files.map { packageItems.add(CleanRow(packages, it, false)) }
                        logs.files.map { logItems.add(CleanRow(logs, it, false)) }

                        // Every package file is unchecked after its row is added, so packages
                        // start unselected. Files in the other categories keep whatever check
                        // state they already carry.
                        packageItems.forEach { row -> row.file?.let { file -> file.isChecked = false } }

                        // All categories start collapsed. The header rows below are added in the
                        // order cache (when present), obsolete, packages, logs, temp, which is the
                        // order shown, not the order the categories were built.
                        cacheExpanded = false
                        obsoleteExpanded = false
                        tempExpanded = false
                        packagesExpanded = false
                        logsExpanded = false

                        if (cache != null) {
                            items.add(CleanRow(cache, null, true))
                        }

                        items.add(CleanRow(obsolete, null, true))
                        items.add(CleanRow(packages, null, true))
                        items.add(CleanRow(logs, null, true))
                        items.add(CleanRow(temp, null, true))
                        // A full rebind, since every list has changed.
                        notifyDataSetChanged()
                    }
                }

                is OnboardingScanningViewModel.ScanState.Scanning -> {
                    // Percent 0 is treated as the start of a scan. Only then are the views
                    // switched and the radar given the files' icons; later emissions change only
                    // the percentage text. A scan whose first emission is above 0 keeps the
                    // previous layout.
                    if (state.percent == 0) {
                        rvResults.isVisible = false
                        btnClean.isVisible = false
                        tvError.isVisible = false
                        imgError.isVisible = false
                        radarView.isVisible = true
                        tvScanPercent.isVisible = false
                        tvScanPercentText.isVisible = false
                        llScanningTxt.isVisible = false
                        imgScanning.isVisible = true
                        tvRadarPercent.isVisible = true
                        tvScanningHint.isVisible = true

                        radarView.showFiles(state.files.map { it.icon })
                    }
                    tvRadarPercent.text = "${state.percent}%"
                }

                is OnboardingScanningViewModel.ScanState.Error -> {
                    tvScanPercent.isVisible = false
                    tvScanPercentText.isVisible = false
                    llScanningTxt.isVisible = false
                    rvResults.isVisible = false
                    btnClean.isVisible = false
                    imgScanning.isVisible = false
                    tvRadarPercent.isVisible = false
                    tvScanningHint.isVisible = false
                    imgError.isVisible = true
                    tvError.isVisible = true

                    // StorageUnmountedException gets its own message. Any other error shows its
                    // message, or the generic error string when the error or its message is null.
                    val error = state.error
                    if (error is StorageUnmountedException) {
                        tvError.setText(R.string.external_storage_unmounted)
                    } else {
                        tvError.text = error?.message ?: fragment.getString(R.string.error)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Takes no value. Each emission shows the lite-mode button and sets the same justification
     * text.
     */
    private fun updatePermissionState() {
        val fragment = target as PermissionAllowAccessFragment
        fragment.binding.btnLiteMode.isVisible = true
        fragment.binding.tvJustification.setText(R.string.allow_access_cleaner_application)
    }

    /**
     * Drives the RAM screen. Loading shows the fan and the stay text. Result hides the fan and the
     * ad and replaces the app list. Boosting sets up the fan only at percent 0 but updates the
     * percentage on every emission. Done, and any state without a branch, change nothing.
     */
    private fun updateRamScanningState(value: Any?) {
        val fragment = target as RamScanningFragment
        val state = value as RamScanningViewModel.ScanState
        with(fragment.binding) {
            when (state) {
                is RamScanningViewModel.ScanState.Loading -> {
                    listGroup.isVisible = false
                    imgStars.isVisible = false
                    llScanningTxt.isVisible = false
                    tvScanPercentText.isVisible = false
                    animFanView.isVisible = true
                    textStay.isVisible = true
                }

                is RamScanningViewModel.ScanState.Result -> {
                    animFanView.isVisible = false
                    fragment.adContainer.isVisible = false
                    textStay.isVisible = false
                    llScanningTxt.isVisible = false
                    tvScanPercentText.isVisible = false
                    listGroup.isVisible = true
                    imgStars.isVisible = true
                    fragment.nativeAd.hide()
                    // The adapter's list is cleared and refilled from state.apps, so each Result
                    // replaces the previous apps instead of adding to them.
                    val adapter = fragment.appsAdapter
                    adapter.apps.clear()
                    adapter.apps.addAll(state.apps)
                    adapter.notifyDataSetChanged()
                }

                is RamScanningViewModel.ScanState.Boosting -> {
                    // As in the onboarding scan, percent 0 marks the start of boosting. The views
                    // switch and the fan is rebuilt only then.
                    if (state.percent == 0) {
                        listGroup.isVisible = false
                        imgStars.isVisible = false
                        fragment.adContainer.isVisible = false
                        textStay.isVisible = false
                        animFanView.isVisible = true
                        llScanningTxt.isVisible = true
                        tvScanPercentText.isVisible = true
                        fragment.showNativeAd(null)
                        // PackageManager.getApplicationIcon throws NameNotFoundException for a
                        // package that is no longer installed; such an app gets the default icon.
                        val appIcons = state.apps.map {
                            fragment.requireContext().packageManager.run {
                                try {
                                    getApplicationIcon(it.packageName)
                                } catch (e: PackageManager.NameNotFoundException) {
                                    defaultActivityIcon
                                }
                            }
                        }
                        // The fan gets the app icons, the boosting colour and an empty item list.
                        // The gradient shader is posted, so it runs after this handler returns, as
                        // a later message on the UI thread's queue.
                        val fanView = animFanView
                        fanView.icons = appIcons
                        fanView.circlePaint.color = ContextCompat.getColor(fanView.context, R.color.fan_circle_boosting)
                        fanView.fanItems.clear()
                        fanView.post { AnimFanView.applyGradientShader(fanView) }
                        fragment.nativeAd.hide()
                    }
                    // The percentage text is refreshed on every Boosting emission, including the
                    // first one at 0.
                    tvScanPercentText.text = fragment.getString(R.string.phone_boosting, state.percent)
                }

                is RamScanningViewModel.ScanState.Done -> Unit

                else -> Unit
            }
        }
    }

    /**
     * The offer events are matched by equality with their singleton INSTANCE, and both carry the
     * source "screen_ram_boosted". GoToFeature uses the same pop-then-navigate steps as kind 1's
     * Back event. ShowReviewDialog opens the event's destination without arguments. Event types
     * without a branch are ignored.
     */
    private fun onRamBoostedEvent(value: Any?) {
        val fragment = target as RamBoostedFragment
        val event = value as RamBoostedViewModel.Event
        when (event) {
            RamBoostedViewModel.Event.ShowVpnOffer.INSTANCE -> {
                val args = bundleOf("source" to "screen_ram_boosted")
                fragment.findNavController().navigate(R.id.nav_action_to_vpn_offer, args, null)
            }

            is RamBoostedViewModel.Event.ShowReviewDialog -> {
                fragment.findNavController().navigate(event.destination, null, null)
            }

            is RamBoostedViewModel.Event.GoToFeature -> {
                fragment.findNavController().popBackStack()
                val navController = fragment.findNavController()
                val destination = l_2.v(event.feature)
                val args = Bundle()
                args.putParcelable("appFeature", event.feature)
                navController.navigate(destination, args, null)
            }

            RamBoostedViewModel.Event.ShowAlvaNo.INSTANCE -> {
                val args = bundleOf("source" to "screen_ram_boosted")
                fragment.findNavController().navigate(R.id.nav_action_to_limited_offer_vpn, args, null)
            }

            else -> Unit
        }
    }

    /**
     * Reached for any kind outside 0 to 28. The value must be a non-null Boolean and is handed to
     * onPurchaseResult unchanged.
     */
    private fun onFakeBoostedResult(value: Any?) {
        val fragment = target as RamFakeBoostedFragment
        val success = value as Boolean
        fragment.viewModel.onPurchaseResult(success)
    }
}
