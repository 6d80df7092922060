/*
 * Backs the rating prompt dialog: it publishes a one-field view state, the rating, through
 * LiveData, and one-shot navigation events through LiveEvent. The view state starts at rating 0
 * and is set on the LiveData in the constructor, so an observer attached right away receives it.
 * dismiss stores -1 as the rating, emits Dismiss and logs the ratePopup analytics event with
 * result closed.
 */
package app.ratereview.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;

import app.settings.PreferenceStore;

import com.hadilq.liveevent.LiveEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RatingPromptViewModel extends ViewModel {
   public  RatingViewState viewState;
  public final MutableLiveData viewStateLiveData;
  public final LiveEvent<RatingEvent> events;
  public final AnalyticsTracker analytics;
  public final PreferenceStore commonPrefs;
  public final void dismiss() {
    // -1 marks this prompt as closed; the full-screen select screen stores -2, so the two close
    // paths leave different values in preferences.
    this.commonPrefs.setRating(-1);
    // postValue lets dismiss be called off the main thread; observers receive the event later on
    // the main thread.
    this.events.postValue(RatingPromptViewModel.RatingEvent.Dismiss.INSTANCE);
    EventModel event = AnalyticsEvents.ratePopup;
    event.withParam("result", "closed");
    this.analytics.track(event);
  }

  public RatingPromptViewModel(PreferenceStore commonPrefs, AnalyticsTracker analytics) {
    super();
    this.commonPrefs = commonPrefs;
    this.analytics = analytics;
    this.viewState = new RatingPromptViewModel.RatingViewState(0, 1, null);
    MutableLiveData liveData = new MutableLiveData<>();
    // setValue is synchronous, so the initial state is already present before any observer
    // subscribes.
    liveData.setValue(this.viewState);
    this.viewStateLiveData = liveData;
    this.events = new LiveEvent<>();
  }

  /**
   * Stateless events, each held as a shared singleton INSTANCE, so no new objects are created per
   * event.
   */
  public abstract static class RatingEvent {
    public static final class Dismiss extends RatingEvent {
      public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class ShowStore extends RatingEvent {
      public static final ShowStore INSTANCE = new ShowStore();
    }

    public static final class ShowFeedback extends RatingEvent {
      public static final ShowFeedback INSTANCE = new ShowFeedback();
    }

  }

  public static final class RatingViewState {
    public final int rating;

    public String toString() {
      return "ViewState(rating=" + this.rating + ')';
    }

    public RatingViewState() {
      this.rating = 0;
    }

    // Default-arguments constructor: every omitted value falls back to a rating of 0.
    public RatingViewState(int rating, int defaults, DefaultConstructorMarker marker) {
      this.rating = 0;
    }

    public RatingViewState(int rating) {
      this.rating = rating;
    }

    /**
     * Returns a new state with the given rating and leaves the receiver unchanged.
     */
    public RatingViewState copy(int rating) {
      return new RatingViewState(rating);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof RatingPromptViewModel.RatingViewState)) {
        return false;
      }
      RatingPromptViewModel.RatingViewState that = (RatingPromptViewModel.RatingViewState)other;
      if (this.rating != that.rating) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return Integer.hashCode(this.rating);
    }
  }
}
