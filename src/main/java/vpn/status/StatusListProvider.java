/*
 * Supplies a list of VpnServer entries on request.
 */
package vpn.status;

import app.vpn.catalog.VpnServer;

import java.util.List;

public interface StatusListProvider {
    List<VpnServer> getStatuses();
}
