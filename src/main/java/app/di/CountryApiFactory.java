package app.di;

import geo.GeoApi;
import geo.GeoClient;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.Factory;
import com.jakewharton.retrofit2.converter.kotlinx.serialization.Serializer;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.Json;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;
import mf.t_2;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CountryApiFactory extends Lambda implements Function2 {
    public static final CountryApiFactory instance = new CountryApiFactory();

    public CountryApiFactory() {
        super(2);
    }

    // Builds the HTTP client setup inline and returns a proxy implementing the API interface.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        a0_2.r(scope, "$this$factory");
        a0_2.r(parametersHolder, "it");
        // GeoClient comes from the same scope; its json and media type feed the only custom
        // converter added below.
        GeoClient geoClient = (GeoClient) scope.get(t_2.a(GeoClient.class), null, null);
        Objects.requireNonNull(geoClient);
        Retrofit.Builder platform = new Retrofit.Builder();
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Json json = geoClient.json;
        MediaType mediaType = geoClient.mediaType;
        a0_2.r(json, "$this$asConverterFactory");
        a0_2.r(mediaType, "contentType");
        converterFactories.add(new Factory(mediaType, new Serializer.FromString(json)));
        // The base URL's last path segment must be empty, meaning the URL ends in a slash, or
        // construction stops here with an exception.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("geo.base.url", "http://ipwhois.app/"));
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        OkHttpClient client = new OkHttpClient();
        // Caller adapter factories come first and the platform's default one on its callback
        // executor comes last; build() adds the defaults.
        for (Object factory : callAdapterFactories) {
            platform.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        // Converter order is the built-in one, then the json converter, then an optional platform
        // one; build() adds the built-in and platform ones around these.
        for (Object factory : converterFactories) {
            platform.addConverterFactory((Converter.Factory) factory);
        }
        Retrofit retrofit = platform.client(client).baseUrl(baseUrl).build();
        // GeoApi and every interface it extends, walked breadth-first, must have no type
        // parameters; the message names GeoApi when a parent interface is at fault.
        if (!GeoApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(GeoApi.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != GeoApi.class) {
                    builder.append(" which is an interface of ");
                    builder.append(GeoApi.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // Every GeoApi call goes through the proxy handler built on this configuration; the
        // builder leaves eager validation off, so methods are loaded on their first call.
        Object api = retrofit.create(GeoApi.class);
        a0_2.q(api, "get<NetworkModule>().cre\u2026e(CountryApi::class.java)");
        return (GeoApi) api;
    }
}
