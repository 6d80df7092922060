/*
 * Queries the current purchases of queryHolder.type asynchronously when the BillingClient is
 * ready, and reports them to purchasesListener. Otherwise it skips the query and schedules removal
 * of that listener from listenerHolder on the utils executor, since no result would ever reach it.
 */
package app.billing;

import purchase.SafeRunnable;

public final class PurchasesTask extends SafeRunnable {
   public final PurchasesListener purchasesListener;
   public final QueryHolder queryHolder;

   @Override public final void execute2() {
      if (queryHolder.billingClient.isReady()) {
         queryHolder.billingClient.queryPurchasesAsync(queryHolder.type, purchasesListener);
      } else {
         queryHolder.utilsProvider.getExecutor().execute((new SafeRunnable() {
            @Override
            public final void execute2() {
               queryHolder.listenerHolder.remove(purchasesListener);
            }
         }));
      }

   }

   public PurchasesTask(QueryHolder queryHolder, PurchasesListener purchasesListener) {
      super();
      this.queryHolder = queryHolder;
      this.purchasesListener = purchasesListener;
   }
}
