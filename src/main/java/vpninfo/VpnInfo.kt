package vpninfo

/**
 * What the tunnel needs to bring up a server: its OpenVPN profile file and credentials.
 */
data class VpnInfo(
    val configFileName: String,
    val userName: String,
    val password: String
)
