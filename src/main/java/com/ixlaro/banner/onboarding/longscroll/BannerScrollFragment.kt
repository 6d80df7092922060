package com.ixlaro.banner.onboarding.longscroll

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner2.PurchaseUtils
import app.ui.observers.FragmentStateObserver
import banner.scroll.LongScrollViewModel
import banner.scroll.ScrollAdapter
import billing.BillingService
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixlaro.banner.databinding.FragmentBannerLongScrollBinding
import contracts.ResultContract
import fast.safe.guard.vpn.R
import kotlin.reflect.KProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The long-scroll paywall: a header with the trial and the buy button, five feature rows and a
 * footer, for the first product of banners_v2 (long_scroll). The view model's events go to
 * FragmentStateObserver (8): buying or finishing writes purchaseSuccessful and closes.
 */
class BannerScrollFragment : DialogFragment(R.layout.fragment_banner_long_scroll) {

    val binding: FragmentBannerLongScrollBinding by viewBinding(FragmentBannerLongScrollBinding::bind)

    val viewModel: LongScrollViewModel by viewModel(
        parameters = {
            parametersOf(billingSpot)
        }
    )

    /**
     * The store's account picker, opened when billing answers not logged in.
     */
    val loginLauncher = registerForActivityResult(ResultContract()) {}

    private val adapter = ScrollAdapter(
        { viewModel.onContinue() },
        { viewModel.startPurchase(requireContext() as Activity, false) }
    )

    private val billingSpot: BillingService.EntryPoint
        get() = arguments?.getParcelable("billing_spot") ?: BillingService.EntryPoint.PRE_ONBOARDING

    /**
     * The screen beneath reads purchaseSuccessful from here once this one closes.
     */
    val savedStateHandle: SavedStateHandle
        get() = findNavController().previousBackStackEntry?.savedStateHandle ?: SavedStateHandle()

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.viewStateData.observe(viewLifecycleOwner) { render(it) }
        viewModel.events.observe(viewLifecycleOwner, FragmentStateObserver(this, 8))
    }

    private fun render(state: LongScrollViewModel.ViewState) {
        val context = requireContext()
        val trial = state.product?.trialOffer?.period
        adapter.trialText = if (trial == null) "" else context.getString(
            R.string.tv_prem_trial_period_banner_c,
            trial.number.toString(),
            PurchaseUtils.getPeriodName(context, trial.unit, trial.number)
        )
        adapter.licenseText = context.getString(
            R.string.tv_price_then,
            state.product?.baseOffer?.getCompactPrice() ?: "-.--",
            PurchaseUtils.getPeriodName(context, state.product?.baseOffer?.period?.unit ?: "", 1)
        )
        adapter.buttonText = context.getString(
            if (trial != null) R.string.start_free_trial else R.string.btn_continue
        )
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The delegated properties' metadata, as the Java helpers of this screen read it.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }
}
