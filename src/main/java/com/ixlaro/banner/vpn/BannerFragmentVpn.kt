/*
 * Shows a full-screen, non-cancelable offer of three VPN plans whose prices and periods come from
 * BannerViewModelVpn's view state. Tapping a plan copies the state with a new selected index (1
 * top, 2 popular, 3 lifetime), and the view model's LiveData redraws every card through render.
 * The view model is created with the source argument. Its one-off events do one of three things:
 * write results into the previous back-stack entry's SavedStateHandle and pop, start the sign-in
 * launcher, or show an error snackbar. Results are set before popBackStack so that the screen
 * beneath finds them once this dialog is gone.
 */
package com.ixlaro.banner.vpn

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import app.banner2.PurchaseUtils
import app.mirivio.BannerViewModelVpn
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.ixlaro.banner.databinding.FragmentBannerVpnBinding
import contracts.ResultContract
import fast.safe.guard.vpn.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The VPN offer: three plans (top, popular, lifetime) with the products banners_v2 lists under
 * vpn. Closing or buying sets purchaseSuccessful (and vpnOfferDismissed on close) for the screen
 * beneath, then goes back.
 */
class BannerFragmentVpn : DialogFragment(R.layout.fragment_banner_vpn) {

    val binding: FragmentBannerVpnBinding by viewBinding(FragmentBannerVpnBinding::bind)

    /**
     * Koin builds the view model with source as its parameter. The delegate is lazy, so the
     * arguments are read on first use of viewModel, not at construction.
     */
    val viewModel: BannerViewModelVpn by viewModel(
        parameters = {
            parametersOf(source)
        }
    )

    /**
     * Registered while the fragment is constructed; the store's sign-in is Google's add-account
     * screen.
     */
    val loginLauncher = registerForActivityResult(ResultContract()) {}

    /**
     * Falls back to "none" when the fragment has no arguments or they hold no source key.
     */
    private val source: String
        get() = arguments?.getString("source") ?: "none"

    /**
     * The back-stack entry beneath this one, which reads the results; null when there is none.
     */
    val savedStateHandle: SavedStateHandle
        get() = findNavController().previousBackStackEntry?.savedStateHandle ?: SavedStateHandle()

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog; it is left only through the view
        // model's events handled below.
        isCancelable = false

        // The plans are numbered 1, 2 and 3, and render compares state.selected with these same
        // numbers, so the two must stay in step.
        binding.planTop.layout.setOnClickListener { select(1) }
        binding.planPopular.layout.setOnClickListener { select(2) }
        binding.planLifetime.layout.setOnClickListener { select(3) }
        // The host activity; requireActivity's FragmentActivity type is not resolvable from Kotlin
        // here (its androidx.core supertypes clash with the generated R package).
        binding.btnContinue.setOnClickListener { viewModel.buy(requireContext() as Activity) }
        // Closing is left to the view model; this fragment pops only in response to its events.
        binding.ivClose.setOnClickListener { viewModel.close() }

        // Every new view state redraws all three cards, so render must set each view in both the
        // selected and the unselected case.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { render(it) }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                BannerViewModelVpn.ViewEvent.EventLoading -> {
                    // EventLoading reports a purchase: purchaseSuccessful is written to the entry
                    // beneath before popping, so it can be read there.
                    savedStateHandle?.set("purchaseSuccessful", true)
                    findNavController().popBackStack()
                }
                BannerViewModelVpn.ViewEvent.EventReady -> {
                    // EventReady reports leaving without a purchase: purchaseSuccessful false and
                    // vpnOfferDismissed true.
                    savedStateHandle?.set("purchaseSuccessful", false)
                    savedStateHandle?.set("vpnOfferDismissed", true)
                    findNavController().popBackStack()
                }
                // EventIdle starts the sign-in launcher; its result callback is empty, so nothing
                // here reacts when it returns.
                BannerViewModelVpn.ViewEvent.EventIdle -> loginLauncher.launch(Unit)
                BannerViewModelVpn.ViewEvent.EventError ->
                    Snackbar.make(binding.root, R.string.error, Snackbar.LENGTH_SHORT).show()
                // A null event value is ignored.
                null -> Unit
            }
        }
    }

    private fun select(plan: Int) {
        // Only selected changes; the copied state keeps every other field, such as the loaded
        // products.
        viewModel.setViewState(viewModel.viewState.copy(selected = plan))
    }

    private fun render(state: BannerViewModelVpn.ViewState) {
        val context = requireContext()
        // Plan 2 switches the button to the free-start text; plans 1 and 3 show the plain continue
        // text.
        binding.btnContinue.setText(
            if (state.selected == 2) R.string.tv_started_free else R.string.btn_continue
        )
        val top = binding.planTop
        top.layout.background = ContextCompat.getDrawable(
            context,
            if (state.selected == 1) R.drawable.bg_banner_vpn_selected else R.drawable.bg_banner_vpn_unselected
        )
        // Without a top product the unit is empty and the price shows -.-- until the products
        // arrive.
        val topUnit = state.skuVpnTop?.baseOffer?.period?.unit ?: ""
        top.tvTitle.text = PurchaseUtils.getPeriodName(context, topUnit, 1)
        top.tvPrice.text = context.getString(
            R.string.tv_price_banner_c,
            state.skuVpnTop?.baseOffer?.getCompactPrice() ?: "-.--",
            PurchaseUtils.getPeriodName(context, topUnit, 1)
        )

        val popular = binding.planPopular
        val product = state.skuVpnPopular
        popular.layout.background = ContextCompat.getDrawable(
            context,
            if (state.selected == 2) R.drawable.bg_banner_vpn_selected else R.drawable.bg_banner_vpn_unselected
        )
        // The popular badge is always shown; only its background follows the selection.
        popular.tvMostPopular.isVisible = true
        popular.tvMostPopular.background = ContextCompat.getDrawable(
            context,
            if (state.selected == 2) R.drawable.ic_banner_c3_pop_background else R.drawable.bg_banner_vpn_unselected
        )
        // With a trial the title names its length, otherwise the billing period.
        val trialPeriod = product?.trialOffer?.period
        // A trial with number 3 passes "3" and the period name of its unit for a count of 3.
        // Without a trial offer, the title is the name of the base billing period.
        popular.tvTitle.text = if (trialPeriod == null) {
            PurchaseUtils.getPeriodName(context, product?.baseOffer?.period?.unit ?: "", 1)
        } else {
            context.getString(
                R.string.tv_prem_trial_period_banner_c,
                trialPeriod.number.toString(),
                PurchaseUtils.getPeriodName(context, trialPeriod.unit, trialPeriod.number)
            )
        }
        // The price line gives the base price and its period name, the charge after any trial.
        popular.tvPrice.text = context.getString(
            R.string.tv_price_then,
            product?.baseOffer?.getCompactPrice() ?: "-.--",
            PurchaseUtils.getPeriodName(context, product?.baseOffer?.period?.unit ?: "", 1)
        )

        val lifetime = binding.planLifetime
        lifetime.layout.background = ContextCompat.getDrawable(
            context,
            if (state.selected == 3) R.drawable.bg_banner_vpn_selected else R.drawable.bg_banner_vpn_unselected
        )
        // The lifetime card has a fixed title and a price with no period.
        lifetime.tvTitle.text = context.getString(R.string.tv_lifetime)
        lifetime.tvPrice.text = context.getString(
            R.string.tv_lifetime_price,
            state.skuVpnLifeTime?.baseOffer?.getCompactPrice() ?: "-.--"
        )
    }
}
