package com.ixlaro.banner.onboarding.cardsreviewbg

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.banner.reviews.ActionState
import app.banner.reviews.CardsReviewBgViewModel
import app.banner.reviews.autoSwipe
import app.banner2.PurchaseUtils
import billing.BillingProduct
import billing.BillingService
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.ixlaro.banner.databinding.FragmentBannerCardsReviewBgBinding
import com.ixlaro.banner.databinding.ItemBannerVpnPlanBinding
import contracts.ResultContract
import fast.safe.guard.vpn.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The default onboarding paywall: cards with reviews on a background. Three products from
 * banners_v2 (cards_reviews_bg), the middle one selected; buying or closing writes
 * purchaseSuccessful for the screen beneath and goes back.
 */
class BannerCardsReviewBgFragment : DialogFragment(R.layout.fragment_banner_cards_review_bg) {

    val binding: FragmentBannerCardsReviewBgBinding by viewBinding(FragmentBannerCardsReviewBgBinding::bind)

    internal val viewModel: CardsReviewBgViewModel by viewModel(
        parameters = {
            parametersOf(billingSpot)
        }
    )

    /**
     * The store's account picker, opened when billing answers not logged in.
     */
    val loginLauncher = registerForActivityResult(ResultContract()) {}

    /**
     * The review pager swipes on its own until the user touches it.
     */
    var isActive = true
    private var swipeJob: Job? = null

    private val billingSpot: BillingService.EntryPoint
        get() = arguments?.getParcelable("billing_spot") ?: BillingService.EntryPoint.PRE_ONBOARDING

    val savedStateHandle: SavedStateHandle
        get() = findNavController().previousBackStackEntry?.savedStateHandle ?: SavedStateHandle()

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false

        binding.optionOne.layout.setOnClickListener { select(ActionState.PRODUCT_ONE) }
        binding.optionTwo.layout.setOnClickListener { select(ActionState.PRODUCT_TWO) }
        binding.optionThree.layout.setOnClickListener { select(ActionState.PRODUCT_THREE) }
        // The host activity; requireActivity's FragmentActivity type is not resolvable from Kotlin
        // here (its androidx.core supertypes clash with the generated R package).
        binding.btnContinue.setOnClickListener { viewModel.buyProduct(requireContext() as Activity, false) }
        binding.ivClose.setOnClickListener { viewModel.onCloseClicked() }
        binding.tvPrivacy.setOnClickListener { PurchaseUtils.showPrivacyPolicy(activity) }
        binding.viewPager.setOnTouchListener { _, _ ->
            isActive = false
            swipeJob?.cancel()
            false
        }
        swipeJob = viewLifecycleOwner.lifecycleScope.launch { autoSwipe(this@BannerCardsReviewBgFragment) }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { render(it) }
        viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                CardsReviewBgViewModel.ViewEvent.Loading -> close(true)
                CardsReviewBgViewModel.ViewEvent.Continue -> close(false)
                CardsReviewBgViewModel.ViewEvent.NotLogged -> loginLauncher.launch(Unit)
                CardsReviewBgViewModel.ViewEvent.Error ->
                    Snackbar.make(binding.root, R.string.error, Snackbar.LENGTH_SHORT).show()
                is CardsReviewBgViewModel.ViewEvent.ShowCloseDialog -> PurchaseUtils.showBuyDialog(
                    this,
                    object : lf.a_2<Unit> {
                        override fun invoke() = viewModel.onContinue()
                    },
                    object : lf.a_2<Unit> {
                        override fun invoke() = viewModel.buyProduct(requireContext() as Activity, true)
                    },
                    event.resPositiveButton
                )
                null -> Unit
            }
        }
    }

    private fun close(purchased: Boolean) {
        savedStateHandle?.set("purchaseSuccessful", purchased)
        findNavController().popBackStack()
    }

    private fun select(product: ActionState) {
        viewModel.viewStateLiveData.value?.let {
            viewModel.setViewState(it.copy(selectProduct = product))
        }
    }

    private fun render(state: CardsReviewBgViewModel.ViewState) {
        renderOption(binding.optionOne, state.productOne, state.selectProduct == ActionState.PRODUCT_ONE)
        renderOption(binding.optionTwo, state.productTwo, state.selectProduct == ActionState.PRODUCT_TWO)
        renderOption(binding.optionThree, state.productThree, state.selectProduct == ActionState.PRODUCT_THREE)
        val selected = when (state.selectProduct) {
            ActionState.PRODUCT_ONE -> state.productOne
            ActionState.PRODUCT_TWO -> state.productTwo
            ActionState.PRODUCT_THREE -> state.productThree
        }
        binding.btnContinue.setText(
            if (selected?.trialOffer != null) R.string.start_free_trial else R.string.btn_continue
        )
    }

    /**
     * A subscription shows its period and price (a trial first names the free days); a one-time
     * product is the lifetime option.
     */
    private fun renderOption(option: ItemBannerVpnPlanBinding, product: BillingProduct?, selected: Boolean) {
        val context = requireContext()
        option.layout.isSelected = selected
        option.tvMostPopular.visibility = if (product?.trialOffer != null) View.VISIBLE else View.GONE
        option.tvMostPopular.text = context.getString(R.string.day_3_free_trial)
        option.tvTitle.text = when (product?.type) {
            1 -> context.getString(R.string.tv_lifetime)
            2 -> PurchaseUtils.getPeriodName(context, product.baseOffer?.period?.unit ?: "", 1)
            else -> "-.--"
        }
        option.tvPrice.text = when (product?.type) {
            1 -> product.baseOffer?.priceStr + " " + context.getString(R.string.billed_once)
            2 -> PurchaseUtils.getBilledPeriodName(context, product.baseOffer?.period?.unit)
                .let { "${product.baseOffer?.priceStr} $it" }
            else -> "-.--"
        }
    }
}
