/*
 * Defines the billing API the screens use, as a lifecycle observer so it can follow an owner's
 * lifecycle. State is published as LiveData of BillingState snapshots, and listeners receive a
 * Response with a String. The default methods are aliases that forward to getStates, connect and
 * purchase, so an implementation supplies only the abstract methods. EntryPoint travels through a
 * Parcel by its constant name.
 */
package billing;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.ixlaro.billing.Response;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface BillingService extends DefaultLifecycleObserver {
   /**
    * isPurchased and getSub read from this. Its current value is null until the first snapshot is
    * posted.
    */
   LiveData<BillingState> getStates();

   /**
    * loadProducts and refreshProducts both forward here, so a product refresh is a reconnect.
    */
   void connect();

   void addListener(Function2<? super Response, ? super String, Unit> listener);

   void removeListener(Function2<? super Response, ? super String, Unit> listener);

   BillingService.PaywallLayout getLayoutFor(BillingService.EntryPoint entryPoint);

   List<BillingProduct> getProducts(BillingService.PaywallLayout layout, BillingService.EntryPoint entryPoint);

   Response purchase(Activity activity, BillingProduct product, BillingService.EntryPoint entryPoint);

   boolean isReady();

   void disconnect();

   // The verified-purchase status of the latest snapshot; false before the first one.
   default boolean isPurchased() {
      BillingState state = getStates().getValue();
      return state != null && state.hasPurchases();
   }

   // The names the limited-offer click handler uses: a reconnect requests the products again.
   default void loadProducts() {
      connect();
   }

   // The settings buy click's name: requests the products again, the same reconnect.
   default void refreshProducts() {
      connect();
   }

   default Response launchPurchase(Activity activity, BillingProduct product, BillingService.EntryPoint entryPoint) {
      return purchase(activity, product, entryPoint);
   }

   default LiveData<BillingState> getSub() {
      return getStates();
   }

   final class BillingServiceKt {
      // The entry point is always left out and passed on as null.
      public static List queryProducts(BillingService service, BillingService.PaywallLayout layout, BillingService.EntryPoint entryPoint, int mask, Object marker) {
         // The mask and marker arguments are not read either.
         return service.getProducts(layout, null);
      }

      // The same under the name the long-scroll screen calls it by.
      public static List queryProducts$default(BillingService service, BillingService.PaywallLayout layout, BillingService.EntryPoint entryPoint, int mask, Object marker) {
         return queryProducts(service, layout, entryPoint, mask, marker);
      }
   }

   enum PaywallLayout {
      LONG_SCROLL,
      CARDS_BULLETS_BG,
      CARDS_REVIEWS_BG,
      CARDS3,
      TOGGLER,
      RADIO,
      UNLOCK_CONTENT_V2,
      CARDS_REVIEWS_BG_WHITE;
   }

   enum EntryPoint implements Parcelable {
      PRE_ONBOARDING,
      ON_LAUNCH,
      CONSENT_POPUP,
      PRE_ONBOARDING_OUTSIDE_INAPP,
      PRE_ONBOARDING_2,
      PRE_ONBOARDING_3_COUNTDOWN,
      HOME_TO_VPN;

      public static final Parcelable.Creator<BillingService.EntryPoint> CREATOR = new EntryPointCreator();

      @Override
      public final int describeContents() {
         // Returns 0 because no file descriptors are written, only the name string.
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Only the constant's name is written, so a Parcel holds a value only as long as that
         // name exists.
         out.writeString(this.name());
      }

      public static final class EntryPointCreator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws if the string is null or names no constant.
            return BillingService.EntryPoint.valueOf(parcel.readString());
         }

         @Override
         public final Object[] newArray(int size) {
            // Gives an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            return new BillingService.EntryPoint[size];
         }
      }
   }
}
