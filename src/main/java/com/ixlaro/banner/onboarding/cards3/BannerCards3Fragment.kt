/*
 * Shows three purchasable cards in a full-screen dialog, with the selection and product data held
 * in BannerCards3ViewModel. Card clicks write a new selection into the view state, and the state
 * observer redraws all three cards and the continue button's text. Actions from the view model
 * become a pop of the back stack, a login launch, an error snackbar or a buy dialog. Each pop
 * first stores a purchaseSuccessful flag on the previous back-stack entry's saved state.
 */
package com.ixlaro.banner.onboarding.cards3

import android.app.Activity
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import app.banner.onboarding.BannerCards3ViewModel
import app.banner.onboarding.CardsSku
import app.banner2.PurchaseUtils
import billing.BillingProduct
import billing.BillingService
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.ixlaro.banner.databinding.FragmentBannerOnboardCards3Binding
import com.ixlaro.banner.databinding.ItemBannerVpnPlanBinding
import contracts.ResultContract
import fast.safe.guard.vpn.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remoteconfig.RemoteConfigSettings

/**
 * The three-cards paywall: three products from banners_v2 (cards3), the middle one selected.
 * Closing asks first when paywall_blocker_shown is on.
 */
class BannerCards3Fragment : DialogFragment(R.layout.fragment_banner_onboard_cards3) {

    val binding: FragmentBannerOnboardCards3Binding by viewBinding(FragmentBannerOnboardCards3Binding::bind)

    /**
     * The entry point goes to the Koin factory as the view model's parameter. It is read from the
     * arguments when viewModel is first used.
     */
    val viewModel: BannerCards3ViewModel by viewModel(
        parameters = {
            parametersOf(billingSpot)
        }
    )

    /**
     * The store's account picker, opened when billing answers not logged in.
     */
    val loginLauncher = registerForActivityResult(ResultContract()) {}

    /**
     * Falls back to PRE_ONBOARDING when there are no arguments or no billing_spot entry.
     */
    private val billingSpot: BillingService.EntryPoint
        get() = arguments?.getParcelable("billing_spot") ?: BillingService.EntryPoint.PRE_ONBOARDING

    /**
     * The getter runs on each access. With no previous back-stack entry it yields a fresh
     * SavedStateHandle, which nothing else holds, so a flag written there is not seen by any other
     * screen.
     */
    val savedStateHandle: SavedStateHandle
        get() = findNavController().previousBackStackEntry?.savedStateHandle ?: SavedStateHandle()

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not dismiss the dialog. The only popBackStack here is
        // in close, which the action observer calls.
        isCancelable = false

        binding.cardOne.layout.setOnClickListener { select(CardsSku.ONE) }
        binding.cardTwo.layout.setOnClickListener { select(CardsSku.TWO) }
        binding.cardThree.layout.setOnClickListener { select(CardsSku.THREE) }
        // The host activity; requireActivity's FragmentActivity type is not resolvable from Kotlin
        // here (its androidx.core supertypes clash with the generated R package).
        binding.btnContinue.setOnClickListener { viewModel.onBuyClick(requireContext() as Activity, false) }
        binding.tvPrivacy.setOnClickListener { PurchaseUtils.showPrivacyPolicy(activity) }
        // When isPremium is true, the click puts Cancelled straight into the action LiveData, and
        // the observer below turns it into the buy dialog. Otherwise trackDismissal is called and
        // the screen takes no action of its own.
        binding.ivClose.setOnClickListener {
            if (get<RemoteConfigSettings>().isPremium()) {
                viewModel.actionLiveData.value = BannerCards3ViewModel.ViewAction.Cancelled
            } else {
                viewModel.trackDismissal()
            }
        }

