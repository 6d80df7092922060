// Stands in for the profile the OpenVPN core (de.blinkt.openvpn VpnProfile) is started with: the
// server's .ovpn file in the assets and its credentials.
package vpninfo;

public final class VpnInfo {
    public final String configFileName;
    public final String userName;
    public final String password;

    public VpnInfo(String configFileName, String userName, String password) {
        this.configFileName = configFileName;
        this.userName = userName;
        this.password = password;
    }
}
