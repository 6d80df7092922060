/*
 * Hosts the home screen: it wires the feature buttons, hands view-model state, events and
 * navigation results to observer objects, and decides when the view is created whether to show an
 * offer or the agreement prompt. The view binding is built lazily from the inflated view, so it
 * can be used only once onViewCreated has started. State checks run again on every resume, and the
 * ad host is asked to load when the view is destroyed.
 */
package com.ixlaro.home.presentation.home

import app.banner.onboarding.ClickListener as ActionClickListener
import app.di3.AdHost
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.model2.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hadilq.liveevent.LiveEvent
import app.click.ClickHandler as CommonClickListener
import app.click.StateObserver
import databinding.FragmentHomeBinding
import databinding.HomeFeaturesBinding
import app.permission.setup.showSystemBars
import fast.safe.guard.vpn.R
import app.home.HomeNavigationObserver
import app.home.HomeStateObserver
import app.home.HomeScreenViewModel as HomeViewModel
import app.home.checkState
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.banner2.ValueProvider
import achievements.presentation.ClickListener as SharedClickListener
import achievements.presentation.ObserverDispatcher as SharedObserver

class HomeFragment : BaseFragment(R.layout.fragment_home) {

    override val isBannerEnabled = false
    override fun isAchievementsScreen() = true

    val viewModel: HomeViewModel by viewModel()

    val adManager: AdHost by inject()

