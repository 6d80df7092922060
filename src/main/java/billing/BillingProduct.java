/*
 * Holds a store product as the paywall screens use it: an id, a type code, a paid base offer and
 * an optional free-trial offer. BillingState.findProduct is what fills these from the store's
 * ProductDetails. Offer carries the currency, the price in micros, the store-formatted price
 * string and a Period. PeriodParser produces that Period from the store's billing-period text. All
 * three are value types with field-by-field equals and hashCode, and getCompactPrice reshapes the
 * formatted price for display.
 */
package billing;

import purchase.ProductType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import mapping.ActionStateMapper;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class BillingProduct {
   /**
    * Must be non-null, since hashCode calls productId.hashCode() without a check.
    */
   public final String productId;
   /**
    * findProduct sets 1 for an "inapp" product and 2 for any other store type.
    */
   public final int type;
   public final BillingProduct.Offer baseOffer;
   /**
    * This stays null for in-app products and for subscriptions whose pricing phases include no
    * free finite phase.
    */
   public final BillingProduct.Offer trialOffer;

   public BillingProduct(String productId, int type, BillingProduct.Offer baseOffer, BillingProduct.Offer trialOffer) {
      ActionStateMapper.ordinal(type);
      this.productId = productId;
      this.type = type;
      this.baseOffer = baseOffer;
      this.trialOffer = trialOffer;
   }

   // The paid offer, as the paywall screens read it.
   public final BillingProduct.Offer getOffer() {
      return this.baseOffer;
   }

   // The type codes findProduct sets.
   public static final class Type {
      public static final int INAPP = 1;
      public static final int SUBS = 2;

      private Type() {
      }
   }

   @Override
   public final String toString() {
      // The type code is shown as a ProductType constant found through
      // ActionStateMapper.ordinalOf.
      return "BillingProduct(productId=" + this.productId + ", type=" + ProductType.values()[ActionStateMapper.ordinalOf(this.type)] + ", baseOffer=" + this.baseOffer + ", trialOffer=" + this.trialOffer + ')';
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BillingProduct)) {
         return false;
      } else {
         BillingProduct product = (BillingProduct)other;
         if (!Intrinsics.areEqual(this.productId, product.productId)) {
            return false;
         } else if (this.type != product.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.baseOffer, product.baseOffer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.trialOffer, product.trialOffer)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.productId.hashCode() * 31;
      // The hash mixes in ordinalOf(type) rather than type itself. Equal type codes still give
      // equal ordinals, so hashCode stays consistent with equals.
      result = (ActionStateMapper.ordinalOf(this.type) + result) * 31;
      BillingProduct.Offer base = this.baseOffer;
      result = (result + (base == null ? 0 : base.hashCode())) * 31;
      BillingProduct.Offer trial = this.trialOffer;
      return result + (trial != null ? trial.hashCode() : 0);
   }

   public static final class Period {
      public static final BillingProduct.Period.PeriodParser PARSER = new BillingProduct.Period.PeriodParser();
      /**
       * The count of units, taken from all the digits in the parsed string.
       */
      public final int number;
      /**
       * One of "year", "month", "week" or "day" when built by PARSER.
       */
      public final String unit;

      public Period(int number, String unit) {
         this.number = number;
         this.unit = unit;
      }

      public final int getCount() {
         return this.number;
      }

      @Override
      public final String toString() {
         return "Period(number=" + this.number + ", unit=" + this.unit + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof BillingProduct.Period)) {
            return false;
         } else {
            BillingProduct.Period period = (BillingProduct.Period)other;
            if (this.number != period.number) {
               return false;
            } else {
               return Intrinsics.areEqual(this.unit, period.unit);
            }
         }
      }

      @Override
      public final int hashCode() {
         int result = this.number * 31;
         // The unit must be non-null, because hashCode dereferences it.
         return this.unit.hashCode() + result;
      }

      // Reads a billing period such as "P1M" into its number and unit.
      public static final class PeriodParser {
         public final BillingProduct.Period parse(String value) {
            // A null or empty string, or one with no uppercase P, gives null. All the contains
            // checks are case-sensitive.
            if (value != null && value.length() != 0 && StringsKt.contains(value, "P", false)) {
               String unit;
               // The unit is picked by the first letter found in the order Y, M, W, D. For
               // example, "P1W" has no Y or M and so gives "week". A string with none of the four
               // letters gives null.
               if (StringsKt.contains(value, "Y", false)) {
                  unit = "year";
               } else if (StringsKt.contains(value, "M", false)) {
                  unit = "month";
               } else if (StringsKt.contains(value, "W", false)) {
                  unit = "week";
               } else {
                  if (!StringsKt.contains(value, "D", false)) {
                     return null;
                  }

                  unit = "day";
               }

               // Every digit in the string is collected in order: "P3D" gives "3", so the result
               // is Period(3, "day"). A string with no digits, such as "PD", gives an empty
               // string, and parseInt then throws NumberFormatException.
               StringBuilder builder = new StringBuilder();
               int length = value.length();
               for (int i = 0; i < length; i++) {
                  char character = value.charAt(i);
                  if (Character.isDigit(character)) {
                     builder.append(character);
                  }
               }

               String digits = builder.toString();
               Intrinsics.checkNotNullExpressionValue(digits, "filterTo(StringBuilder(), predicate).toString()");
               int number = Integer.parseInt(digits);
               return new BillingProduct.Period(number, unit);
            }

            return null;
         }
      }
   }

   public static final class Offer {
      public final String currencyCode;
      /**
       * The price in millionths of the currency unit. getPriceAmount divides by 1E06, so 4990000
       * becomes 4.99.
       */
      public final long priceAmountMicros;
      public final String priceStr;
      public final BillingProduct.Period period;

      public final double getPriceAmount() {
         return this.priceAmountMicros / 1E06;
      }

      // Drops the decimals of a whole price, keeping the currency part after the space.
      public final String getCompactPrice() {
         String compactPrice;
         try {
            // The formatted price is split on whitespace, and a comma in the first part is read as
            // a decimal point. For example, "9,00 €" parses to 9.0, which is whole, so the result
            // is "9 €". "4,99 €" keeps its original text. A price with no space, such as "$9.00",
            // fails at parts.get(1), and an unparseable amount fails at parseFloat. Both
            // exceptions are caught and return priceStr unchanged.
            List parts = new Regex("\\s").split(this.priceStr, 0);
            float amount = Float.parseFloat(StringsKt.replace((String)parts.get(0), ",", ".", false));
            compactPrice = amount % 1 == 0.0F ? (int)amount + " " + (String)parts.get(1) : this.priceStr;
         } catch (Exception e) {
            compactPrice = this.priceStr;
         }

         return compactPrice;
      }

      // The price as the cards show it.
      public final String price() {
         return getCompactPrice();
      }

      /**
       * Returns the store's formatted string unchanged, unlike price and getCompactPrice.
       */
      public final String getFormattedPrice() {
         return this.priceStr;
      }

      public Offer(String currencyCode, long priceAmountMicros, String priceStr, BillingProduct.Period period) {
         this.currencyCode = currencyCode;
         this.priceAmountMicros = priceAmountMicros;
         this.priceStr = priceStr;
         this.period = period;
      }

      @Override
      public final String toString() {
         return "Offer(currencyCode=" + this.currencyCode + ", priceAmountMicros=" + this.priceAmountMicros + ", priceStr=" + this.priceStr + ", period=" + this.period + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof BillingProduct.Offer)) {
            return false;
         } else {
            BillingProduct.Offer offer = (BillingProduct.Offer)other;
            if (!Intrinsics.areEqual(this.currencyCode, offer.currencyCode)) {
               return false;
            } else if (this.priceAmountMicros != offer.priceAmountMicros) {
               return false;
            } else if (!Intrinsics.areEqual(this.priceStr, offer.priceStr)) {
               return false;
            } else if (!Intrinsics.areEqual(this.period, offer.period)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public final int hashCode() {
         // currencyCode and priceStr must be non-null. findProduct puts "" in place of missing
         // store values.
         int result = this.currencyCode.hashCode() * 31;
         long micros = this.priceAmountMicros;
         // The long is folded into an int the same way Long.hashCode does, by XOR of its high and
         // low halves.
         result = (result + (int)(micros ^ micros >>> 32)) * 31;
         result = (this.priceStr.hashCode() + result) * 31;
         BillingProduct.Period period = this.period;
         return result + (period == null ? 0 : period.hashCode());
      }
   }
}
