/*
 * Drives the junk scan screen from JunkScanningViewModel. Its LiveData state decides which views
 * show: scanning, cleaning progress, an error or the results list. Its events either open the
 * recently cleaned or clean-complete screen after an interstitial, or show an achievement popup.
 * Results are rebuilt into JunkAdapter as five collapsed groups plus a storage usage percentage.
 * Leaving for the ignore list sets a flag that makes onStart rescan on return. The ad container is
 * attached when the view is created.
 */
package com.ixlaro.junk.presentation.scanning

import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import achievementpopup.showAchievement
import app.click.ClickHandler
import app.di.factories.AppModel
import app.di.factories.CleanItem
import app.di3.AdHost
import app.junk.scanning.JunkAdapter
import app.junk.scanning.JunkScanningViewModel
import app.junk.scanning.OpenCleanCompleteAction
import app.junk.scanning.OpenRecentlyAction
import app.junk.scanning.RecyclerModel
import app.junk.scanning.showInterCoroutine
import app.model2.BaseFragment
import app.permission.setup.showSystemBars
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixlaro.junk.databinding.FragmentJunkScanningBinding
import fast.safe.guard.vpn.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Junk scan screen: the groups found by JunkScanningViewModel with their sizes and checkboxes;
 * Clean goes through ClickHandler kind 17, the toolbar item opens the junk ignore list.
 */
class JunkScanningFragment : BaseFragment(R.layout.fragment_junk_scanning) {
    val binding by viewBinding(FragmentJunkScanningBinding::bind)
    /**
     * Created on first use and kept for the fragment's life, so it outlives each view; showData
     * refills it on every Data state.
     */
    val adapter by lazy { JunkAdapter() }
    val viewModel: JunkScanningViewModel by viewModel()
    val adManager by inject<AdHost>()
    lateinit var adContainer: ViewGroup

    override fun getAdContainerId() = R.menu.menu_junk_scanning

    // The earlier scan screen's names (FragmentStateObserver kind 21): the radar's animation and
    // the native ad shown in adContainer while scanning.
    val scanAnimator get() = binding.radar

    @Suppress("UNUSED_PARAMETER")
    fun loadAd(index: Int?) {
        // Shows the container and attaches the ad manager to it; the index argument is ignored.
        adContainer.isVisible = true
        adManager.attachTo(adContainer, true)
    }

    // Set when leaving for the ignore list so the scan runs again on return.
    private var shouldRefresh = false

    override fun onBannerSizeChanged(size: Int) {
        // The flag is set as this screen leaves, so the next onStart after coming back reloads the
        // scan.
        findNavController().navigate(R.id.action_junkScanningFragment_to_junkIgnoreListFragment)
        shouldRefresh = true
    }

