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
import app.banner.reviews.ReviewCardsAdapter
import app.banner.reviews.autoSwipe
import app.banner2.PurchaseUtils
import billing.BillingProduct
import billing.BillingService
import achievements.presentation.ObserverDispatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.ixlaro.banner.databinding.FragmentBannerCardsReviewBgBinding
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

    val viewModel: CardsReviewBgViewModel by viewModel(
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

        binding.optionFirst.root.setOnClickListener { select(ActionState.PRODUCT_ONE) }
        binding.optionTrial.root.setOnClickListener { select(ActionState.PRODUCT_TWO) }
        binding.optionLifetime.root.setOnClickListener { select(ActionState.PRODUCT_THREE) }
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
        // The four user reviews; touching one stops the auto swipe too.
        binding.viewPager.adapter = ReviewCardsAdapter {
            isActive = false
            swipeJob?.cancel()
        }
        swipeJob = viewLifecycleOwner.lifecycleScope.launch { autoSwipe(this@BannerCardsReviewBgFragment) }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 7))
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

    companion object {
        /** The delegated-property table the click listeners read (none needed at run time). */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
