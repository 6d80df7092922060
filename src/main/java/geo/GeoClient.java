package geo;

import ig.JsonBuilder;
import ig.o_2;

import lg.MediaType;

import m7.e_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import w4.Intrinsics;

import kotlin.Unit;

public final class GeoClient {

    /**
     * This is built once per client, using the configurer below.
     */
    public final o_2 json = (o_2) e_2.e(GeoClient.JsonConfigurer.INSTANCE);

    /**
     * The media type is parsed once and reused.
     */
    public final MediaType mediaType = MediaType.Companion.a("application/json");

    public static final class JsonConfigurer extends Lambda implements Function1 {
        public static final GeoClient.JsonConfigurer INSTANCE = new GeoClient.JsonConfigurer();

        public JsonConfigurer() {
            super(1);
        }

        @Override
        public Object invoke(Object builder) {
            JsonBuilder $this$Json = (JsonBuilder) builder;
            Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
            // Only these two builder flags are switched on, and every other setting keeps the
            // builder default.
            $this$Json.f = true;
            $this$Json.c = true;
            return Unit.INSTANCE;
        }
    }
}
