/*
 * Configures the Json format that VpnStatusPrefs uses. Unknown keys in stored JSON are skipped on
 * decode, and properties still at their default value are written out on encode.
 */
package vpn.status;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.functions.Function1;

import mf.j_2;

import w4.a0_2;

import kotlin.Unit;

public final class JsonConfigurer extends j_2 implements Function1 {
    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    public JsonConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder Json = (JsonBuilder) obj;
        a0_2.r(Json, "$this$Json");
        Json.setIgnoreUnknownKeys(true);
        Json.setEncodeDefaults(true);
        return Unit.INSTANCE;
    }
}
