/*
 * Supplies the VPN server list from the status provider and marks each server whose country code
 * matches the one in the stored state. invoke loads the saved StateResult and reads its config's
 * country code. It then copies every listed server into a new list, rebuilding each match with its
 * final constructor flag set to true.
 */
package servers;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.vpn.catalog.VpnServer;

import app.vpn.model.StateResult;

import util.Checks;

import vpn.status.StatusListProvider;
import vpn.status.VpnStatusStore;

public final class ServerListSupplier implements Supplier {
    public final VpnStatusStore localData;
    public final StatusListProvider repository;

    @Override
    public final Object invoke() {
        // Stays null when there is no stored state or the state has no config.
        String selectedCountry = null;
        StateResult currentState = this.localData.load();
 
        if (currentState != null) {
            // The cast throws ClassCastException if config holds anything other than a VpnServer.
            VpnServer server = (VpnServer) currentState.config;
            if (server != null) {
                selectedCountry = server.countryCode;
            }
        }

        Iterable statusList = this.repository.getStatuses();
        // collectionSizeOrDefault uses the size when statusList is a Collection and falls back to
        // 10 otherwise.
        ArrayList<VpnServer> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statusList, 10));
        
        // Elements come from a raw Iterable, so any element that is not a VpnServer throws
        // ClassCastException here.
        for (VpnServer item : (Iterable<VpnServer>) statusList) {
            VpnServer toAdd = item;
            
            // The server of the selected country is copied with the flag set
            if (Checks.areEqual(item.countryCode, selectedCountry)) {
                String cc = item.countryCode;
                int cNameRes = item.countryNameResId;
                int cFlagRes = item.countryFlagResId;
                String user = item.userName;
                String pass = item.password;
                String config = item.configFileName;
                
                Checks.checkNotNull(cc, "countryCode");
                Checks.checkNotNull(user, "userName");
                Checks.checkNotNull(pass, "pass");
                Checks.checkNotNull(config, "configFileName");
                
                // Every field except the final flag is copied, and the item in the provider's list
                // is not modified.
                toAdd = new VpnServer(cc, cNameRes, cFlagRes, user, pass, config, true);
            }
            results.add(toAdd);
        }
        // Returned as Object to fit the raw Supplier, and the list keeps the provider's order.
        return results;
    }

    public ServerListSupplier(VpnStatusStore store, StatusListProvider provider) {
        Checks.checkNotNull(store, "localData");
        Checks.checkNotNull(provider, "repository");
        this.localData = store;
        this.repository = provider;
    }
}
