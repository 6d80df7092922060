/*
 * Shows two billing products as cards in a full-screen dialog and lets the user pick one and buy
 * it. The view model's state drives render, which redraws both cards and the continue label. A
 * card tap only copies the current state with a new selectSku and hands it back through
 * setViewState, so the redraw comes from the observer. The view model's effects do one of three
 * things: write purchaseSuccessful into the screen beneath and pop this one, launch the account
 * picker, or show an error snackbar.
 */
package com.ixlaro.banner.onboarding.cardsdouble

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.banner.cardsdouble.BannerCardsDoubleViewModel
import app.banner.cardsdouble.autoSwipe
import app.banner2.PurchaseUtils
import billing.BillingProduct
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.ixlaro.banner.databinding.FragmentBannerCardsDoubleBinding
import com.ixlaro.banner.databinding.ItemBannerDoubleCardBinding
import contracts.ResultContract
import fast.safe.guard.vpn.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The double-cards paywall: two products from banners_v2 (double); the left one is selected
 * first.
 */
class BannerCardsDoubleFragment : DialogFragment(R.layout.fragment_banner_cards_double) {

    /**
     * Bound from the fragment's view by the delegate, so it is usable only while that view exists.
     */
    val binding: FragmentBannerCardsDoubleBinding by viewBinding(FragmentBannerCardsDoubleBinding::bind)

    /**
     * Koin builds the view model with the source argument, read when the view model is first
     * created.
     */
    val viewModel: BannerCardsDoubleViewModel by viewModel(
        parameters = {
            parametersOf(source)
        }
    )

    /**
     * The store's account picker, opened when billing answers not logged in.
     */
    val purchaseLauncher = registerForActivityResult(ResultContract()) {}

    /**
     * The pager swipes on its own until the user touches it.
     */
    var isActive = true

    /**
     * Falls back to "none" when there are no arguments or no source key, so the view model always
     * gets a non-null string.
     */
    private val source: String
        get() = arguments?.getString("source") ?: "none"

    /**
     * Looked up on every access; with no entry beneath this screen, a new, unattached handle is
     * returned, and nothing reads what is written to it.
     */
    val savedStateHandle: SavedStateHandle
        get() = findNavController().previousBackStackEntry?.savedStateHandle ?: SavedStateHandle()

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps don't dismiss the dialog, so it leaves only through close,
        // driven by the effects below.
        isCancelable = false

        // The left card is selectSku 2 and the right card is 1. render compares against the same
        // numbers, so both places must change together.
        binding.leftCard.container.setOnClickListener { select(2) }
        binding.rightCard.container.setOnClickListener { select(1) }
        // The host activity; requireActivity's FragmentActivity type is not resolvable from Kotlin
        // here (its androidx.core supertypes clash with the generated R package).
        binding.btnContinue.setOnClickListener { viewModel.purchase(requireContext() as Activity, false) }
        // The close icon doesn't pop the screen itself; popping happens only when an effect
        // arrives.
        binding.ivClose.setOnClickListener { viewModel.claimReward() }
        // Any touch clears isActive; returning false leaves the event unconsumed, so the pager
        // still scrolls by hand.
        binding.pager.setOnTouchListener { _, _ ->
            isActive = false
            false
        }
        // Launched in the view's lifecycle scope, so the swipe coroutine is cancelled with the
        // view; it gets the fragment, where isActive lives.
        viewLifecycleOwner.lifecycleScope.launch { autoSwipe(this@BannerCardsDoubleFragment) }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { render(it) }
        viewModel.effects.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                // Loading closes with purchaseSuccessful true, and Completed closes with false.
                BannerCardsDoubleViewModel.Effect.Loading -> close(true)
                BannerCardsDoubleViewModel.Effect.Completed -> close(false)
                // The picker's result is ignored here.
                BannerCardsDoubleViewModel.Effect.LoginRequired -> purchaseLauncher.launch(Unit)
                BannerCardsDoubleViewModel.Effect.ShowError ->
                    Snackbar.make(binding.root, R.string.error, Snackbar.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    }

    /** The trial prompt's buy button: the left (trial) card. */
    fun startTrialPurchase() {
        // Same purchase call as the continue button, but with true instead of false.
        viewModel.purchase(requireContext() as Activity, true)
    }

    /** The trial prompt's refuse button. */
    fun declineTrial() {
        viewModel.claimReward()
    }

    /**
     * The result is written before popping, so the handle already holds it when the screen beneath
     * resumes.
     */
    private fun close(purchased: Boolean) {
        savedStateHandle?.set("purchaseSuccessful", purchased)
        findNavController().popBackStack()
    }

    /**
     * Does nothing until a first state has arrived.
     */
    private fun select(index: Int) {
        viewModel.viewStateLiveData.value?.let {
            viewModel.setViewState(it.copy(selectSku = index))
        }
    }

    /** A drawable of this screen, as StateObserver (7) styles the cards with. */
    fun getDrawable(resId: Int): Drawable? = requireContext().getDrawable(resId)

    /**
     * Both cards are drawn from one state, so exactly one is selected when selectSku is 1 or 2.
     */
    private fun render(state: BannerCardsDoubleViewModel.ViewState) {
        renderCard(binding.leftCard, state.skuLeft, state.selectSku == 2)
        renderCard(binding.rightCard, state.skuRight, state.selectSku == 1)
        // Any selectSku other than 1 labels the button by the left card: 1 reads skuRight, while 2
        // or 0 read skuLeft.
        val selected = if (state.selectSku == 1) state.skuRight else state.skuLeft
        binding.btnContinue.setText(
            if (selected?.trialOffer != null) R.string.btn_continue_to_trial else R.string.btn_continue
        )
    }

    /**
     * A null product shows no shield and "-.--" as its price.
     */
    private fun renderCard(card: ItemBannerDoubleCardBinding, product: BillingProduct?, selected: Boolean) {
        val context = requireContext()
        card.container.isSelected = selected
        card.tvShield.visibility = if (product?.trialOffer != null) View.VISIBLE else View.GONE
        card.tvShield.text = context.getString(R.string.tv_free_trial)
        // One-time (INAPP) products are labelled lifetime; all others are labelled by their base
        // offer's period unit.
        card.tvPeriod.text = if (product?.type == BillingProduct.Type.INAPP) {
            context.getString(R.string.tv_lifetime)
        } else {
            PurchaseUtils.getPeriodLabel(context, product?.baseOffer?.period?.unit)
        }
        card.tvPrice.text = product?.baseOffer?.getCompactPrice() ?: "-.--"
        // The per-month line is hidden on every card.
        card.tvPricePerMonth.visibility = View.GONE
    }
}
