/*
 * Retrofit endpoint that sends a GET to the relative path json/ and suspends until the response is
 * decoded as a Country.
 */
package geo;

import com.ixlaro.geo.internal.Country;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface GeoApi {

    @GET("json/")
    Object fetchCountry(Continuation<? super Country> continuation);
}
