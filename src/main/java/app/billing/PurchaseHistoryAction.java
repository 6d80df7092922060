/*
 * A zero-argument callback that keeps a purchase-history map and a SKU-details map, and when
 * invoked passes both to n_2.a together with the connection's product type and billing info
 * manager.
 */
package app.billing;

import com.yandex.metrica.impl.ob.n_2;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import kotlin.Unit;

public final class PurchaseHistoryAction extends j_2 implements Function0 {
  public final Map purchaseHistory;
  public final Map skuDetails;
  public final BillingConnection session;

  public PurchaseHistoryAction(BillingConnection session, Map purchaseHistory, Map skuDetails) {
    super(0);
    this.session = session;
    this.purchaseHistory = purchaseHistory;
      this.skuDetails = skuDetails;
  }

  @Override public final Object invoke() {
    n_2.a(n_2.a, purchaseHistory, skuDetails, session.type, session.utilsProvider.getBillingInfoManager(), null, 16);
      // Unit is returned because Function0 must return a value.
      return Unit.INSTANCE;
  }
}
