/*
 * Three product kinds: in-app, subscription, and UNKNOWN.
 */
package purchase;

public enum ProductType {
	INAPP,
	SUBS,
	UNKNOWN
}
