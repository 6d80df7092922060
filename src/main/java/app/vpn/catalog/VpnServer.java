/*
 * Defines a fixed catalogue of VPN servers, one per country. Each server pairs a country code,
 * name and flag resources, login values and a connection config file name with a selected flag.
 * SERVERS is built once when the class loads, and the value methods compare and hash all seven
 * fields.
 */
package app.vpn.catalog;

import kotlin.collections.CollectionsKt;

import app.vpn.model.VpnConfig;

import fast.safe.guard.vpn.R;

import java.util.ArrayList;

import util.KtHelpers;

public final class VpnServer implements VpnConfig {

    public static final Companion Companion = new Companion();
    /**
     * Six entries, all starting with selected false. Calling plus with an empty array adds nothing
     * and returns a new list. The cast relies on that list being an ArrayList, which is what the
     * Kotlin standard library builds for this overload.
     */
    public static final ArrayList<VpnServer> SERVERS = (ArrayList) CollectionsKt.plus(KtHelpers.listOf(new VpnServer[]{
        new VpnServer("US", R.string.usa, R.drawable.ic_flag_usa, "vpn", "vpn", "san_franciso.ovpn", false),
        new VpnServer("NL", R.string.netherlands, R.drawable.ic_flag_nl, "vpn", "vpn", "amsterdam.ovpn", false),
        new VpnServer("DE", R.string.germany, R.drawable.ic_flag_de, "vpn", "vpn", "frankfurt.ovpn", false),
        new VpnServer("IN", R.string.india, R.drawable.ic_flag_in, "vpn", "vpn", "in-bangalore.ovpn", false),
        new VpnServer("SG", R.string.singapore, R.drawable.ic_flag_sg, "vpn", "vpn", "sg-singapore.ovpn", false),
        new VpnServer("CA", R.string.canada, R.drawable.ic_flag_ca, "vpn", "vpn", "toronto.ovpn", false)
    }), new VpnServer[0]);

    public final String countryCode;
    public final int countryNameResId;
    public final int countryFlagResId;
    public final String userName;
    public final String password;
    public final String configFileName;
    /**
     * Final like every other field, so marking a different server as selected means building a new
     * VpnServer.
     */
    public final boolean selected;

    public VpnServer(String countryCode, int countryNameResId, int countryFlagResId, String userName, String password, String configFileName, boolean selected) {
        this.countryCode = countryCode;
        this.countryNameResId = countryNameResId;
        this.countryFlagResId = countryFlagResId;
        this.userName = userName;
        this.password = password;
        this.configFileName = configFileName;
        this.selected = selected;
    }

    @Override
    public int hashCode() {
        // A 31-based fold over the seven fields in declaration order. The resource ids enter as
        // raw ints, and selected adds 1 when true and 0 when false.
        return (((((((((((this.countryCode.hashCode() * 31) + this.countryNameResId) * 31) + this.countryFlagResId) * 31) + this.userName.hashCode()) * 31) + this.password.hashCode()) * 31) + this.configFileName.hashCode()) * 31) + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        // Includes every field, the password among them under the label pass.
        return "Config(countryCode=" + this.countryCode + ", countryNameResId=" + this.countryNameResId + ", countryFlagResId=" + this.countryFlagResId + ", userName=" + this.userName + ", pass=" + this.password + ", configFileName=" + this.configFileName + ", selected=" + this.selected + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnServer)) {
            return false;
        }
        VpnServer vpnServer = (VpnServer) obj;
        // selected takes part in equality, so the same server with selected true and with selected
        // false gives two unequal objects.
        if (!KtHelpers.areEqual(this.countryCode, vpnServer.countryCode) || this.countryNameResId != vpnServer.countryNameResId || this.countryFlagResId != vpnServer.countryFlagResId || !KtHelpers.areEqual(this.userName, vpnServer.userName) || !KtHelpers.areEqual(this.password, vpnServer.password) || !KtHelpers.areEqual(this.configFileName, vpnServer.configFileName) || this.selected != vpnServer.selected) {
            return false;
        }
        return true;
    }

    public static final class Companion {
    }
}
