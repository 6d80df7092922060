/*
 * View model that publishes a space state through LiveData. It builds an initial SpaceState from
 * two values and sets it at once, then posts a copy with startAnimation on, so observers see the
 * still state first and the animated one after. SpaceState is an immutable value holding full
 * space, available space, a cleaned amount and the animation flag, and it derives the used
 * percentage from them. An events stream is also exposed, and ViewEventNone is its only event type
 * declared here.
 */
package app.banner.viewmodel;

import androidx.activity.l_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BannerViewModel extends ViewModel {
  /**
   * Replaced rather than changed, since every SpaceState field is final.
   */
  public SpaceState state;
  
  public final MutableLiveData<ViewEvent> events;
  
  public final MutableLiveData<SpaceState> stateData;
  
  public BannerViewModel() {
    // Mask 12 sets neither bit 1 nor bit 2, so both values are kept; cleanedSpace starts at 0 and
    // startAnimation at false.
    this.state = new SpaceState(l_2.m(), l_2.n(), 12);
    MutableLiveData liveData = new MutableLiveData();
    // setValue requires the main thread, so this constructor must run there.
    liveData.setValue(this.state);
    this.stateData = liveData;
    this.events = new MutableLiveData();
    SpaceState spaceState = this.state;
    // Same sizes with startAnimation true; postValue delivers it later on the main thread, after
    // the unanimated value that is already stored.
    this.state = new SpaceState(spaceState.fullSpace, spaceState.availableSpace, spaceState.cleanedSpace, true);
    this.stateData.postValue(this.state);
  }
  
  public static final class SpaceState {
    public final long fullSpace;
    
    public final long availableSpace;
    
    public final float cleanedSpace;
    
    public final boolean startAnimation;
    
    // set bits in mask replace the matching argument with its default of 0
    public SpaceState(long fullSpace, long availableSpace, int mask) {
      // For example, mask 15 (used by the no-argument constructor) zeroes both values, and mask 1
      // zeroes only fullSpace.
      long full = (mask & 1) != 0 ? 0L : fullSpace;
      long available = (mask & 2) != 0 ? 0L : availableSpace;
      this.fullSpace = full;
      this.availableSpace = available;
      this.cleanedSpace = 0.0F;
      this.startAnimation = false;
    }
    
    public SpaceState() {
      this(0L, 0L, 15);
    }
    
    public SpaceState(long fullSpace, long availableSpace, float cleanedSpace, boolean startAnimation) {
      this.fullSpace = fullSpace;
      this.availableSpace = availableSpace;
      this.cleanedSpace = cleanedSpace;
      this.startAnimation = startAnimation;
    }
    
    /** Whether the gauge animates to this state. */
    public final boolean getAnimate() {
      return this.startAnimation;
    }

    public final float usedPercent() {
      return getUsedPercent();
    }

    // share of the full space that is in use, in percent
    public final float getUsedPercent() {
      long full = this.fullSpace;
      // A zero full space returns 0 instead of dividing by zero.
      if (full == 0L)
        return 0.0F; 
      float hundred = 100;
      // Division is done in float, so there is no integer truncation; for full 200 and available
      // 50 the result is 100 - 0.25 * 100 = 75.
      return hundred - (float)this.availableSpace / full * hundred;
    }
    
    @Override
    public final boolean equals(Object param1Object) {
      if (this == param1Object)
        return true; 
      if (param1Object instanceof SpaceState) {
        SpaceState other = (SpaceState)param1Object;
        if (this.fullSpace != other.fullSpace)
          return false; 
        if (this.availableSpace != other.availableSpace)
          return false; 
        // Float.equals treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits used in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(this.cleanedSpace), Float.valueOf(other.cleanedSpace)))
          return false; 
        if (this.startAnimation != other.startAnimation)
          return false; 
        return true;
      } 
      return false;
    }
    
    @Override
    public final int hashCode() {
      long l1 = this.fullSpace;
      long l2 = this.availableSpace;
      boolean bool = this.startAnimation;
      int i = 0;
      if (bool)
        i = 1; 
      // Each long folds its high half into its low half with XOR, the flag counts as 1 or 0, and
      // the parts are combined with the multiplier 31.
      return (((int)(l1 ^ l1 >>> 32L) * 31 + (int)(l2 ^ l2 >>> 32L)) * 31 + Float.floatToIntBits(this.cleanedSpace)) * 31 + i;
    }
    
    @Override
    public final String toString() {
      StringBuilder stringBuilder = android.support.v4.media.a_2.d("ViewState(fullSpace=");
      stringBuilder.append(this.fullSpace);
      stringBuilder.append(", availableSpace=");
      stringBuilder.append(this.availableSpace);
      stringBuilder.append(", cleanedSpace=");
      stringBuilder.append(this.cleanedSpace);
      stringBuilder.append(", startAnimation=");
      return android.support.v4.media.a_2.c(stringBuilder, this.startAnimation, ')');
    }
  }
  
  public static interface ViewEvent {
    public static final class ViewEventNone implements ViewEvent {
      public static final ViewEventNone INSTANCE = new ViewEventNone();
    }
  }
}
