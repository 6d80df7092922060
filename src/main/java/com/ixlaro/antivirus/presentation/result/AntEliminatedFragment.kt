/*
 * Shows the antivirus result screen, titled by the isClean argument, and wires it to the view
 * model and to results left by other screens. Two LiveData streams of the view model are observed:
 * one goes through ObserverDispatcher and the other is forwarded back to onFeatureGateEvent. Two
 * back-stack keys are also watched while the view lives. The shared ad host is attached to the
 * screen's container and asked to load when the view goes.
 */
package com.ixlaro.antivirus.presentation.result

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import achievements.presentation.FragmentClickListener
import achievements.presentation.ObserverDispatcher
import antresult.AntEliminatedViewModel
import app.click.ClickHandler
import app.click.StateObserver
import app.di3.AdHost
import app.model2.BaseFragment
import app.ui.observers.FragmentStateObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.FragmentAntivirusEliminatedBinding
import fast.safe.guard.vpn.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The end of an antivirus run, after cleaning or straight after a scan that found nothing
 * (isClean). Offers junk clean and the VPN; back goes home.
 */
class AntEliminatedFragment : BaseFragment(R.layout.fragment_antivirus_eliminated) {
    val binding by viewBinding(FragmentAntivirusEliminatedBinding::bind)
    val viewModel: AntEliminatedViewModel by viewModel()
    private val adManager by inject<AdHost>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(R.id.nav_action_to_home)
        }
        // With no arguments or no isClean key the value is false, so the title reads
        // threats_eliminated; only true gives no_threats_found.
        val isClean = arguments?.getBoolean("isClean", false) ?: false
        binding.tvTitle.setText(if (isClean) R.string.no_threats_found else R.string.threats_eliminated)
        adManager.attachTo(binding.adContainer, true)
        viewModel.events.observe(viewLifecycleOwner, ObserverDispatcher(this, 1))
        viewModel.eventLiveData.observe(viewLifecycleOwner, Observer { viewModel.onFeatureGateEvent(it) })
        // Results are read from this destination's own back-stack entry under the keys
        // purchaseSuccessful and vpnOfferDismissed; with no current entry, neither is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<Boolean>("purchaseSuccessful").observe(viewLifecycleOwner, StateObserver(this, 0))
            handle.getLiveData<Boolean>("vpnOfferDismissed").observe(viewLifecycleOwner, FragmentStateObserver(this, 1))
        }
        binding.clJunk.setOnClickListener(ClickHandler(this, 0))
        binding.clVpn.setOnClickListener(FragmentClickListener(this, 1))
    }

    override fun onDestroyView() {
        adManager.load()
        super.onDestroyView()
    }
}
