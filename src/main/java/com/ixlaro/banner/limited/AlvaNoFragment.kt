/*
 * Shows a full-screen limited offer dialog in one of three layouts, chosen by the ordinal of the
 * view model's offer type. onCreateView inflates that layout, and onViewCreated wires the same
 * layout's buy button to the view model's purchase and its close button to an analytics event, the
 * host view model's onAdClosed and dismissal; back press logs a different event and calls
 * onAdClosed. The view model is built with the source argument, and its state and event streams
 * are observed for the view's lifetime.
 */
package com.ixlaro.banner.limited

import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import android.os.Bundle
import kotlin.reflect.KProperty
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import contracts.ResultContract
import app.model2.AdListener2 as MainHostVm
import app.bindings.UnlockDialogBinding as FragmentLimitedOfferABinding
import app.bindings.UnlockPromoBinding as FragmentLimitedOfferBBinding
import app.bindings.UnlockDialogBinding2 as FragmentLimitedOfferCBinding
import app.ads.FragmentEventObserver
import fast.safe.guard.vpn.R
import app.alvano.AlvaNoViewModel as LimitedOfferVM
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.ui.observers.FragmentStateObserver

class AlvaNoFragment : DialogFragment() {

	val analytics: AnalyticsTracker by lazy {
		getKoin().get()
	}

	/**
	 * Each delegate binds the fragment view on first access, so only the binding matching the
	 * inflated layout may be read.
	 */
	val bindingA: FragmentLimitedOfferABinding by viewBinding(FragmentLimitedOfferABinding::bind)
	private val bindingB: FragmentLimitedOfferBBinding by viewBinding(FragmentLimitedOfferBBinding::bind)
	private val bindingC: FragmentLimitedOfferCBinding by viewBinding(FragmentLimitedOfferCBinding::bind)

	/**
	 * source is read when the view model is first created, so the arguments must be set by then.
	 */
	val viewModel: LimitedOfferVM by viewModel(
		parameters = {
			parametersOf(source)
		}
	)

	/**
	 * Resolved lazily and scoped to the host activity, so it is shared with that activity; NONE
	 * assumes main-thread access.
	 */
	private val mainHostViewModel: ViewModel by lazy(LazyThreadSafetyMode.NONE) { m7.e_2.u0(this, org.koin.core.qualifier.TypeQualifier(MainHostVm::class), app.di5.MainViewModel::class) { org.koin.androidx.viewmodel.ViewModelOwner.from(requireActivity(), requireActivity()) } }

	/**
	 * Casts on each read and throws ClassCastException if the resolved model is not a MainHostVm.
	 */
	val hostViewModel: MainHostVm
		get() = mainHostViewModel as MainHostVm

	/**
	 * Registered as a field initializer because AndroidX requires registration before the fragment
	 * is created; the result is only logged.
	 */
	val resultLauncher = registerForActivityResult(ResultContract()) {
		Log.d("AlvaNoFragment", "acc: $it")
	}

	val source: String
		get() = arguments?.getString("source") ?: "none"

	override fun getTheme(): Int {
		return R.style.FullScreenDialog
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {

		return object : android.app.Dialog(requireContext(), R.style.FullScreenDialog) {

			override fun onBackPressed() {
				// super handles the default back behavior before the close is logged with the
				// source and reported to the host.
				super.onBackPressed()

				val event = AnalyticsEvents.purchaseScreenClosed
				event.withParam("source", source)
				analytics.track(event)

				hostViewModel.onAdClosed()
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Ordinals 0, 1 and 2 map to layouts a, b and c; any other ordinal throws.
		return when (viewModel.offerType.ordinal) {
			0 -> FragmentLimitedOfferABinding.bind(
				inflater.inflate(
					R.layout.fragment_limited_offer_a, container, false
				)
			).root

			1 -> FragmentLimitedOfferBBinding.bind(
				inflater.inflate(
					R.layout.fragment_limited_offer_b, container, false
				)
			).root

			2 -> FragmentLimitedOfferCBinding.bind(
				inflater.inflate(
					R.layout.fragment_limited_offer_c, container, false
				)
			).root

			else -> throw NoWhenBranchMatchedException()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The branches mirror onCreateView, so each touches only the binding of the layout it
		// inflated; they differ only in the offerType value logged on close.
		when (viewModel.offerType.ordinal) {
			0 -> {
				bindingA.unlockButton.setOnClickListener {
					viewModel.purchase(requireContext() as android.app.Activity)
				}
				bindingA.closeButton.setOnClickListener {
					val event = AnalyticsEvents.limitedOffersClosePressed
					event.withParam("offerType", "nominal")
					analytics.track(event)
					hostViewModel.onAdClosed()
					dismiss()
				}
			}

			1 -> {
				bindingB.unlockButton.setOnClickListener {
					viewModel.purchase(requireContext() as android.app.Activity)
				}
				bindingB.closeButton.setOnClickListener {
					val event = AnalyticsEvents.limitedOffersClosePressed
					event.withParam("offerType", "likeSubs")
					analytics.track(event)
					hostViewModel.onAdClosed()
					dismiss()
				}
			}

			2 -> {
				bindingC.btnUnlock.setOnClickListener {
					viewModel.purchase(requireContext() as android.app.Activity)
				}
				bindingC.ivClose.setOnClickListener {
					val event = AnalyticsEvents.limitedOffersClosePressed
					event.withParam("offerType", "subscribe")
					analytics.track(event)
					hostViewModel.onAdClosed()
					dismiss()
				}
			}
		}

		viewModel.viewStateLive.observe(viewLifecycleOwner, FragmentStateObserver(this, 4))
		viewModel.eventLiveData.observe(viewLifecycleOwner, FragmentEventObserver(this, 4))
	}

	/**
	 * The buy flow under the name the buy click reads it by.
	 */
	fun getPurchaseUtils(): PurchaseStarter = PurchaseStarter(this)

	/**
	 * Starts the offer's purchase from the fragment's activity.
	 */
	class PurchaseStarter(private val fragment: AlvaNoFragment) {
		// Uses requireActivity, where the click listeners cast requireContext to an Activity.
		fun startPurchase() = fragment.viewModel.purchase(fragment.requireActivity())
	}

	companion object {
		/** The delegated-property table the click listeners read (none needed at run time). */
		@JvmField
		val delegatedProperties: Array<KProperty<Any>> = emptyArray()
	}
}
