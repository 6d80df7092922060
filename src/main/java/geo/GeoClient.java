/*
 * Holds a kotlinx.serialization Json instance and the application/json media type, both built once
 * per client. The Json is derived from Json.Default through JsonConfigurer, which turns on pretty
 * printing and ignores unknown keys.
 */
package geo;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.Json;

import okhttp3.MediaType;

import kotlinx.serialization.json.JsonKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class GeoClient {

    public final Json json = (Json) JsonKt.Json(Json.Default, GeoClient.JsonConfigurer.INSTANCE);

    public final MediaType mediaType = MediaType.get("application/json");

    public static final class JsonConfigurer extends Lambda implements Function1 {
        public static final GeoClient.JsonConfigurer INSTANCE = new GeoClient.JsonConfigurer();

        public JsonConfigurer() {
            super(1);
        }

        @Override
        public Object invoke(Object builder) {
            JsonBuilder $this$Json = (JsonBuilder) builder;
            Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
            // Pretty printing affects only encoded output; ignoring unknown keys lets a response
            // carrying extra fields still decode into the target class.
            $this$Json.setPrettyPrint(true);
            $this$Json.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        }
    }
}
