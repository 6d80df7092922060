/*
 * Shows the splash screen, then leaves it either for the next screen or for home once ad loading
 * reports back. The fragment observes the view model's UI state and a purchaseSuccessful result
 * placed on its back stack entry. After enough launches it enables or tears down the ad host,
 * depending on how the app was started. A non-default launch moves on as soon as onLoaded fires. A
 * default launch waits for the ad callback, which shows the ad and goes home 500 ms later.
 */
package com.ixlaro.splash.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.l_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di3.AdHost
import app.model2.ScanType as AppFeature
import app.model2.BaseFragment
import app.model2.LaunchSource
import app.permission.setup.hideSystemBars
import fast.safe.guard.vpn.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notification.di.NotifyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.screens.SplashViewModel
import remoteconfig.RemoteConfigSettings
import app.banner2.ValueProvider

class SplashFragment : BaseFragment(R.layout.fragment_splash), AdHost.Listener {

    val adManager: AdHost by inject()
    /**
     * The Lazy is not resolved until its value is first read.
     */
    @JvmField val remoteConfig: Lazy<ValueProvider> = inject()

    /**
     * The parameters are built when viewModel is first accessed. launchType must be present, while
     * appFeature and reasonNotify may be null.
     */
    val viewModel: SplashViewModel by viewModel {
        parametersOf(
            launchType,
            arguments?.getParcelable<AppFeature>("appFeature"),
            arguments?.getParcelable<NotifyMode>("reasonNotify")
        )
    }

    /**
     * Re-reads the arguments on every access and throws if the arguments or the launchType entry
     * are missing.
     */
    val launchType: LaunchSource
        get() = requireArguments().getParcelable<LaunchSource>("launchType")!!

    override val isBannerEnabled: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // EventObserver kind 0 routes each state: home, onboarding, paywall or the feature.
        viewModel.uiState.observe(viewLifecycleOwner, app.screens.EventObserver(this, 0))

        // The back stack entry is used as the lifecycle owner, so a result set by a later screen
        // is observed while this entry stays alive.
        findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<Boolean>("purchaseSuccessful").observe(entry, app.vpn.offer.ScreenObserver(this, 1))
        }

        // Ads are only touched from the third launch on. A count of 3 with DEFAULT enables the ad
        // host, 3 with any other source destroys it, and 2 leaves it unchanged.
        if (viewModel.getLaunchCount() >= 3) {
            when (launchType) {
                LaunchSource.DEFAULT -> adManager.setEnabled(true)
                else -> adManager.destroy()
            }
        }

        hideSystemBars()
    }

    override fun onLoaded() {
        // A default launch does not navigate here; it waits for the ad callback path instead.
        if (launchType != LaunchSource.DEFAULT) {
            navigateNext()
        }
    }

    fun interSplashLoaded() {
        adManager.destroy()
        adManager.showAd(requireActivity(), true)

        lifecycleScope.launch {
            // The coroutine runs in the fragment's lifecycleScope, so the move to home is
            // cancelled if the fragment is destroyed within the 500 ms.
            delay(500)
            navigateToHome()
        }
    }

    // The ad host reports the splash interstitial's load through onClosed.
    override fun onClosed() = interSplashLoaded()

    override fun onDestroyView() {
        // Stops ad callbacks from reaching this fragment after its view is gone, because those
        // callbacks navigate.
        adManager.removeListener(this)
        super.onDestroyView()
    }

    // Opens home for a default launch, otherwise the screen of the requested feature.
    fun navigateNext() {
        adManager.setEnabled()
        val destination = if (launchType == LaunchSource.DEFAULT) {
            R.id.nav_action_to_home
        } else {
            // A non-default launch requires the appFeature argument; a missing one throws here.
            l_2.v(arguments?.getParcelable<AppFeature>("appFeature")!!)
        }
        // The splash arguments are forwarded to the destination.
        findNavController().navigate(destination, arguments, null)
    }

    fun navigateToHome() {
        // Unlike navigateNext, this ignores the launch type and forwards no arguments.
        adManager.destroy()
        adManager.setEnabled()
        findNavController().navigate(R.id.nav_action_to_home)
    }

    companion object {
        // The state the splash starts from, before the view model has posted any.
        const val INITIAL_STATE = 0
    }
}
