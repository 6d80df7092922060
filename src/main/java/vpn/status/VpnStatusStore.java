/*
 * VpnStorage narrowed to VpnServer configs; VpnStatusPrefs implements it.
 */
package vpn.status;

import app.vpn.catalog.VpnServer;

import app.vpn2.VpnStorage;

public interface VpnStatusStore extends VpnStorage<VpnServer> {
}