    // Binds fragment_home and its included features block
    val binding: FragmentHomeBinding by viewBinding { fragment: HomeFragment ->
        val root = fragment.requireView()
        // Views that are only checked here, such as the ad container, the guidelines and two
        // labels, make the binding fail if absent but are not kept in it.
        root.findViewById<FrameLayout>(R.id.adContainer)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.adContainer)}")
        val features = root.findViewById<View>(R.id.incFeatures)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.incFeatures)}")
        val btnAntivirus = features.findViewById<FrameLayout>(R.id.btn_antivirus)
            ?: throw NullPointerException("Missing required view with ID: ${features.resources.getResourceName(R.id.btn_antivirus)}")
        val btnJunk = features.findViewById<FrameLayout>(R.id.btn_junk)
            ?: throw NullPointerException("Missing required view with ID: ${features.resources.getResourceName(R.id.btn_junk)}")
        val btnVpn = features.findViewById<FrameLayout>(R.id.btn_vpn)
            ?: throw NullPointerException("Missing required view with ID: ${features.resources.getResourceName(R.id.btn_vpn)}")
        features.findViewById<Guideline>(R.id.gl_horizontal_center)
            ?: throw NullPointerException("Missing required view with ID: ${features.resources.getResourceName(R.id.gl_horizontal_center)}")
        features.findViewById<Guideline>(R.id.gl_vertical_center)
            ?: throw NullPointerException("Missing required view with ID: ${features.resources.getResourceName(R.id.gl_vertical_center)}")
        val iconAntivirus = features.findViewById<ImageView>(R.id.icon_antivirus)
            ?: throw NullPointerException("Missing required view with ID: ${features.resources.getResourceName(R.id.icon_antivirus)}")
        val ivJunk = features.findViewById<ImageView>(R.id.iv_junk)
            ?: throw NullPointerException("Missing required view with ID: ${features.resources.getResourceName(R.id.iv_junk)}")
        val ivVpn = features.findViewById<ImageView>(R.id.iv_vpn)
            ?: throw NullPointerException("Missing required view with ID: ${features.resources.getResourceName(R.id.iv_vpn)}")
        features.findViewById<TextView>(R.id.tv_antivirus)
            ?: throw NullPointerException("Missing required view with ID: ${features.resources.getResourceName(R.id.tv_antivirus)}")
        val tvAntivirusScanRequired = features.findViewById<TextView>(R.id.tv_antivirus_scan_required)
            ?: throw NullPointerException("Missing required view with ID: ${features.resources.getResourceName(R.id.tv_antivirus_scan_required)}")
        features.findViewById<TextView>(R.id.tv_junk_clear)
            ?: throw NullPointerException("Missing required view with ID: ${features.resources.getResourceName(R.id.tv_junk_clear)}")
        val tvJunkOut = features.findViewById<TextView>(R.id.tv_junk_out)
            ?: throw NullPointerException("Missing required view with ID: ${features.resources.getResourceName(R.id.tv_junk_out)}")
        val tvVpn = features.findViewById<TextView>(R.id.tv_vpn)
            ?: throw NullPointerException("Missing required view with ID: ${features.resources.getResourceName(R.id.tv_vpn)}")
        // These casts throw if the root or features view has another type.
        features as ConstraintLayout
        root as LinearLayout
        FragmentHomeBinding(
            HomeFeaturesBinding(
                btnAntivirus, btnJunk, btnVpn, iconAntivirus, ivJunk, ivVpn,
                tvAntivirusScanRequired, tvJunkOut, tvVpn
            )
        )
    }

    val valueProvider: ValueProvider by inject()

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    lateinit var adContainer: ViewGroup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back on this screen finishes the activity rather than popping the navigation stack; the
        // callback goes away with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        // Results left by other destinations arrive through these saved-state keys and are
        // observed for as long as the back-stack entry is active.
        findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<Any>("purchaseSuccessful").observe(entry, HomeStateObserver(this, 0))
            entry.savedStateHandle.getLiveData<Any>("vpnOfferDismissed").observe(entry, HomeNavigationObserver(this, 0))
            entry.savedStateHandle.getLiveData<Any>("agreeAccepted").observe(entry, SharedObserver(this, 20))
        }

        adContainer = view.findViewById(R.id.adContainer)!!

        // These observers are tied to the view lifecycle, so they stop when the view is destroyed;
        // each is built with this fragment and an integer.
        viewModel.stateLiveData.observe(viewLifecycleOwner, StateObserver(this, 15))
        viewModel.introVisible.observe(viewLifecycleOwner, HomeStateObserver(this, 1))
        viewModel.events.observe(viewLifecycleOwner, HomeNavigationObserver(this, 1))

        // This first use of binding builds it from the view, and each button gets a listener built
        // with this fragment and an integer.
        binding.incFeatures.btnVpn.setOnClickListener(SharedClickListener(this, 11))
        binding.incFeatures.btnJunk.setOnClickListener(CommonClickListener(this, 14))
        binding.incFeatures.btnAntivirus.setOnClickListener(ActionClickListener(this, 11))
        vm.onAdClosed()
        // The offer event fires only when launches reach the threshold, no offer time has been
        // stored, the user is not premium and the policy allows it; with a threshold of 3, the
        // third launch with a stored time of 0 fires it. setValue delivers it at once on this
        // thread.
        if (viewModel.preferences.getLaunchCount() >= viewModel.offerConfig.getLaunchThreshold() &&
            viewModel.preferences.getOfferShownTime() == 0L &&
            !viewModel.appState.isPremium &&
            viewModel.offerPolicy.canShowOffer()
        ) {
            (viewModel.events as LiveEvent<HomeViewModel.Event>).setValue(HomeViewModel.Event.ShowAlvaNo)
        }
        // A premium state not yet saved is saved and reported to the tracker; the agreement event
        // is posted only when this branch is not taken and the agreement is not accepted, so the
        // pass that first saves premium skips it.
        if (viewModel.appState.isPremium && !viewModel.preferences.isPremiumStored()) {
            viewModel.preferences.setPremiumStored(true)
            viewModel.premiumTracker.setPremium(true)
        } else if (!viewModel.appState.isAgreeAccepted) {
            // postValue delivers later on the main thread, after the offer event set above.
            viewModel.events.postValue(HomeViewModel.Event.ShowAgree)
        }
        showSystemBars()
    }

    // The names the home observers use for the view model and the ad host.
    val screenViewModel: HomeViewModel get() = viewModel
    val adHost: AdHost get() = adManager

    override fun onResume() {
        super.onResume()
        // This runs in the view model's scope, so the check is not cancelled with this fragment's
        // view.
        viewModel.viewModelScope.launch { viewModel.checkState() }
    }

    override fun onDestroyView() {
        // The ad host loads before the base class tears the view down.
        adManager.load()
        super.onDestroyView()
    }
}