    override fun onStart() {
        super.onStart()
        if (shouldRefresh) {
            // Reloads with 0L and clears the flag, so the rescan happens once for each visit to
            // the ignore list.
            viewModel.loadData(0L)
            shouldRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back is intercepted while the view exists: an interstitial comes first, then navigation
        // goes home instead of popping this screen.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                showInter { findNavController().navigate(R.id.nav_action_to_home) }
            }

        // The ad container is found by ID in the inflated root; a layout without it throws here.
        adContainer = binding.root.findViewById(R.id.adContainer)!!
        adManager.attachTo(adContainer, true)
        // The container stays attached but starts disabled.
        adManager.setEnabled(false)

        binding.rvJunk.layoutManager = LinearLayoutManager(context)
        binding.rvJunk.adapter = adapter

        viewModel.liveData.observe(viewLifecycleOwner) { render(it) }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                // With nothing found, the recently cleaned screen follows the interstitial.
                JunkScanningViewModel.ScanEvent.NoJunkFound -> showInter { OpenRecentlyAction(this).invoke() }
                // Idle is posted when cleaning has finished.
                JunkScanningViewModel.ScanEvent.Idle -> showInter { OpenCleanCompleteAction(this).invoke() }
                is JunkScanningViewModel.ScanEvent.ShowDialog -> showAchievement(
                    fragment = this,
                    achievement = event.achievement,
                    tag = getString(R.string.junk_clean),
                    message = getString(R.string.new_achievement_unlocked),
                    isUnlocked = true,
                )
            }
        }

        binding.btnClean.setOnClickListener(ClickHandler(this, 17))
        showSystemBars()
    }

    override fun onDestroyView() {
        adManager.load()
        super.onDestroyView()
    }

    private fun showInter(onFinished: () -> Unit) {
        // Runs in the fragment's lifecycleScope, so the coroutine is cancelled along with the
        // fragment's lifecycle.
        lifecycleScope.launch { showInterCoroutine(onFinished) }
    }

    private fun render(state: JunkScanningViewModel.ViewState) {
        // Scanning shows the spinner and label and hides the list and button; Data shows only the
        // list and the Clean button; Cleaning and Error show only their own views.
        val scanning = state is JunkScanningViewModel.ViewState.Scanning
        val error = state is JunkScanningViewModel.ViewState.Error
        binding.scanAnimation.isVisible = scanning
        binding.tvScanning.isVisible = scanning
        binding.tvProgress.isVisible = state is JunkScanningViewModel.ViewState.Cleaning
        binding.ivError.isVisible = error
        binding.tvError.isVisible = error
        binding.rvJunk.isVisible = state is JunkScanningViewModel.ViewState.Data
        binding.btnClean.isVisible = state is JunkScanningViewModel.ViewState.Data
        // A Cleaning state with progress 42 shows the cleaning text with "42%". An Error with no
        // exception message falls back to the generic error string.
        when (state) {
            is JunkScanningViewModel.ViewState.Data -> showData(state)
            is JunkScanningViewModel.ViewState.Cleaning ->
                binding.tvProgress.text = getString(R.string.phone_junk_cleaning, "${state.progress}%")
            is JunkScanningViewModel.ViewState.Error ->
                binding.tvError.text = state.exception?.message ?: getString(R.string.error)
            else -> Unit
        }
    }

    /**
     * One checkable header per group (checked when all of its rows are selected), the group's rows
     * shown when it is expanded; the header row tells how full the storage is.
     */
    private fun showData(data: JunkScanningViewModel.ViewState.Data) {
        // Five fixed groups, each with its size and its items. A group's checkbox is checked only
        // when it has items and every one of them is selected. The packages group takes no checked
        // flag.
        val groups = listOf(
            CleanItem.CleanGroupItem(getString(R.string.feature_cache_files), data.memoryCaches, allSelected(data.dataCacheFiles), data.dataCacheFiles),
            CleanItem.CleanChildItem(getString(R.string.feature_obsolete_files), data.memoryApkFiles, allSelected(data.dataApkFiles), data.dataApkFiles),
            CleanItem.CleanSelectableItem(getString(R.string.feature_temp_files), data.memoryTempFiles, allSelected(data.dataTempFiles), data.dataTempFiles),
            CleanItem.CleanEmptyItem(getString(R.string.feature_packages), data.memoryPackages, data.dataPackages),
            CleanItem.CleanHeaderItem(getString(R.string.feature_log_files), data.memoryLogFiles, allSelected(data.dataLogFiles), data.dataLogFiles),
        )
        // The top-level list holds only the group headers; the adapter keeps each group's rows
        // separately and shows them when the group is expanded.
        adapter.items.clear()
        for (group in groups) {
            val rows = adapter.getItemsFor(group)
            // Clearing first stops rows from a previous scan from doubling up.
            rows.clear()
            group.children.mapTo(rows) { RecyclerModel(group, it, false) }
            adapter.items.add(RecyclerModel(group, null, true))
        }
        // Every group starts collapsed after new data.
        adapter.expandedHeaderType = false
        adapter.expandedAppType = false
        adapter.expandedFeatureType = false
        adapter.expandedDropType = false
        adapter.expandedOtherType = false
        val stat = StatFs(Environment.getDataDirectory().path)
        // Used space as a whole percent, rounded up by the integer division: 16 of 64 GB free
        // gives 100 - 25 = 75, and 10 of 30 free gives 100 - 33 = 67. A zero total yields "0"
        // instead of dividing by zero.
        adapter.percentLoaded = if (stat.totalBytes == 0L) "0" else
            (100 - stat.availableBytes * 100 / stat.totalBytes).toString()
        // Refreshes the whole list, since both the headers and the rows were replaced.
        adapter.notifyDataSetChanged()
    }

    /**
     * An empty list counts as not selected, so an empty group shows unchecked.
     */
    private fun allSelected(items: List<AppModel>) = items.isNotEmpty() && items.all { it.selected }
}
