/*
 * Shows three billing products as selectable plan rows in a full-screen dialog. A tap stores a
 * 1-based selectProduct in a copy of the current state through setViewState. render then redraws
 * all three rows from that state and labels the continue button by whether the selected product
 * has a trial. Events from the view model go to FragmentStateObserver with 12.
 */
package com.ixlaro.banner.onboarding.unlockcontent

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import app.banner2.PurchaseUtils
import app.ui.observers.FragmentStateObserver
import banner.unlock.BannerUnlockContentViewModel
import billing.BillingProduct
import billing.BillingService
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixlaro.banner.databinding.FragmentBannerUnlockContentBinding
import com.ixlaro.banner.databinding.ItemBannerVpnPlanBinding
import contracts.ResultContract
import fast.safe.guard.vpn.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The unlock-content paywall (forced by an install referrer with unlock_content): three products
 * of banners_v2 (unlock_content_v2), the second selected. The view model's events go to
 * FragmentStateObserver (12), which writes purchaseSuccessful / vpnOfferDismissed and goes back.
 */
class BannerUnlockContentFragment : DialogFragment(R.layout.fragment_banner_unlock_content) {

    val binding: FragmentBannerUnlockContentBinding by viewBinding(FragmentBannerUnlockContentBinding::bind)

    val viewModel: BannerUnlockContentViewModel by viewModel(
        parameters = {
            parametersOf(billingSpot)
        }
    )

    /**
     * The store's account picker, opened when billing answers not logged in.
     */
    val loginLauncher = registerForActivityResult(ResultContract()) {}

    /**
     * Falls back to PRE_ONBOARDING when no billing_spot argument is set.
     */
    private val billingSpot: BillingService.EntryPoint
        get() = arguments?.getParcelable("billing_spot") ?: BillingService.EntryPoint.PRE_ONBOARDING

    /**
     * With no entry beneath this screen, a new, unattached handle is returned, and nothing reads
     * what is written to it.
     */
    val savedStateHandle: SavedStateHandle
        get() = findNavController().previousBackStackEntry?.savedStateHandle ?: SavedStateHandle()

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // Positions 1 to 3 match the comparisons in render, so the numbers must change together.
        binding.optionOne.layout.setOnClickListener { select(1) }
        binding.optionTwo.layout.setOnClickListener { select(2) }
        binding.optionThree.layout.setOnClickListener { select(3) }
        binding.btnContinue.setOnClickListener { viewModel.buy(requireContext() as Activity, false) }
        // The close icon calls onContinueClick rather than popping; leaving is left to the event
        // observer.
        binding.ivClose.setOnClickListener { viewModel.onContinueClick() }
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { render(it) }
        viewModel.eventLiveData.observe(viewLifecycleOwner, FragmentStateObserver(this, 12))
    }

    /**
     * Does nothing until a first state has arrived.
     */
    private fun select(position: Int) {
        viewModel.viewStateLiveData.value?.let {
            viewModel.setViewState(it.copy(selectProduct = position))
        }
    }

    private fun render(state: BannerUnlockContentViewModel.ViewState) {
        renderOption(binding.optionOne, state.productOne, state.selectProduct == 1)
        renderOption(binding.optionTwo, state.productTwo, state.selectProduct == 2)
        renderOption(binding.optionThree, state.productThree, state.selectProduct == 3)
        // Any selectProduct other than 1 or 3 falls to productTwo, so both 2 and 0 label the
        // button by the second product.
        val selected = when (state.selectProduct) {
            1 -> state.productOne
            3 -> state.productThree
            else -> state.productTwo
        }
        binding.btnContinue.setText(
            if (selected?.trialOffer != null) R.string.start_free_trial else R.string.btn_continue
        )
    }

    private fun renderOption(option: ItemBannerVpnPlanBinding, product: BillingProduct?, selected: Boolean) {
        val context = requireContext()
        option.layout.isSelected = selected
        val trial = product?.trialOffer?.period
        // The badge text is set only when a trial exists; a hidden badge keeps whatever text it
        // had before.
        option.tvMostPopular.visibility = if (trial != null) View.VISIBLE else View.GONE
        if (trial != null) {
            option.tvMostPopular.text = context.getString(
                R.string.tv_prem_trial_period_banner_c,
                trial.number.toString(),
                PurchaseUtils.getPeriodName(context, trial.unit, trial.number)
            )
        }
        // The title comes from product.type: 1 gives the lifetime label, 2 gives the base offer's
        // period name, and any other type, including a null product, shows "-.--".
        option.tvTitle.text = when (product?.type) {
            1 -> context.getString(R.string.tv_lifetime)
            2 -> PurchaseUtils.getPeriodName(context, product.baseOffer?.period?.unit ?: "", 1)
            else -> "-.--"
        }
        // A missing product or base offer shows "-.--" as its price.
        option.tvPrice.text = product?.baseOffer?.getCompactPrice() ?: "-.--"
    }
}
