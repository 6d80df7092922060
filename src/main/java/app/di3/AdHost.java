package app.di3;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Contract for an ad that is loaded, attached to a view container and shown; listeners hear when
 * it has loaded and when it closes.
 */
public abstract interface AdHost {
  public abstract void addListener(Listener adHostListener);
  
  public abstract void attachTo(ViewGroup paramViewGroup, boolean paramBoolean);
  
  public abstract void destroy();
  
  public abstract boolean isLoaded();
  
  public abstract boolean isShowing();
  
  public abstract void load();
  
  public abstract void removeListener(Listener adHostListener);
  
  public abstract void setEnabled(boolean paramBoolean);
  
  public abstract void setPaused(boolean paramBoolean);
  
  public abstract boolean showAd(Activity paramActivity, boolean paramBoolean);
  
  // The home screen's names: show attaches the native ad to the container, hide drops it.
  default void show(ViewGroup container, boolean withMedia) {
    attachTo(container, withMedia);
  }
  
  default void hide() {
    destroy();
  }
  
  public static interface Listener {
    public abstract void onClosed();
    
    public abstract void onLoaded();
  }
  
  // Default-argument helpers: the optional flag is always passed as false.
  public final class AdHostDefaultsKt {
    /**
     * Every argument but the host is ignored, and the host is always disabled.
     */
    public static void disable(AdHost param1AdHost, boolean param1Boolean, int param1Int, Object param1Object) {
      param1AdHost.setEnabled(false);
    }
    
    /**
     * Always shows with the flag false, whatever flag is passed, and returns the result of showAd.
     */
    public static boolean showAdSilently(AdHost param1AdHost, Activity param1Activity, boolean param1Boolean, int param1Int, Object param1Object) {
      return param1AdHost.showAd(param1Activity, false);
    }
  }
  // The same helper under the name Kotlin gives interface default arguments, as the fake-boost
  // result screen calls it.
  public final class DefaultImpls {
    public static boolean showAdSilently$default(AdHost host, Activity activity, boolean flag, int mask, Object marker) {
      return AdHostDefaultsKt.showAdSilently(host, activity, flag, mask, marker);
    }
  }
}