        viewModel.getViewStateLiveData().observe(viewLifecycleOwner) { render(it) }
        // Actions come through a LiveData, so a new view after recreation receives the latest
        // action again. A null value does nothing.
        viewModel.getActionLiveData().observe(viewLifecycleOwner) { action ->
            when (action) {
                BannerCards3ViewModel.ViewAction.Idle -> close(true)
                BannerCards3ViewModel.ViewAction.Purchased -> close(false)
                BannerCards3ViewModel.ViewAction.NotLogged -> loginLauncher.launch(Unit)
                BannerCards3ViewModel.ViewAction.Failure ->
                    Snackbar.make(binding.root, R.string.error, Snackbar.LENGTH_SHORT).show()
                // The dialog's first callback calls trackDismissal. The second calls onBuyClick
                // with true, where the continue button passes false.
                BannerCards3ViewModel.ViewAction.Cancelled -> PurchaseUtils.showBuyDialog(
                    this,
                    object : lf.a_2<Unit> {
                        override fun invoke() = viewModel.trackDismissal()
                    },
                    object : lf.a_2<Unit> {
                        override fun invoke() = viewModel.onBuyClick(requireContext() as Activity, true)
                    },
                    R.string.tv_free_trial
                )
                null -> Unit
            }
        }
    }

    /**
     * The flag is set before popping, because after popBackStack the previous entry changes and
     * savedStateHandle would resolve to a different entry.
     */
    private fun close(purchased: Boolean) {
        savedStateHandle?.set("purchaseSuccessful", purchased)
        findNavController().popBackStack()
    }

    /**
     * Only selectSku changes. The three products are copied unchanged from the current view state.
     */
    private fun select(sku: CardsSku) {
        viewModel.setViewState(viewModel.viewState.copy(selectSku = sku))
    }

    /**
     * Each card is drawn from its own product and from whether it matches selectSku. The button
     * shows the trial text only when the selected product has a trialOffer. A null selected
     * product gets the plain continue text.
     */
    private fun render(state: BannerCards3ViewModel.ViewState) {
        renderCard(binding.cardOne, state.oneProduct, state.selectSku == CardsSku.ONE)
        renderCard(binding.cardTwo, state.twoProduct, state.selectSku == CardsSku.TWO)
        renderCard(binding.cardThree, state.threeProduct, state.selectSku == CardsSku.THREE)
        val selected = when (state.selectSku) {
            CardsSku.ONE -> state.oneProduct
            CardsSku.TWO -> state.twoProduct
            CardsSku.THREE -> state.threeProduct
        }
        binding.btnContinue.setText(
            if (selected?.trialOffer != null) R.string.btn_continue_to_trial else R.string.btn_continue
        )
    }

    /**
     * The title counts the billing period ("3 month" style, a single one without a number); a
     * one-time product is the lifetime card.
     */
    private fun renderCard(card: ItemBannerVpnPlanBinding, product: BillingProduct?, selected: Boolean) {
        val context = requireContext()
        card.layout.isSelected = selected
        // The badge text is always tv_free_trial, and the badge shows only for a product with a
        // trial offer. A card with no product hides it.
        card.tvMostPopular.visibility = if (product?.trialOffer != null) View.VISIBLE else View.GONE
        card.tvMostPopular.text = context.getString(R.string.tv_free_trial)
        val period = product?.baseOffer?.period
        // Example: a base offer with period number 3 gives quantityPrefix(3) followed by
        // getPeriodName for three of that unit. With no period, the number defaults to 1 and the
        // unit to an empty string. A null product shows the -.-- placeholder, and a product of
        // type 1 shows the lifetime text.
        card.tvTitle.text = when {
            product == null -> "-.--"
            product.type == 1 -> context.getString(R.string.tv_lifetime)
            else -> viewModel.viewState.quantityPrefix(period?.number ?: 1) +
                PurchaseUtils.getPeriodName(context, period?.unit ?: "", period?.number ?: 1)
        }
        // Shows the same placeholder while the product or its base offer is missing.
        card.tvPrice.text = product?.baseOffer?.getCompactPrice() ?: "-.--"
    }

    companion object {
        /** The delegated-property table the click listeners read (none needed at run time). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
