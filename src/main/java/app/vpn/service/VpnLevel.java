/*
 * Names the states a VPN connection can report, such as starting, connecting, connected, paused,
 * auth failed or waiting, plus UNKNOWN_LEVEL.
 */
package app.vpn.service;

public enum VpnLevel {
    LEVEL_CONNECTED,
    LEVEL_VPNPAUSED,
    LEVEL_CONNECTING_SERVER_REPLIED,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_NONETWORK,
    LEVEL_NOTCONNECTED,
    LEVEL_START,
    LEVEL_AUTH_FAILED,
    LEVEL_WAITING_FOR_USER_INPUT,
    LEVEL_MULTI_USER_PERMISSION,
    UNKNOWN_LEVEL
}
