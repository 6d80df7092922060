/*
 * Shows three plans over a background in a full-screen dialog, with BulletsViewModel holding the
 * products and the selection. Plan clicks copy the state with a new selected card, and the state
 * observer redraws all three rows. The continue and close buttons hand off to the view model,
 * whose events choose the outcome. That outcome is a pop carrying a purchaseSuccessful flag, the
 * account picker, an error snackbar, or a trial dialog whose two buttons make the same calls as
 * declineTrial and startTrialPurchase.
 */
package com.ixlaro.banner.onboarding.cardsbulletsbg

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import app.banner.cards.SkuCard
import app.banner2.PurchaseUtils
import billing.BillingProduct
import billing.BillingService
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.ixlaro.banner.databinding.FragmentBannerCardsBulletsBgBinding
import com.ixlaro.banner.databinding.ItemBannerBulletsPlanBinding
import contracts.ResultContract
import fast.safe.guard.vpn.R
import kotlin.reflect.KProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.onboarding.BulletsViewModel

/**
 * The cards-with-bullets paywall on a background: three plans, the middle one (with the trial)
 * selected. Closing asks first when paywall_blocker_shown is on.
 */
class BannerCardsBulletsBgFragment : DialogFragment(R.layout.fragment_banner_cards_bullets_bg) {

    val binding: FragmentBannerCardsBulletsBgBinding by viewBinding(FragmentBannerCardsBulletsBgBinding::bind)

    val viewModel: BulletsViewModel by viewModel(
        parameters = {
            parametersOf(billingSpot)
        }
    )

    /**
     * The store's account picker, opened when billing answers not logged in.
     */
    val purchaseLauncher = registerForActivityResult(ResultContract()) {}

    /**
     * Falls back to PRE_ONBOARDING when there are no arguments or no billing_spot entry.
     */
    private val billingSpot: BillingService.EntryPoint
        get() = arguments?.getParcelable("billing_spot") ?: BillingService.EntryPoint.PRE_ONBOARDING

    /**
     * Re-evaluated on each access. With no previous back-stack entry, a fresh SavedStateHandle is
     * returned, and a flag set on it reaches no other screen.
     */
    val savedStateHandle: SavedStateHandle
        get() = findNavController().previousBackStackEntry?.savedStateHandle ?: SavedStateHandle()

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps are ignored, so leaving depends on the events that call
        // close.
        isCancelable = false

        binding.firstPlan.layout.setOnClickListener { select(SkuCard.CARD_TOP) }
        binding.secondPlan.layout.setOnClickListener { select(SkuCard.CARD_MIDDLE) }
        binding.thirdPlan.layout.setOnClickListener { select(SkuCard.CARD_BOTTOM) }
        // The host activity; requireActivity's FragmentActivity type is not resolvable from Kotlin
        // here (its androidx.core supertypes clash with the generated R package).
        binding.btnContinue.setOnClickListener { viewModel.purchase(requireContext() as Activity, false) }
        binding.tvPrivacy.setOnClickListener { PurchaseUtils.showPrivacyPolicy(activity) }
        // The screen itself does nothing on close. Any follow-up arrives as an event in the
        // observer below.
        binding.ivClose.setOnClickListener { viewModel.onCloseClicked() }

        viewModel.stateLiveData.observe(viewLifecycleOwner) { render(it) }
        // PurchaseSuccess closes with true and Continue with false. ShowTrialDialog carries its
        // own titleRes, which is passed as the dialog's last argument. A null event does nothing.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                BulletsViewModel.Event.PurchaseSuccess -> close(true)
                BulletsViewModel.Event.Continue -> close(false)
                BulletsViewModel.Event.NotLogged -> purchaseLauncher.launch(Unit)
                BulletsViewModel.Event.Error ->
                    Snackbar.make(binding.root, R.string.error, Snackbar.LENGTH_SHORT).show()
                is BulletsViewModel.Event.ShowTrialDialog -> PurchaseUtils.showBuyDialog(
                    this,
                    object : lf.a_2<Unit> {
                        override fun invoke() = viewModel.onContinue()
                    },
                    object : lf.a_2<Unit> {
                        override fun invoke() = viewModel.purchase(requireContext() as Activity, true)
                    },
                    event.titleRes
                )
                null -> Unit
            }
        }
    }

    /** The trial prompt's buy button: the trial (middle) product. */
    fun startTrialPurchase() {
        // Same call as the trial dialog's second callback: it passes true where the continue
        // button passes false.
        viewModel.purchase(requireContext() as Activity, true)
    }

    /** The trial prompt's refuse button. */
    fun declineTrial() {
        // Same call as the trial dialog's first callback.
        viewModel.onContinue()
    }

    private fun close(purchased: Boolean) {
        // Set before popping, because afterwards previousBackStackEntry would point one entry
        // further back.
        savedStateHandle?.set("purchaseSuccessful", purchased)
        findNavController().popBackStack()
    }

    private fun select(card: SkuCard) {
        // Only the selected card changes. sku1 to sku3 are copied unchanged from the current
        // state.
        viewModel.setState(viewModel.state.copy(selected = card))
    }

    private fun render(state: BulletsViewModel.ViewState) {
        // The rows map in order to top, middle and bottom. Each row is selected only when
        // state.selected names its card.
        renderPlan(binding.firstPlan, state.sku1, state.selected == SkuCard.CARD_TOP)
        renderPlan(binding.secondPlan, state.sku2, state.selected == SkuCard.CARD_MIDDLE)
        renderPlan(binding.thirdPlan, state.sku3, state.selected == SkuCard.CARD_BOTTOM)
    }

    /**
     * A subscription shows its period label and "billed" line, a one-time product the lifetime
     * label.
     */
    private fun renderPlan(plan: ItemBannerBulletsPlanBinding, product: BillingProduct?, selected: Boolean) {
        val context = requireContext()
        // unit is null unless the product has a base offer with a period. It feeds both the period
        // label and the billed line.
        val unit = product?.baseOffer?.period?.unit
        plan.layout.isSelected = selected
        // A missing product, or a type other than SUBS and INAPP, gets the -/-- placeholder on tv1
        // and tv3. tv2 falls back to it only when the price string itself is missing.
        plan.tv1.text = when (product?.type) {
            BillingProduct.Type.SUBS -> PurchaseUtils.getPeriodLabel(context, unit)
            BillingProduct.Type.INAPP -> context.getString(R.string.tv_lifetime)
            else -> "-/--"
        }
        plan.tv2.text = product?.baseOffer?.priceStr ?: "-/--"
        plan.tv3.text = when (product?.type) {
            BillingProduct.Type.SUBS -> PurchaseUtils.getBilledPeriodName(context, unit)
            BillingProduct.Type.INAPP -> context.getString(R.string.billed_once)
            else -> "-/--"
        }
    }

    companion object {
        /** The delegated properties (binding), as the shared account-picker callback reads them. */
        @JvmField
        val properties: Array<KProperty<Any>> = arrayOf(BannerCardsBulletsBgFragment::binding)
    }
}
