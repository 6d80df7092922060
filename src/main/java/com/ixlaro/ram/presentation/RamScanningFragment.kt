/*
 * Runs the RAM scan screen: a list of running apps fed by RamScanViewModel's state stream, a boost
 * progress bar, and an ad container driven through AdHost. onViewCreated sets up the back handler,
 * the ad container, the recycler and both LiveData observers. View model events and boost clicks
 * go to StateObserver and ClickListener with fixed codes. onBannerSizeChanged opens the ignore
 * list and sets shouldRefresh, and onStart reloads the apps on return.
 */
package com.ixlaro.ram.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import achievements.presentation.ClickListener
import app.click.StateObserver
import app.di3.AdHost
import app.model2.BaseFragment
import app.ram.ignorelist.RamListAdapter
import app.ram.ignorelist.RamScanViewModel
import review.RateReviewManager
import app.permission.setup.hasUsageStatsAccess
import app.permission.setup.showSystemBars
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixlaro.ram.databinding.FragmentRamScanningBinding
import fast.safe.guard.vpn.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RamScanningFragment : BaseFragment(R.layout.fragment_ram_scanning) {
    val binding by viewBinding(FragmentRamScanningBinding::bind)
    private val adapter by lazy { RamListAdapter() }
    val viewModel: RamScanViewModel by viewModel()
    private val adManager by inject<AdHost>()
    val reviewManager = inject<RateReviewManager>()
    lateinit var adContainer: ViewGroup

    override fun getAdContainerId() =
        if (hasUsageStatsAccess(requireContext())) R.menu.menu_ram_scanning else null

    // Set when leaving for the ignore list so the list is reloaded on return.
    private var shouldRefresh = false

    override fun onBannerSizeChanged(height: Int) {
        findNavController().navigate(R.id.action_ramScanningFragment_to_ramIgnoreListFragment)
        shouldRefresh = true
    }

    override fun onStart() {
        super.onStart()
        if (shouldRefresh) {
            // Clearing the flag right after the reload stops later starts from reloading the list
            // again.
            viewModel.loadRunningApps(0L)
            shouldRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If showAd reports that an ad was shown, the move home waits 500 ms in lifecycleScope;
        // otherwise it happens at once. The callback is tied to viewLifecycleOwner, so it goes
        // away with the view.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                if (adManager.showAd(requireActivity(), false)) {
                    lifecycleScope.launch {
                        delay(500)
                        findNavController().navigate(R.id.nav_action_to_home)
                    }
                } else {
                    findNavController().navigate(R.id.nav_action_to_home)
                }
            }

        // The !! throws if the layout has no adContainer. adContainer is lateinit, so hide() and
        // showNativeAd() need this line to have run first.
        adContainer = view.findViewById(R.id.adContainer)!!
        adManager.attachTo(adContainer, true)
        // The container is attached here but left disabled. showNativeAd attaches it again and
        // makes it visible.
        adManager.setEnabled(false)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RamScanViewModel.ViewState.Data -> adapter.submitList(state.data)
                is RamScanViewModel.ViewState.Error -> {
                    binding.recyclerView.isVisible = false
                    binding.tvPhoneBoosting.text = getString(R.string.gpt_error)
                    // Setting the progress to its own current value leaves the bar where it
                    // stopped.
                    binding.progress.setProgress(binding.progress.getProgress())
                }

                // Idle also holds the bar still, while Boosting sets the new value with animation.
                RamScanViewModel.ViewState.Idle -> binding.progress.setProgress(binding.progress.getProgress())

                is RamScanViewModel.ViewState.Boosting -> binding.progress.setProgress(state.progress, true)
            }
        }

        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            StateObserver(this, 22).onChanged(it)
        }

        binding.btnBoost.setOnClickListener {
            ClickListener(this, 18).onClick(it)
        }
        showSystemBars()
    }

    // The earlier scan screen's names (ObserverDispatcher kind 27): the app list's adapter and the
    // native ad shown in adContainer while boosting.
    val appsAdapter: RamListAdapter get() = adapter

    val nativeAd = NativeAdSlot()

    inner class NativeAdSlot {
        // Drops the shown ad views and any container still waiting for an ad.
        fun hide() {
            adContainer.removeAllViews()
            adManager.destroy()
        }
    }

    /**
     * index is ignored, so every call shows the same container.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showNativeAd(index: Int?) {
        adContainer.isVisible = true
        adManager.attachTo(adContainer, true)
    }

    override fun onDestroyView() {
        // adManager.load() is called before super.onDestroyView(), while the fragment's view still
        // exists.
        adManager.load()
        super.onDestroyView()
    }

    /**
     * Calls onFinished after an optional interstitial: 500 ms later if showAd returned true, or at
     * once if it returned false. The coroutine runs in the fragment's lifecycleScope, so
     * onFinished never runs if the fragment is destroyed first.
     */
    fun showInter(onFinished: () -> Any?) {
        lifecycleScope.launch {
            if (adManager.showAd(requireActivity(), false)) {
                kotlinx.coroutines.delay(500)
            }
            onFinished()
        }
    }
}
