/*
 * Shows one product's price and a countdown in a full-screen dialog. The view model's state
 * carries the timer text and the product, both written straight to the views. Its events can start
 * the circular timer animation, pop the screen after writing results into the screen beneath, open
 * the account picker, or show an error.
 */
package com.ixlaro.banner.vpn

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.banner2.PurchaseUtils
import app.customview.timer.animateSweep
import app.mirivio.MiriVioViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.ixlaro.banner.databinding.FragmentLimitedOfferVpnBinding
import contracts.ResultContract
import fast.safe.guard.vpn.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The VPN limited offer: the product banners_v2 lists under vpnAlvaNo with a two-minute
 * countdown that starts at the first showing. When the time is up, or on close, the screen goes
 * back.
 */
class AlvaNoFragmentVpn : DialogFragment(R.layout.fragment_limited_offer_vpn) {

    val binding: FragmentLimitedOfferVpnBinding by viewBinding(FragmentLimitedOfferVpnBinding::bind)

    val viewModel: MiriVioViewModel by viewModel(
        parameters = {
            parametersOf(source)
        }
    )

    /**
     * The store's account picker, opened when billing answers not logged in.
     */
    val loginLauncher = registerForActivityResult(ResultContract()) {}

    /**
     * Falls back to "none" when there is no source argument.
     */
    private val source: String
        get() = arguments?.getString("source") ?: "none"

    /**
     * With no entry beneath this screen, a new, unattached handle is returned, and nothing reads
     * what is written to it.
     */
    val savedStateHandle: SavedStateHandle
        get() = findNavController().previousBackStackEntry?.savedStateHandle ?: SavedStateHandle()

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses don't dismiss the dialog, so leaving goes through the Ready and Loading
        // events.
        isCancelable = false

        // The host activity; requireActivity's FragmentActivity type is not resolvable from Kotlin
        // here (its androidx.core supertypes clash with the generated R package).
        binding.btnContinue.setOnClickListener { viewModel.buy(requireContext() as Activity) }
        // The close icon only informs the view model; the pop happens when an event arrives.
        binding.ivClose.setOnClickListener { viewModel.close() }

        // The value is cast without a check, so any other type arriving here throws
        // ClassCastException.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { value ->
            val state = value as MiriVioViewModel.ViewState
            // Every state update rewrites the countdown text, so the displayed time follows the
            // view model's emissions.
            binding.tvTimer.text = state.timerText
            val offer = state.billingProduct?.baseOffer
            // With no product, the price shows "-.--" with an empty period unit.
            binding.priceBlock.tvPrice.text = getString(
                R.string.tv_price_then,
                offer?.getCompactPrice() ?: "-.--",
                PurchaseUtils.getPeriodName(requireContext(), offer?.period?.unit ?: "", 1)
            )
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is MiriVioViewModel.ViewStateEvent.StartCircleTimer -> viewLifecycleOwner.lifecycleScope.launch {
                    // Each StartCircleTimer launches its own coroutine in the view's scope, and
                    // that coroutine is cancelled when the view is destroyed.
                    animateSweep(binding.circleTimer, event.period, event.timeLeft)
                }
                is MiriVioViewModel.ViewStateEvent.Ready -> {
                    // Ready writes both purchaseSuccessful false and vpnOfferDismissed true before
                    // popping.
                    savedStateHandle?.set("purchaseSuccessful", false)
                    savedStateHandle?.set("vpnOfferDismissed", true)
                    findNavController().popBackStack()
                }
                is MiriVioViewModel.ViewStateEvent.Loading -> {
                    // Loading writes only purchaseSuccessful true; vpnOfferDismissed is left
                    // unset.
                    savedStateHandle?.set("purchaseSuccessful", true)
                    findNavController().popBackStack()
                }
                is MiriVioViewModel.ViewStateEvent.NotLoggedIn -> loginLauncher.launch(Unit)
                is MiriVioViewModel.ViewStateEvent.Failed ->
                    Snackbar.make(binding.root, R.string.error, Snackbar.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    }
}
