/*
 * Drives the antivirus cleaning screen. While the view lives, the view model's state is rendered
 * through FragmentStateObserver, the step label gets a count suffix from formatStepText, and the
 * suspending onCleaningFinished hands over to renderCleaningJob. The shared ad host is attached to
 * the screen's container on view creation and asked to load when the view is destroyed.
 */
package com.ixlaro.antivirus.presentation.cleaning

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import app.di3.AdHost
import app.model2.BaseFragment
import app.ui.observers.AntCleaningViewModel
import app.ui.observers.FragmentStateObserver
import app.ui.observers.renderCleaningJob
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.FragmentAntivirusCleaningBinding
import fast.safe.guard.vpn.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import review.RateReviewManager

/**
 * Cleaning screen: shows each removal step of the view model (infected files deleted, uninstall
 * asked for each infected app), then moves on to the eliminated screen, after an ad when no review
 * is due.
 */
class AntCleaningFragment : BaseFragment(R.layout.fragment_antivirus_cleaning) {
    private val binding by viewBinding(FragmentAntivirusCleaningBinding::bind)
    val viewModel: AntCleaningViewModel by viewModel()
    /**
     * inject without by yields a Lazy, so the review manager is reached through value and created
     * on first access.
     */
    val reviewManager = inject<RateReviewManager>()
    private val adManager by inject<AdHost>()

    fun adHost(): AdHost = adManager

    /** Shows the interstitial without the alternative flag. */
    fun AdHost.showAdSilently(activity: Activity): Boolean =
        AdHost.AdHostDefaultsKt.showAdSilently(this, activity, false, 2, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back is replaced by a jump to home, and the callback is dropped with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(R.id.nav_action_to_home)
        }
        adManager.attachTo(binding.adContainer, true)
        adManager.setEnabled(false)
        viewModel.stateLiveData.observe(viewLifecycleOwner, FragmentStateObserver(this, 0))
    }

    override fun onDestroyView() {
        adManager.load()
        super.onDestroyView()
    }

    /**
     * A positive count is appended in brackets, so a title with count 3 gives "Title (3)", while 0
     * or a negative count gives the title alone.
     */
    fun formatStepText(titleRes: Int, count: Int): String =
        if (count > 0) "${getString(titleRes)} ($count)" else getString(titleRes)

    fun setStepText(text: String) {
        binding.tvStep.text = text
    }

    suspend fun onCleaningFinished() = renderCleaningJob()
}
