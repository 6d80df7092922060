/*
 * Backs the full-screen rating selection: a view state holding a rating and a selected option
 * (selectFunc) is exposed through LiveData, and the one-shot events Dismiss, OpenStore and
 * OpenFeedback through LiveEvent. The state starts with rating 0 and selectFunc 1 and is put on
 * the LiveData in the constructor. dismiss stores -2 as the rating, emits Dismiss and logs
 * rateFullscreen with result closed.
 */
package app.ratereview.dialog;

import t.c0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;

import app.settings.PreferenceStore;

import com.hadilq.liveevent.LiveEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import t.g_2;

public final class RatingSelectViewModel extends ViewModel {
   public RatingSelectViewState viewState;
    public final MutableLiveData viewStateLiveData;
  public final LiveEvent<RatingSelectEvent> events;
  public final AnalyticsTracker analytics;
  public final PreferenceStore commonPrefs;

  public final void dismiss() {
      // -2 records that this screen was closed, which keeps it distinct from the -1 written by the
      // prompt dialog.
      commonPrefs.setRating(-2);
      // postValue delivers on the main thread, so this may be called from any thread.
      events.postValue(RatingSelectViewModel.RatingSelectEvent.Dismiss.INSTANCE);
      EventModel event = AnalyticsEvents.rateFullscreen;
      event.withParam("result", "closed");
      analytics.track(event);
  }

  public RatingSelectViewModel(PreferenceStore commonPrefs, AnalyticsTracker analytics) {
    super();
    this.commonPrefs = commonPrefs;
    this.analytics = analytics;
    // The initial state has rating 0, so hasRating is false until a rated state replaces it.
    this.viewState = new RatingSelectViewModel.RatingSelectViewState(0, 0, 3, null);
    MutableLiveData liveData = new MutableLiveData<>();
    liveData.setValue(this.viewState);
    this.viewStateLiveData = liveData;
    this.events = new LiveEvent<>();
  }

  public  abstract static class RatingSelectEvent {
    public static final class Dismiss extends RatingSelectEvent {
      public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class OpenStore extends RatingSelectEvent {
      public static final OpenStore INSTANCE = new OpenStore();
    }

    public static final class OpenFeedback extends RatingSelectEvent {
      public static final OpenFeedback INSTANCE = new OpenFeedback();
    }

  }

  public static final class RatingSelectViewState {
    public final int rating;
    public final int selectFunc;

    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ViewState(rating=");
      sb.append(this.rating);
      sb.append(", selectFunc=");
      // selectFunc is printed through c0_2.s rather than as its raw int.
      sb.append(c0_2.s(this.selectFunc));
      sb.append(')');
      return sb.toString();
    }

    public RatingSelectViewState(int rating, int selectFunc) {
      android.support.v4.media.a_2.e(selectFunc, "selectFunc");
      this.rating = rating;
      this.selectFunc = selectFunc;
    }

    public RatingSelectViewState() {
      // Delegates to the four-argument constructor, which gives rating 0 and selectFunc 1.
      this(0, 0, 3, null);
    }

    // Default-arguments constructor: no rating and the first select function.
    public RatingSelectViewState(int rating, int selectFunc, int defaults, DefaultConstructorMarker marker) {
      android.support.v4.media.a_2.e(1, "selectFunc");
      this.rating = 0;
      this.selectFunc = 1;
    }

    public boolean hasRating() {
      // Zero and negative values both count as no rating.
      return this.rating > 0;
    }

    /**
     * Returns the larger size only for the option equal to the state's selectFunc; for example,
     * with selectFunc 1, textSizeFor(1) is 22 and textSizeFor(2) is 16.
     */
    public float textSizeFor(int selectFunc) {
      android.support.v4.media.a_2.e(selectFunc, "select");
      if (selectFunc == this.selectFunc) {
        return 22.0F;
      } else {
        return 16.0F;
      }
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof RatingSelectViewModel.RatingSelectViewState)) {
        return false;
      }
      RatingSelectViewModel.RatingSelectViewState that = (RatingSelectViewModel.RatingSelectViewState)other;
      if (this.rating != that.rating) {
        return false;
      }
      if (this.selectFunc != that.selectFunc) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      // Combines the same two fields that equals checks, rating times 31 plus g_2.b of selectFunc,
      // so equal states hash alike.
      return Integer.hashCode(this.rating) * 31 + g_2.b(this.selectFunc);
    }
  }

}
