/*
 * Holds one purchase's product type, SKU, token and purchase time, plus a send time that can
 * change later.
 */
package purchase;

public final class PurchaseInfo {

	public final ProductType type;
	public final String sku;
	public final String purchaseToken;
	public final long purchaseTime;
	/**
	 * The only non-final field, so it can be updated after construction while the other four stay
	 * fixed.
	 */
	public long sendTime;

	/**
	 * No argument is checked; a null type, sku or token is stored as given.
	 */
	public PurchaseInfo(ProductType productType, String sku, String purchaseToken, long purchaseTime, long sendTime) {
		this.type = productType;
		this.sku = sku;
		this.purchaseToken = purchaseToken;
		this.purchaseTime = purchaseTime;
		this.sendTime = sendTime;
	}

	public final String toString() {
		StringBuilder sb = android.support.v4.media.a_2.d("BillingInfo{type=");
		sb.append(this.type);
		sb.append("sku='");
		sb.append(this.sku);
		sb.append("'purchaseToken='");
		sb.append(this.purchaseToken);
		sb.append("'purchaseTime=");
		sb.append(this.purchaseTime);
		sb.append("sendTime=");
		return android.support.v4.media.session.b_2.h(sb, this.sendTime, "}");
	}
}
