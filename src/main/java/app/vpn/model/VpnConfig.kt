package app.vpn.model

/**
 * A server configuration that a VPN backend can connect to.
 */
interface VpnConfig
