/*
 * Offers a premium plan and a standard plan as two radio rows in a full-screen dialog, above a
 * pager that swipes on its own. The state's premiumActivation flag, set by the rows and their
 * radio buttons through setViewState, drives render. The close icon either posts IdleEvent into
 * the view model's events, which opens the buy dialog, or calls recordBannerShown, depending on
 * RemoteConfigSettings. Events close the screen with a purchaseSuccessful result, open the account
 * picker, show an error or show that dialog.
 */
package com.ixlaro.banner.onboarding.radio

import android.app.Activity
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.banner2.PurchaseUtils
import banner.radio.AutoSwipeJob
import banner.radio.BannerRadioViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.ixlaro.banner.databinding.FragmentBannerOnboardRadioBinding
import contracts.ResultContract
import fast.safe.guard.vpn.R
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remoteconfig.RemoteConfigSettings

/**
 * The radio paywall: a premium plan with a trial and a standard plan from banners_v2 (radio).
 * Closing asks first when paywall_blocker_shown is on.
 */
class BannerRadioFragment : DialogFragment(R.layout.fragment_banner_onboard_radio) {

    /**
     * Bound from the fragment's view by the delegate, so it is usable only while that view exists.
     */
    val binding: FragmentBannerOnboardRadioBinding by viewBinding(FragmentBannerOnboardRadioBinding::bind)

    /**
     * Koin builds the view model with the source argument.
     */
    val viewModel: BannerRadioViewModel by viewModel(
        parameters = {
            parametersOf(source)
        }
    )

    /**
     * The store's account picker, opened when billing answers not logged in.
     */
    val resultLauncher = registerForActivityResult(ResultContract()) {}

    /**
     * The pager swipes on its own until the user touches it.
     */
    var active = true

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
        // Back presses don't dismiss the dialog, so leaving goes through close or the buy dialog.
        isCancelable = false

        // A row and its radio button both select the same plan, so a tap on either one behaves
        // alike.
        binding.premiumContainer.setOnClickListener { select(true) }
        binding.rbPremium.setOnClickListener { select(true) }
        binding.standardContainer.setOnClickListener { select(false) }
        binding.rbStandard.setOnClickListener { select(false) }
        // The host activity; requireActivity's FragmentActivity type is not resolvable from Kotlin
        // here (its androidx.core supertypes clash with the generated R package).
        binding.btnContinue.setOnClickListener { viewModel.purchase(requireContext() as Activity, false) }
        // RemoteConfigSettings is fetched from Koin on every tap.
        binding.ivClose.setOnClickListener {
            if (get<RemoteConfigSettings>().isPremium()) {
                // The fragment writes IdleEvent into the view model's LiveData itself, so the buy
                // dialog is shown by the same events observer below.
                viewModel.events.value = BannerRadioViewModel.ViewEvent.IdleEvent
            } else {
                viewModel.recordBannerShown()
            }
        }
        // Any touch clears active; returning false lets the pager still scroll by hand.
        binding.pager.setOnTouchListener { _, _ ->
            active = false
            false
        }
        // The swipe coroutine is tied to the view's lifecycle and gets the fragment, where active
        // lives.
        viewLifecycleOwner.lifecycleScope.launch { AutoSwipeJob(this@BannerRadioFragment).swipe() }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { render(it) }
        // The when covers null as well, since the LiveData value can be null.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                // DismissEvent closes with purchaseSuccessful true, and ShowSuccessEvent closes
                // with false.
                BannerRadioViewModel.ViewEvent.DismissEvent -> close(true)
                BannerRadioViewModel.ViewEvent.ShowSuccessEvent -> close(false)
                BannerRadioViewModel.ViewEvent.LoginRequiredEvent -> resultLauncher.launch(Unit)
                BannerRadioViewModel.ViewEvent.ShowErrorEvent ->
                    Snackbar.make(binding.root, R.string.error, Snackbar.LENGTH_SHORT).show()
                // The dialog's first action records the banner as shown; the second buys with
                // true, the same flag the close dialogs of the other screens use.
                BannerRadioViewModel.ViewEvent.IdleEvent -> PurchaseUtils.showBuyDialog(
                    this,
                    object : lf.a_2<Unit> {
                        override fun invoke() = viewModel.recordBannerShown()
                    },
                    object : lf.a_2<Unit> {
                        override fun invoke() = viewModel.purchase(requireContext() as Activity, true)
                    },
                    R.string.tv_free_trial
                )
                null -> Unit
            }
        }
    }

    /**
     * The result is written before popping, so the screen beneath can read it when it resumes.
     */
    private fun close(purchased: Boolean) {
        savedStateHandle?.set("purchaseSuccessful", purchased)
        findNavController().popBackStack()
    }

    /**
     * Does nothing until a first state exists; otherwise it stores a copy with the new flag and
     * lets render redraw.
     */
    private fun select(premium: Boolean) {
        viewModel.viewStateLiveData.value?.let {
            viewModel.setViewState(it.copy(premiumActivation = premium))
        }
    }

    private fun render(state: BannerRadioViewModel.ViewState) {
        val context = requireContext()
        val trial = state.skuPremium?.trialOffer?.period
        // The trial line is always filled; with no trial offer it uses 1 and an empty unit, so
        // getPeriodName is called with "" and 1.
        binding.tvTrialPeriod.text = context.getString(
            R.string.tv_prem_trial_period_banner_c,
            (trial?.number ?: 1).toString(),
            PurchaseUtils.getPeriodName(context, trial?.unit ?: "", trial?.number ?: 1)
        )
        // The premium price is named by getPremiumSkuTitle, while the standard price is named by
        // its base offer's period unit; both are lowercased in the default locale.
        binding.tvPricePremium.text = context.getString(
            R.string.tv_price_banner_c,
            state.skuPremium?.baseOffer?.getCompactPrice() ?: "-.--",
            PurchaseUtils.getPeriodName(context, state.getPremiumSkuTitle(), 1).lowercase(Locale.getDefault())
        )
        binding.tvPriceStandard.text = context.getString(
            R.string.tv_price_banner_c,
            state.skuStandard?.baseOffer?.getCompactPrice() ?: "-.--",
            PurchaseUtils.getPeriodName(context, state.skuStandard?.baseOffer?.period?.unit ?: "", 1)
                .lowercase(Locale.getDefault())
        )
        // One flag drives both radio buttons, the button label and the badge, so exactly one plan
        // appears chosen.
        val premium = state.premiumActivation
        binding.rbPremium.isChecked = premium
        binding.rbStandard.isChecked = !premium
        binding.btnContinue.setText(if (premium) R.string.btn_continue_to_trial else R.string.btn_continue)
        binding.tvMostPopular3.isVisible = premium
        // The two containers swap the same pair of drawables. For example, with premium true, the
        // premium row gets the highlighted background and the standard row gets the plain one.
        binding.premiumContainer.background = ContextCompat.getDrawable(
            context,
            if (premium) R.drawable.ic_banner_c_3_premium_background else R.drawable.ic_banner_c_two_btn_background
        )
        binding.standardContainer.background = ContextCompat.getDrawable(
            context,
            if (!premium) R.drawable.ic_banner_c_3_premium_background else R.drawable.ic_banner_c_two_btn_background
        )
    }

    companion object {
        /** The delegated-property table the click listeners read (none needed at run time). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
