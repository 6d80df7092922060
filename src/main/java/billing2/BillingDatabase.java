/*
 * Passes schema version 1 and a fixed name string to the VersionMigrator constructor for the given
 * context.
 */
package billing2;

import android.content.Context;

import app.model2.VersionMigrator;

import w4.a0_2;

public final class BillingDatabase extends VersionMigrator {

	public BillingDatabase(Context context) {
		super(context, 1, "com.ixlaro.billing");
		a0_2.r(context, "context");
	}
}
