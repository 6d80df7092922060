/*
 * Holds one immutable billing snapshot: store ProductDetails keyed by product id, the current
 * purchases, the last Response and a readiness flag. findProduct turns one ProductDetails into a
 * BillingProduct. In-app products take their one-time price, and subscriptions split the first
 * offer's pricing phases into a free trial and a base offer. The question methods are derived from
 * the fields: purchase status from a non-empty purchase list, readiness from an OK response, and
 * canPurchase from products plus the flag. The no-argument constructor gives an empty default, and
 * copy$default builds updated snapshots.
 */
package billing;

import billing2.BillingUtilsKt;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.ixlaro.billing.Response;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BillingState {
   /**
    * Keyed by product id; findProduct looks product ids up here.
    */
   public final Map<String, ProductDetails> products;
   public final List<Purchase> currentPurchases;
   public final Response billingResp;
   public final boolean isReadyBillingTools;

   /**
    * Returns null for a null id or an id missing from products.
    */
   public final BillingProduct findProduct(String productId) {
      BillingProduct.Offer baseOffer = null;
      BillingProduct result = null;
      if (productId != null) {
         ProductDetails details = this.products.get(productId);
         if (details != null) {
            Set<String> restrictedCountries = BillingUtilsKt.restrictedCountries;
            // Any product type other than "inapp" takes the subscription branch and gets type 2.
            boolean isInApp = Intrinsics.areEqual(details.getProductType(), "inapp");
            if (isInApp) {
               ProductDetails.OneTimePurchaseOfferDetails price = details.getOneTimePurchaseOfferDetails();
               String currencyCode;
               // A missing one-time offer gives an Offer with currency "", 0 micros and price "",
               // rather than null.
               if (price == null || (currencyCode = price.getPriceCurrencyCode()) == null) {
                  currencyCode = "";
               }

               long priceAmountMicros = price != null ? price.getPriceAmountMicros() : 0L;
               String formattedPrice;
               if (price == null || (formattedPrice = price.getFormattedPrice()) == null) {
                  formattedPrice = "";
               }

               BillingProduct.Offer offer = new BillingProduct.Offer(currencyCode, priceAmountMicros, formattedPrice, null);
               String id = details.getProductId();
               Intrinsics.checkNotNullExpressionValue(id, "productId");
               // Type 1 is Type.INAPP. In-app products get no trial offer and no period.
               result = new BillingProduct(id, 1, offer, null);
            } else {
               List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = details.getSubscriptionOfferDetails();
               ProductDetails.SubscriptionOfferDetails firstOffer;
               ProductDetails.PricingPhases pricingPhases;
               List<ProductDetails.PricingPhase> pricingPhaseList;
               BillingProduct.Offer trialOffer;
               // Only the first offer is read, and an empty offer list makes get(0) throw
               // IndexOutOfBoundsException. If the list or its phases are missing, both offers
               // stay null.
               if (offerDetailsList != null && (firstOffer = offerDetailsList.get(0)) != null
                       && (pricingPhases = firstOffer.getPricingPhases()) != null
                       && (pricingPhaseList = pricingPhases.getPricingPhaseList()) != null) {
                  trialOffer = null;
                  // The phases are walked in order, and each non-trial phase overwrites baseOffer,
                  // so the last paid phase wins. For example, phases [free P1W, finite] and
                  // [4990000 P1M] give a trial of Period(1, week) at 0 and a base offer of 4.99
                  // per month.
                  for (ProductDetails.PricingPhase phase : pricingPhaseList) {
                     // A free, finitely recurring phase is the trial; any other phase is the base price.
                     if (phase.getRecurrenceMode() == 2 && phase.getPriceAmountMicros() == 0L) {
                        String currencyCode = phase.getPriceCurrencyCode();
                        String currency = currencyCode == null ? "" : currencyCode;
                        long priceAmountMicros = phase.getPriceAmountMicros();
                        String formattedPrice = phase.getFormattedPrice();
                        String priceStr = formattedPrice == null ? "" : formattedPrice;
                        BillingProduct.Period period = BillingProduct.Period.PARSER.parse(phase.getBillingPeriod());
                        trialOffer = new BillingProduct.Offer(currency, priceAmountMicros, priceStr, period);
                        continue;
                     }

                     String currencyCode = phase.getPriceCurrencyCode();
                     String currency = currencyCode == null ? "" : currencyCode;
                     long priceAmountMicros = phase.getPriceAmountMicros();
                     String formattedPrice = phase.getFormattedPrice();
                     String priceStr = formattedPrice == null ? "" : formattedPrice;
                     BillingProduct.Period period = BillingProduct.Period.PARSER.parse(phase.getBillingPeriod());
                     baseOffer = new BillingProduct.Offer(currency, priceAmountMicros, priceStr, period);
                  }
               } else {
                  trialOffer = null;
               }

               String id = details.getProductId();
               Intrinsics.checkNotNullExpressionValue(id, "productId");
               // Type 2 is Type.SUBS. baseOffer can still be null when no paid phase exists.
               result = new BillingProduct(id, 2, baseOffer, trialOffer);
            }
         }
      }

      return result;
   }

   public BillingState(Map<String, ProductDetails> products, List<Purchase> currentPurchases, Response billingResp, boolean isReadyBillingTools) {
      Intrinsics.checkNotNullParameter(products, "products");
      Intrinsics.checkNotNullParameter(currentPurchases, "currentPurchases");
      Intrinsics.checkNotNullParameter(billingResp, "billingResp");
      this.products = products;
      this.currentPurchases = currentPurchases;
      this.billingResp = billingResp;
      this.isReadyBillingTools = isReadyBillingTools;
   }

   // Always builds the default state, whatever is passed in.
   public BillingState(Map products, List currentPurchases, Response billingResp, boolean isReadyBillingTools, int mask, DefaultConstructorMarker marker) {
      // The default state holds an empty mutable map and list, a Response with code 100 and
      // "Default state", and a false readiness flag.
      this(new LinkedHashMap(), new ArrayList(), new Response(100, "Default state"), false);
   }

   public BillingState() {
      // Mask 15 sets all four bits, marking every argument as defaulted.
      this(null, null, null, false, 15, null);
   }

   // The products are only taken over when bit 1 of the mask is set.
   public static BillingState copy$default(BillingState state, List currentPurchases, Response billingResp, boolean isReadyBillingTools, int mask) {
      Map<String, ProductDetails> products;
      if ((mask & 1) != 0) {
         products = state.products;
      } else {
         // Every call must include bit 1. Without it products stays null, and the check below
         // throws.
         products = null;
      }

      // Bits 2, 4 and 8 keep the existing purchases, response and flag, and a clear bit takes the
      // argument instead. For example, mask 13 keeps everything except the purchase list, which
      // comes from the argument.
      if ((mask & 2) != 0) {
         currentPurchases = state.currentPurchases;
      }

      if ((mask & 4) != 0) {
         billingResp = state.billingResp;
      }

      boolean isReady = (mask & 8) != 0 ? state.isReadyBillingTools : isReadyBillingTools;
      Objects.requireNonNull(state);
      Intrinsics.checkNotNullParameter(products, "products");
      Intrinsics.checkNotNullParameter(currentPurchases, "currentPurchases");
      Intrinsics.checkNotNullParameter(billingResp, "billingResp");
      return new BillingState(products, currentPurchases, billingResp, isReady);
   }

   @Override
   public final String toString() {
      return "BillingState(products=" + this.products + ", currentPurchases=" + this.currentPurchases + ", billingResp=" + this.billingResp + ", isReadyBillingTools=" + this.isReadyBillingTools + ')';
   }

   @Override
   public final int hashCode() {
      int result = this.products.hashCode() * 31;
      result = (this.currentPurchases.hashCode() + result) * 31;
      result = (this.billingResp.hashCode() + result) * 31;
      return result + (this.isReadyBillingTools ? 1 : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BillingState)) {
         return false;
      } else {
         BillingState state = (BillingState)other;
         if (!Intrinsics.areEqual(this.products, state.products)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currentPurchases, state.currentPurchases)) {
            return false;
         } else if (!Intrinsics.areEqual(this.billingResp, state.billingResp)) {
            return false;
         } else {
            return this.isReadyBillingTools == state.isReadyBillingTools;
         }
      }
   }

   public final boolean isNotLoggedIn() {
      // The logged-out check is delegated entirely to the stored Response.
      return this.billingResp.isNotLogged();
   }

   public final boolean canPurchase() {
      // Both non-empty products and the readiness flag are needed. The default state has neither,
      // so it gives false.
      return !this.products.isEmpty() && this.isReadyBillingTools;
   }

   public final boolean hasPurchases() {
      // Any purchase in the list counts. isPremium, isPurchased and isActive all return this same
      // value.
      return !this.currentPurchases.isEmpty();
   }

   public final boolean isPremium() {
      return hasPurchases();
   }

   public final boolean isPurchased() {
      return hasPurchases();
   }

   // Setup has finished with an OK response, as the paywall screens ask it.
   public final boolean isConnected() {
      return isReady();
   }

   public final boolean isActive() {
      return hasPurchases();
   }

   // Setup has finished with an OK response.
   public final boolean isReady() {
      // Readiness is taken from the response alone, apart from the isReadyBillingTools flag that
      // canPurchase uses.
      return this.billingResp.isOk();
   }
}
