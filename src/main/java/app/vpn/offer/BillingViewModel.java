/*
 * Keeps a billing-derived ViewState and one LiveData stream of one-shot navigation events for
 * feature screens. The constructor builds the first state from billing.isReady() and publishes it
 * on viewState. It then subscribes billingObserver to the billing states without a lifecycle, and
 * onCleared removes that subscription. Feature taps all funnel into onFeatureClicked, which reads
 * the current state to choose between a VPN offer and a direct GoToFeature. Purchase and dismissal
 * callbacks post follow-up events, and screen observers turn each Event into navigation.
 */
package app.vpn.offer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.core.content.res.ResourcesCompat;

import fast.safe.guard.vpn.R;

import billing.BillingService;

import app.settings.PreferenceStore;

import app.ui.observers.FragmentStateObserver;

import app.model2.ScanType;

import review.RateReviewManager;

public final class BillingViewModel extends ViewModel {
    public final BillingService billing;
    public final PreferenceStore commonPrefs;
    public final FragmentStateObserver billingObserver;
    /**
     * Not final, and read by onFeatureClicked at tap time; the constructor stores this same
     * instance in viewState.
     */
    public ViewState state;
    public final MutableLiveData<ViewState> viewState;
    /**
     * One stream carries every Event; LiveData keeps its latest value, so an observer that
     * attaches later receives the last event again.
     */
    public final MutableLiveData<Event> events = new MutableLiveData<>();
    public final RateReviewManager rateReview;

    public interface Event {
        public static final class GoToFeature implements Event {
            public final ScanType feature;

