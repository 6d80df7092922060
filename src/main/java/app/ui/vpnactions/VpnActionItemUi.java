/*
 * Row model pairing an app-group entry with a loading flag, built by
 * VpnActionItemUtils.updateItems. Equality and hash cover both fields, so list diffing treats a
 * loading change as new content.
 */
package app.ui.vpnactions;

import app.vpn.catalog.AppGroup;

import w4.a0_2;

public final class VpnActionItemUi {
    public final boolean loading;
    public final AppGroup.AppGroupEntry reference;

    public VpnActionItemUi(AppGroup.AppGroupEntry appGroupEntry, boolean z10) {
        this.reference = appGroupEntry;
        this.loading = z10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnActionItemUi)) {
            return false;
        }
        VpnActionItemUi vpnActionItemUi = (VpnActionItemUi) obj;
        if (!a0_2.f(this.reference, vpnActionItemUi.reference)) {
            return false;
        }
        return this.loading == vpnActionItemUi.loading;
    }

    @Override
    public final int hashCode() {
        // Hash is the reference hash times 31, plus 1 when loading and 0 otherwise; for example, a
        // reference hash of 5 gives 155 or 156.
        int hashCode = this.reference.hashCode() * 31;
        int loadingHash = this.loading ? 1 : 0;
        return hashCode + (loadingHash != 0 ? 1 : loadingHash);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.c(android.support.v4.media.a_2.d("VpnActionItemReferenceUi(reference=")
                .append(this.reference).append(", isLoading="), this.loading, ')');
    }
}
