/*
 * Requests SKU details for the given SkuDetailsParams when the connection's BillingClient is
 * ready, with the QueryHolder acting as the response listener. If the client is not ready, the
 * request is dropped and that listener is removed from listenerHolder through the utils executor,
 * as no response will follow.
 */
package app.billing;

import com.android.billingclient.api.SkuDetailsParams;

import purchase.SafeRunnable;

public final class SkuDetailsTask extends SafeRunnable {
  public final SkuDetailsParams yourdata;
    public final QueryHolder listener;
  public final BillingConnection connection;

  @Override public final void execute2() {
    if (connection.billingClient.isReady()) {
      connection.billingClient.querySkuDetailsAsync(yourdata, listener);
    } else {
      connection.utilsProvider.getExecutor().execute((new SafeRunnable() {
         @Override public final void execute2() {
            connection.listenerHolder.remove(listener);
         }
      }));
    }

  }

  public SkuDetailsTask(BillingConnection connection, SkuDetailsParams yourdata, QueryHolder listener) {
    super();
    this.connection = connection;
    this.yourdata = yourdata;
    this.listener = listener;
  }
}