            public GoToFeature(ScanType scanType) {
                this.feature = scanType;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Event.GoToFeature)) {
                    return false;
                }
                // Compares feature by reference, and hashCode dereferences it, so feature has to
                // be non-null.
                return this.feature == ((GoToFeature) obj).feature;
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.feature.hashCode();
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("GoToFeature(feature=");
                sb.append(this.feature);
                sb.append(')');
                return sb.toString();
            }
        }

        public static final class ShowAlvaNo implements Event {
            /**
             * A singleton with identity equality, so observers can recognise it by comparing
             * against INSTANCE alone.
             */
            public static final ShowAlvaNo INSTANCE = new ShowAlvaNo();
        }

        public static final class ShowReviewDialog implements Event {
            public final int destination;

            public ShowReviewDialog(int i) {
                this.destination = i;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Event.ShowReviewDialog)) {
                    return false;
                }
                return this.destination == ((ShowReviewDialog) obj).destination;
            }

            @Override // java.lang.Object
            public int hashCode() {
                // The destination id is its own hash, so equal events always hash alike.
                return this.destination;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("ShowReviewDialog(destination=");
                sb.append(this.destination);
                sb.append(')');
                return sb.toString();
            }
        }

        public static final class ShowVpnOffer implements Event {
            public static final ShowVpnOffer INSTANCE = new ShowVpnOffer();
        }
    }

    public static final class ViewState {
        public final boolean hasPro;
        public final boolean isSupportedBilling;

        /**
         * The one-argument form leaves hasPro false; the view model's constructor builds its first
         * state this way.
         */
        public ViewState(boolean z) {
            this.isSupportedBilling = z;
            this.hasPro = false;
        }

        public ViewState(boolean z, boolean z2) {
            this.isSupportedBilling = z;
            this.hasPro = z2;
        }

        public final boolean canUseFeatures() {
            // Features unlock with pro or when billing is unsupported. With isSupportedBilling
            // false this is true whatever hasPro is; with isSupportedBilling true and hasPro false
            // it is false.
            return this.hasPro || !this.isSupportedBilling;
        }

        // Badge drawn on features that stay locked; null once they can be used
        public final Drawable getProBadge(Context context) {
            boolean canUse = canUseFeatures();
            Drawable drawable = null;
            Number number;
            if (canUse) {
                number = null;
            } else {
                number = R.drawable.ic_frame_5;
            }
            if (number != null) {
                int intValue = number.intValue();
                Resources resources = context.getResources();
                // A null theme resolves the drawable without any theme attributes.
                drawable = ResourcesCompat.getDrawable(resources, intValue, null);
            }
            return drawable;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) obj;
            return this.isSupportedBilling == viewState.isSupportedBilling && this.hasPro == viewState.hasPro;
        }

        public final int getTextColor() {
            // Returns a color resource id, not a color value, so callers must resolve it through
            // Resources or ContextCompat.
            return canUseFeatures() ? R.color.white : R.color.white_20;
        }

        @Override // java.lang.Object
        public int hashCode() {
            boolean z = this.isSupportedBilling;
            // Yields isSupportedBilling*31 + hasPro. Supported without pro gives 31, both true
            // give 32 and both false give 0, which agrees with equals on the same two fields.
            int i = 1;
            int i2 = z ? 1 : 0;
            int i4 = i2 * 31;
            boolean z2 = this.hasPro;
            if (!z2) {
                i = z2 ? 1 : 0;
            }
            return i4 + i;
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ViewState(isSupportedBilling=");
            sb.append(this.isSupportedBilling);
            sb.append(", hasPro=");
            sb.append(this.hasPro);
            sb.append(')');
            return sb.toString();
        }
    }

    public BillingViewModel(BillingService billingService, RateReviewManager rateReviewManager, PreferenceStore preferenceStore) {
        this.billing = billingService;
        this.rateReview = rateReviewManager;
        this.commonPrefs = preferenceStore;
        this.billingObserver = new FragmentStateObserver(this, 26);
        this.state = new ViewState(billingService.isReady());
        MutableLiveData<ViewState> viewStateData = new MutableLiveData<>();
        // setValue requires the main thread, so the view model must be constructed there.
        viewStateData.setValue(this.state);
        this.viewState = viewStateData;
        // Registration comes last so that every field, including state and viewState, is already
        // assigned if the observer is called straight away with an existing value.
        this.billing.getStates().observeForever(this.billingObserver);
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        // observeForever has no lifecycle, so without this removal the billing states would keep
        // holding the observer, and through it this view model, after it is cleared.
        this.billing.getStates().removeObserver(this.billingObserver);
    }

    public final void checkRateReview(boolean z) {
        // Posts the limited offer only when the flag is set and no VPN offer start time is stored
        // (0). postValue works off the main thread, but two quick posts may deliver only the last
        // one.
        if (z && this.commonPrefs.getVpnOfferStartTime() == 0) {
            this.events.postValue(Event.ShowAlvaNo.INSTANCE);
        }
    }

    public final void openVpnFeature(boolean z) {
        if (z) {
            this.events.postValue(new Event.GoToFeature(ScanType.VPN));
        }
    }

    public final void onFeatureClicked(ScanType scanType) {
        // A VPN tap while features are locked shows the offer; any other type, or VPN once
        // unlocked, goes straight to GoToFeature. For example, isSupportedBilling true and hasPro
        // false with VPN gives ShowVpnOffer.
        if (scanType == ScanType.VPN && !this.state.canUseFeatures()) {
            // Unlike the postValue calls above, setValue must run on the main thread and delivers
            // synchronously to active observers.
            this.events.setValue(Event.ShowVpnOffer.INSTANCE);
        } else {
            this.events.setValue(new Event.GoToFeature(scanType));
        }
    }

    /** After the VPN offer was dismissed, the limited VPN offer follows (see checkRateReview). */
    public final void onOfferDismissed(boolean z) {
        checkRateReview(z);
    }

    /** A purchase made from a result screen opens the VPN screen. */
    public final void onPurchaseResult(boolean z) {
        openVpnFeature(z);
    }

    public final void onScanTypeSelected(ScanType scanType) {
        // Same routing as onFeatureClicked, including the VPN lock check; the two methods below
        // behave the same way.
        onFeatureClicked(scanType);
    }

    public final void navigateFromRamResult(ScanType scanType) {
        onFeatureClicked(scanType);
    }

    public final void openFeature(ScanType scanType) {
        onFeatureClicked(scanType);
    }
}
