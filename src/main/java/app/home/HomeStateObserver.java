/*
 * Reacts to Boolean LiveData values on the home screen, with the branch chosen by the type given
 * at construction. Type 0 handles a purchase result: it posts ShowAgree or OpenFeature(VPN) to the
 * screen view model's events, or records a completed purchase in analytics and settings. Any other
 * type either shows the fragment's ad container through its AdHost or hides both the container and
 * the AdHost.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.di3.AdHost;
import app.model2.ScanType;

import com.ixlaro.home.presentation.home.HomeFragment;

import java.util.Objects;

import w4.a0_2;

public final class HomeStateObserver implements Observer {
    public final int type;

    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    // Type 0 reacts to the purchase result, any other type to the ad visibility flag.
    @Override
    public final void onChanged(Object p) {
        switch (this.type) {
            case 0: {
                HomeScreenViewModel viewModel = this.fragment.getScreenViewModel();
                boolean success = (Boolean) p;
                Objects.requireNonNull(viewModel);
                MutableLiveData events;
                Object event;
                // Outcomes: false without agreement posts ShowAgree; false with agreement does
                // nothing; true with needStartVpnAfterPurchase posts OpenFeature(VPN); true
                // without it only tracks PURCHASE_COMPLETED and sets the purchase-tracked flag.
                if (!success && !viewModel.settings.isAgreed()) {
                    events = viewModel.events;
                    event = HomeScreenViewModel.Event.ShowAgree.INSTANCE;
                } else {
                    if (!success || !viewModel.state.needStartVpnAfterPurchase) {
                        if (success) {
                            AnalyticsTracker analytics = viewModel.analytics;
                            analytics.track(AnalyticsEvents.PURCHASE_COMPLETED);
                            viewModel.settings.setPurchaseTracked(true);
                        }
                        // Returning here skips the shared postValue below.
                        return;
                    }
                    events = viewModel.events;
                    event = new HomeScreenViewModel.Event.OpenFeature(ScanType.VPN);
                }
                // postValue hands the event to the main thread for later delivery, so observers do
                // not see it during this call.
                events.postValue(event);
                return;
            }
            default: {
                boolean showAds = (Boolean) p;
                if (showAds) {
                    AdHost adHost = this.fragment.getAdHost();
                    ViewGroup adContainer = this.fragment.adContainer;
                    // adContainer must be set before this value arrives; when it is null the field
                    // name goes to a0_2.f0 and throw null raises NullPointerException.
                    if (adContainer == null) {
                        a0_2.f0("adContainer");
                        throw null;
                    }
                    adHost.show(adContainer, true);
                } else {
                    View adContainer = this.fragment.adContainer;
                    if (adContainer == null) {
                        a0_2.f0("adContainer");
                        throw null;
                    }
                    // The hide path sets the container to GONE itself, while the show path does
                    // not touch the container's visibility here.
                    adContainer.setVisibility(View.GONE);
                    this.fragment.getAdHost().hide();
                }
                return;
            }
        }
    }
}
