/*
 * Holds home-screen LiveData and keeps a StateObserver subscribed to the billing service's states
 * for as long as the view model lives. The constructor makes the subscription and onCleared
 * removes it.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.click.StateObserver;

import billing.BillingService;

import w4.a0_2;

public final class HomeViewModel extends ViewModel {

    /**
     * Each event class has one shared INSTANCE built in its static initializer and carries no
     * data.
     */
    public interface HomeEvent {

        public static final class Vpn implements HomeEvent {

            public static final Vpn INSTANCE;

            static {
                Vpn vpn = new Vpn();
                INSTANCE = vpn;
            }
        }

        public static final class Dismiss implements HomeEvent {

            public static final Dismiss INSTANCE;

            static {
                Dismiss dismiss = new Dismiss();
                INSTANCE = dismiss;
            }
        }

        public static final class Agree implements HomeEvent {

            public static final Agree INSTANCE;

            static {
                Agree agree = new Agree();
                INSTANCE = agree;
            }
        }

    }

    public final BillingService billing;

    public final StateObserver purchaseObserver;

    public final MutableLiveData<HomeEvent> events;

    public final MutableLiveData<Boolean> supportedBilling;

    public HomeViewModel(BillingService billing) {
        super();
        a0_2.r(billing, "billing");
        this.billing = billing;
        // The same object is registered below and removed in onCleared, so removal works only
        // while this field keeps that instance.
        this.purchaseObserver = new StateObserver(this, 14);
        this.events = new MutableLiveData<>();
        // Seeded once from isReady() at construction; nothing in this class updates it afterwards.
        this.supportedBilling = new MutableLiveData<>(Boolean.valueOf(billing.isReady()));
        billing.getStates().observeForever(purchaseObserver);
    }

    @Override
    public final void onCleared() {
        // observeForever has no lifecycle owner, so without this removal the billing states would
        // keep this observer, and through it the view model, reachable after clearing.
        this.billing.getStates().removeObserver(this.purchaseObserver);
    }
}
