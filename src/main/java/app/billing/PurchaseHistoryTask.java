/*
 * Runs one asynchronous purchase-history query for productType on the connection's BillingClient,
 * with historyListener receiving the response. When the client isn't ready, no query is sent, and
 * the listener is removed from listenerHolder on the utils executor instead of waiting for a reply
 * that won't come.
 */
package app.billing;

import purchase.SafeRunnable;

public final class PurchaseHistoryTask extends SafeRunnable {
  public final BillingConnection historyListener;
  public final String productType;
  public final BillingConnectionHolder connection;

  @Override public final void execute2() {
    if (this.connection.billingClient.isReady()) {
      this.connection.billingClient.queryPurchaseHistoryAsync(this.productType, this.historyListener);
    } else {
      this.connection.utilsProvider.getExecutor().execute((new SafeRunnable() {
         @Override public final void execute2() {
            PurchaseHistoryTask.this.connection.listenerHolder.remove(PurchaseHistoryTask.this.historyListener);
         }
      }));
    }

  }


  public PurchaseHistoryTask(String productType, BillingConnection historyListener, BillingConnectionHolder connection) {
    super();
    this.productType = productType;
      this.historyListener = historyListener;
    this.connection = connection;
  }
}
