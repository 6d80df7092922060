/*
 * Keeps the last VPN status, a server plus its connection state, as one JSON string in a private
 * SharedPreferences file, and reads it back. save turns the ConnectionState into its serializable
 * VpnConnectionStateData twin and keeps the server only as its configFileName. load decodes the
 * string, maps the state back, and looks the server up again by that name in VpnServer.SERVERS.
 * Each save replaces the single stored value, so load sees only the latest one.
 */
package vpn.status;

import android.content.Context;
import android.content.SharedPreferences;

import app.vpn.catalog.VpnServer;
import app.vpn.model.ConnectionState;
import app.vpn.model.StateResult;

import kotlinx.serialization.modules.SerializersModule;

import com.ixlaro.vpn.data.serialization.VpnConnectionStateData;
import com.ixlaro.vpn.data.serialization.VpnManagerStatusData;

import kotlinx.serialization.json.Json;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.JsonKt;

import mf.t_2;
import kotlin.jvm.internal.TypeReference;

import kotlin.reflect.KTypeProjection;

import w4.a0_2;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.SerializersKt;

public final class VpnStatusPrefs implements VpnStatusStore {
    public final SharedPreferences preferences;
    public final Json json;

    public VpnStatusPrefs(Context context) {
        a0_2.r(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences $this$getSharedPreferences = context.getSharedPreferences("com.ixlaro.vpn.prefs", 0);
        a0_2.q($this$getSharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        this.preferences = $this$getSharedPreferences;
        // The format is built once per instance with JsonConfigurer, so stored strings that carry
        // extra keys still decode.
        this.json = (Json) JsonKt.Json(Json.Default, JsonConfigurer.INSTANCE);
    }

    @Override
    public void save(StateResult<VpnServer> state) {
        String str;
        VpnManagerStatusData data = null;
        // A null state is still written: data stays null and is encoded as the JSON literal null
        // rather than removing the key. load then decodes that through a non-nullable serializer
        // inside its try, so it ends with a null result.
        if (state == null) {
            str = null;
        } else {
            VpnServer first = state.config;
            // A null config gives a null file name; load then looks for a server with that name.
            str = (first == null ? null : first.configFileName);
            ConnectionState connectionState = state.state;
            a0_2.r(connectionState, "<this>");
            VpnConnectionStateData stateData;
            // Each ConnectionState subtype maps to one data variant, carrying over its flag,
            // connectedAt or reason. The chain in load inverts this mapping one to one, so a new
            // state needs a branch in both places.
            if (connectionState instanceof ConnectionState.DisconnectedState) {
                stateData = VpnConnectionStateData.Disabled.INSTANCE;
            } else if (connectionState instanceof ConnectionState.DeactivatingState) {
                stateData = new VpnConnectionStateData.Disconnecting(((ConnectionState.DeactivatingState) connectionState).flag);
            } else if (connectionState instanceof ConnectionState.WaitingState) {
                stateData = VpnConnectionStateData.NoNetwork.INSTANCE;
            } else if (connectionState instanceof ConnectionState.ConnectingState) {
                stateData = new VpnConnectionStateData.Connecting(((ConnectionState.ConnectingState) connectionState).flag);
            } else if (connectionState instanceof ConnectionState.ActivatingState) {
                stateData = VpnConnectionStateData.Reconnecting.INSTANCE;
            } else if (connectionState instanceof ConnectionState.ConnectedState) {
                stateData = new VpnConnectionStateData.Connected(((ConnectionState.ConnectedState) connectionState).connectedAt);
            } else {
                if (!(connectionState instanceof ConnectionState.FailedState)) {
                    // Any other subtype throws here, before anything is written.
                    throw new NoWhenBranchMatchedException();
                }
                stateData = new VpnConnectionStateData.Error(((ConnectionState.FailedState) connectionState).reason);
            }
            data = new VpnManagerStatusData(str, stateData);
        }
        SharedPreferences.Editor editor = this.preferences.edit();
        Json format = this.json;
        SerializersModule module = format.getSerializersModule();
        kotlin.reflect.KClass type = t_2.a(VpnManagerStatusData.class);
        List<KTypeProjection> arguments = Collections.emptyList();
        // The type reference is marked nullable so that null data can be encoded. apply() commits
        // the change in memory at once and writes it to disk in the background.
        editor.putString("KEY_LAST_VPN_STATUS", format.encodeToString(SerializersKt.serializer(module, new TypeReference(type, arguments, true)), data)).apply();
    }

    @Override
    public StateResult<VpnServer> load() {
        ConnectionState status;
        VpnManagerStatusData data = null;
        // A missing key gives null here, and load returns null below.
        String string = this.preferences.getString("KEY_LAST_VPN_STATUS", null);
        if (string != null) {
            try {
                Json format = this.json;
                SerializersModule module = format.getSerializersModule();
                kotlin.reflect.KClass type = t_2.a(VpnManagerStatusData.class);
                List<KTypeProjection> arguments = Collections.emptyList();
                data = (VpnManagerStatusData) format.decodeFromString(SerializersKt.serializer(module, new TypeReference(type, arguments, false)), string);
            } catch (Throwable th) {
                // a value that cannot be decoded counts as no saved status
                data = null;
            }
        }
        if (data == null) {
            return null;
        }
        VpnServer.Companion companion = VpnServer.Companion;
        VpnServer config = null;
        // The search is linear and takes the first matching entry. If no server matches, config
        // stays null but the state is still returned.
        for (VpnServer candidate : VpnServer.SERVERS) {
            if (a0_2.f(candidate.configFileName, data.configFileName)) {
                config = candidate;
                break;
            }
        }
        VpnConnectionStateData stateData = data.state;
        a0_2.r(stateData, "<this>");
        // Reverses the mapping in save: Disabled becomes DisconnectedState, NoNetwork becomes
        // WaitingState and Reconnecting becomes ActivatingState. The other variants give back
        // their stored field.
        if (stateData instanceof VpnConnectionStateData.Disabled) {
            status = ConnectionState.DisconnectedState.INSTANCE;
        } else if (stateData instanceof VpnConnectionStateData.Disconnecting) {
            status = new ConnectionState.DeactivatingState(((VpnConnectionStateData.Disconnecting) stateData).fromUserAction);
        } else if (stateData instanceof VpnConnectionStateData.NoNetwork) {
            status = ConnectionState.WaitingState.INSTANCE;
        } else if (stateData instanceof VpnConnectionStateData.Connecting) {
            status = new ConnectionState.ConnectingState(((VpnConnectionStateData.Connecting) stateData).fromUserAction);
        } else if (stateData instanceof VpnConnectionStateData.Reconnecting) {
            status = ConnectionState.ActivatingState.INSTANCE;
        } else if (stateData instanceof VpnConnectionStateData.Connected) {
            status = new ConnectionState.ConnectedState(((VpnConnectionStateData.Connected) stateData).timestampMillis);
        } else {
            if (!(stateData instanceof VpnConnectionStateData.Error)) {
                // A data variant with no branch here throws instead of returning a partial result.
                throw new NoWhenBranchMatchedException();
            }
            status = new ConnectionState.FailedState(((VpnConnectionStateData.Error) stateData).errorType);
        }
        return new StateResult<>(config, status);
    }
}
