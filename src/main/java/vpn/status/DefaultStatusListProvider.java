/*
 * Supplies the fixed list VpnServer.SERVERS as the statuses, returning that shared list itself on
 * each call.
 */
package vpn.status;

import app.vpn.catalog.VpnServer;

import java.util.List;

public final class DefaultStatusListProvider implements StatusListProvider {
    public final List<VpnServer> getStatuses() {
        VpnServer.Companion companion = VpnServer.Companion;
        return VpnServer.SERVERS;
    }
}
