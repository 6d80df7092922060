package com.ixlaro.banner.onboarding.pricescale

import android.app.Activity
import android.os.Bundle
import android.view.View
import achievements.presentation.ObserverDispatcher
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import app.banner.pricescale.BannerPriceScaleViewModel
import app.banner.pricescale.ClickHandler
import app.banner.pricescale.SliderChangeListener
import app.click.StateObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixlaro.banner.databinding.FragmentBannerPriceScaleBinding
import contracts.ResultContract
import fast.safe.guard.vpn.R
import kotlin.reflect.KProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The price-scale paywall: a slider over the three products of banners_v2 (price_scale), the
 * middle one (with the trial) selected. State goes to StateObserver (8), events to
 * ObserverDispatcher (13); the close and privacy buttons are ClickHandler 0 and 1.
 */
class BannerPriceScaleFragment : DialogFragment(R.layout.fragment_banner_price_scale) {

    val binding: FragmentBannerPriceScaleBinding by viewBinding(FragmentBannerPriceScaleBinding::bind)

    val viewModel: BannerPriceScaleViewModel by viewModel(
        parameters = {
            parametersOf(source)
        }
    )

    /**
     * The store's account picker, opened when billing answers not logged in.
     */
    val purchaseLauncher = registerForActivityResult(ResultContract()) {}

    private val source: String
        get() = arguments?.getString("source") ?: "none"

    val savedStateHandle: SavedStateHandle
        get() = findNavController().previousBackStackEntry?.savedStateHandle ?: SavedStateHandle()

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.ivClose.setOnClickListener(ClickHandler(this, 0))
        binding.tvPrivacy.setOnClickListener(ClickHandler(this, 1))
        binding.slider.addOnChangeListener(SliderChangeListener(this, 0))
        binding.btnContinue.setOnClickListener { viewModel.buy(requireContext() as Activity, false) }
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, StateObserver(this, 8))
        viewModel.eventLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 13))
    }

    /**
     * The close dialog's buy: the trial product whatever the slider shows.
     */
    fun startTrialPurchase() {
        viewModel.buy(requireContext() as Activity, true)
    }

    fun declineTrial() {
        viewModel.onDismiss()
    }

    companion object {
        /**
         * The delegated properties' metadata, as the Java helpers of this screen read it.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }
}
