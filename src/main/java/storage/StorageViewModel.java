/*
 * Holds a storage-space view state for the UI. On construction it takes two long values from l_2,
 * wraps them in a StorageViewState, publishes that through a LiveData, and records an analytics
 * event. Within this class the state is set only in the constructor.
 */
package storage;

import androidx.activity.l_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class StorageViewModel extends ViewModel {

    public final MutableLiveData stateLiveData;

    public StorageViewState state;

    public final AnalyticsTracker analytics;

    public static final class StorageViewState {

        public final long fullSpace;

        public final long availableSpace;

        /**
         * The no-argument form sets both values to zero.
         */
        public StorageViewState() {
            fullSpace = 0L;
            availableSpace = 0L;
        }

        public StorageViewState(long fullSpace, long availableSpace) {
            this.fullSpace = fullSpace;
            this.availableSpace = availableSpace;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof StorageViewState)) {
                    return false;
                }

                StorageViewState other = (StorageViewState) o;
                if (this.fullSpace != other.fullSpace) {
                    return false;
                } else {
                    return this.availableSpace == other.availableSpace;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            long full = this.fullSpace;
            long available = this.availableSpace;
            // Each long is folded into an int by XOR-ing its high and low 32 bits, then the two
            // are combined with 31; e.g. fullSpace 100 and availableSpace 40 give 100*31+40 =
            // 3140.
            return (int) (full ^ full >>> 32) * 31 + (int) (available ^ available >>> 32);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // The text form is labelled ViewState, not StorageViewState.
            builder.append("ViewState(fullSpace=");
            builder.append(this.fullSpace);
            builder.append(", availableSpace=");
            builder.append(this.availableSpace);
            builder.append(')');
            return builder.toString();
        }
    }


    public StorageViewModel(AnalyticsTracker analytics) {
        super();
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        this.state = new StorageViewModel.StorageViewState(l_2.m(), l_2.n());
        MutableLiveData stateLiveData = new MutableLiveData();
        // setValue must run on the main thread, so this constructor must too; observers that
        // attach later still receive this initial state.
        stateLiveData.setValue(this.state);
        this.stateLiveData = stateLiveData;
        // Sent once for each new instance of this ViewModel, not once per observer.
        this.analytics.track(AnalyticsEvents.onboardingStep1Shown);
    }
}
