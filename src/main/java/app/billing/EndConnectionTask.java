/*
 * Closes the billing connection kept in a ConnectionHolder, run as a SafeRunnable task.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;

import holder.ConnectionHolder;

import purchase.SafeRunnable;

public final class EndConnectionTask extends SafeRunnable {
  public final ConnectionHolder connectionHolder;

  @Override public final void execute2() {
    ((BillingClient) this.connectionHolder.client).endConnection();
  }

  public EndConnectionTask(ConnectionHolder connectionHolder) {
    super();
    this.connectionHolder = connectionHolder;
  }


}
