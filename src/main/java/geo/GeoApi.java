package geo;

import com.ixlaro.geo.internal.Country;

import wh.GET;

import kotlin.coroutines.Continuation;

public interface GeoApi {

    /**
     * The path is relative, and the Country is delivered through the continuation when the call
     * suspends.
     */
    @GET("json/")
    Object fetchCountry(Continuation<? super Country> continuation);
}
