/*
 * Gates navigation to features on billing state. The constructor reads billing readiness once into
 * an immutable ViewState and publishes it on viewStateLiveData. It registers billingListener on
 * the billing service's state LiveData with observeForever, and onCleared removes that observer
 * again. onFeatureSelected reads the viewState field and posts a single event on eventLiveData:
 * VPN gets BillingUnsupported while the state is locked, and every other case gets GoToFeature.
 */
package app.click;

import android.support.v4.media.a_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.ScanType;
import app.settings.PreferenceStore;

import billing.BillingService;

import review.RateReviewManager;

public final class FeatureGateViewModel extends ViewModel {
	public final RateReviewManager rateReview;
	public final MutableLiveData<FeatureGateEvent> eventLiveData;
	public final PreferenceStore commonPrefs;
	public final MutableLiveData<ViewState> viewStateLiveData;
	public final BillingService billing;
	public final StateObserver billingListener;
	/**
	 * Latest state snapshot, read by onFeatureSelected; it is not final, so it can be swapped for
	 * a new ViewState.
	 */
	public ViewState viewState;

	public interface FeatureGateEvent {
		final class BillingUnsupported implements FeatureGateEvent {
			public static final BillingUnsupported INSTANCE = new BillingUnsupported();
		}
		final class EventNone implements FeatureGateEvent {
			public static final EventNone INSTANCE = new EventNone();
		}
		final class GoToFeature implements FeatureGateEvent {
			public final ScanType feature;

			public GoToFeature(ScanType featureRef) {
				feature = featureRef;
			}

			public final boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (!(other instanceof GoToFeature)) {
					return false;
				} else {
					// Equality rests only on the selected feature, so two events for the same
					// feature compare equal.
					return feature == ((GoToFeature) other).feature;
				}
			}

			public final int hashCode() {
				return feature.hashCode();
			}

			public final String toString() {
				return a_2.d("GoToFeature(feature=")
						.append(feature).append(')').toString();
			}
		}
		final class ShowReviewDialog implements FeatureGateEvent {
			public final int destination;

			public ShowReviewDialog(int destinationRef) {
				destination = destinationRef;
			}

			public final boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (!(other instanceof ShowReviewDialog)) {
					return false;
				} else {
					return destination == ((ShowReviewDialog) other).destination;
				}
			}

			public final int hashCode() {
				// The destination value itself serves as the hash, consistent with equals
				// comparing only destination.
				return destination;
			}

			public final String toString() {
				return com.google.android.gms.internal.ads.a_2.c(a_2.d("ShowReviewDialog(destination="),
						destination, ')');
			}
		}
	}
	/**
	 * Immutable snapshot of billing, pro and cleaned flags; LiveData observers get a new instance
	 * for each change rather than a mutated one.
	 */
	public static final class ViewState {
		public final boolean hasPro;
		public final boolean isSupportedBilling;
		public final boolean isCleaned;

		/**
		 * This two-flag form always sets hasPro to false; the constructor uses it for the initial
		 * state.
		 */
		public ViewState(boolean isSupportedBillingVal, boolean isCleanedVal) {
			isSupportedBilling = isSupportedBillingVal;
			hasPro = false;
			isCleaned = isCleanedVal;
		}
		/**
		 * Example: supported billing without pro gives (false || !true) = false, so the state is
		 * locked; unsupported billing gives (false || !false) = true, so the state is unlocked.
		 */
		public final boolean isFeatureUnlocked() {
			return hasPro || !isSupportedBilling;
		}
		@Override
		public final String toString() {
			return a_2.c(a_2.d("ViewState(isSupportedBilling=")
					.append(isSupportedBilling).append(", hasPro=").append(hasPro)
					.append(", isCleaned="), isCleaned, ')');
		}
		public ViewState(boolean isSupportedBillingRef,
				boolean hasProRef, boolean isCleanedRef) {
			isSupportedBilling = isSupportedBillingRef;
			hasPro = hasProRef;
			isCleaned = isCleanedRef;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else {
				if (!(other instanceof ViewState)) {
					return false;
				}

				if (isSupportedBilling != ((ViewState) other)
						.isSupportedBilling) {
					return false;
				}
				if (hasPro != ((ViewState) other).hasPro) {
					return false;
				}
				if (isCleaned != ((ViewState) other).isCleaned) {
					return false;
				}
			}

			return true;
		}

		@Override
		public final int hashCode() {
			// Each flag contributes 0 or 1 in a base-31 sum. For supported=true, pro=false,
			// cleaned=true: 1, then 1*31+0 = 31, then 31*31+1 = 962.
			int result = isSupportedBilling ? 1 : 0;
			result = result * 31 + (hasPro ? 1 : 0);
			result = result * 31 + (isCleaned ? 1 : 0);
			return result;
		}
	}

	public FeatureGateViewModel(boolean isOnboardingCleaned,
			BillingService billingRef, RateReviewManager rateRef,
			PreferenceStore commonPrefsRef) {
		super();
		billing = billingRef;
		rateReview = rateRef;
		commonPrefs = commonPrefsRef;
		billingListener = new StateObserver(this, 1);
		// Readiness is sampled only here; later billing changes reach the view model only through
		// billingListener.
		final boolean isSupportedBilling = billing.isReady();
		viewState = new ViewState(isSupportedBilling, isOnboardingCleaned);
		//noinspection unchecked
		MutableLiveData<ViewState> liveData = new MutableLiveData<>();
		liveData.setValue(viewState);
		viewStateLiveData = liveData;
		eventLiveData = new MutableLiveData<>();
		// Registration comes last because observeForever delivers any current value at once, so
		// billingListener may run before the constructor returns and needs viewState and both
		// LiveData fields set. It has no lifecycle owner, so it stays registered until onCleared.
		billing.getStates().observeForever(billingListener);
	}

	public final void onFeatureSelected(final ScanType feature) {
		// Only VPN is gated. For example, VPN with a locked state posts BillingUnsupported, while
		// VPN with an unlocked state, or any other feature, posts GoToFeature.
		if (feature == ScanType.VPN && !viewState.isFeatureUnlocked()) {
			eventLiveData.setValue(FeatureGateEvent.BillingUnsupported.INSTANCE);
		} else {
			eventLiveData.setValue(new FeatureGateEvent.GoToFeature(feature));
		}
	}

	// stops observing the billing states
	@Override
	public final void onCleared() {
		// Removal needs the same billingListener instance passed to observeForever, or the
		// observer stays attached to the billing LiveData.
		billing.getStates().removeObserver(billingListener);
	}
}
