package app.di;

import geo.GeoApi;
import geo.GeoClient;

import ig.o_2;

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

import lf.p_2;

import lg.s_2;
import lg.u_2;
import lg.w_2;

import mf.j_2;
import mf.t_2;

import vh.h_2;
import vh.r_2;
import vh.v_2;
import vh.z;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CountryApiFactory extends j_2 implements p_2 {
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
        v_2 platform = v_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        o_2 json = geoClient.json;
        u_2 mediaType = geoClient.mediaType;
        a0_2.r(json, "$this$asConverterFactory");
        a0_2.r(mediaType, "contentType");
        converterFactories.add(new x9.b_2(mediaType, new x9.d_2.a_2(json)));
        // The base URL's last path segment must be empty, meaning the URL ends in a slash, or
        // construction stops here with an exception.
        s_2 baseUrl = s_2.k.c("http://ipwhois.app/");
        List<String> pathSegments = baseUrl.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        w_2 client = new w_2();
        Executor executor = platform.a();
        // Caller adapter factories come first and the default one on the platform executor comes
        // last, with one more ahead of it when platform.a is set.
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        h_2 defaultCallAdapterFactory = new h_2(executor);
        adapterFactories.addAll(platform.a ? Arrays.asList(new vh.c_2.a_2[]{vh.e_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Converter order is the built-in one, then the json converter, then an optional platform
        // one; the capacity fits exactly these.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        allConverterFactories.add(new vh.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(r_2.a) : Collections.emptyList());
        vh.a0_2 retrofit = new vh.a0_2(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(adapterFactories), executor);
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
        // When retrofit.g is set, every non-static method that the platform check does not exclude
        // goes to retrofit.b now, before any call.
        if (retrofit.g) {
            v_2 currentPlatform = v_2.c;
            for (Method method : GeoApi.class.getDeclaredMethods()) {
                if (!currentPlatform.c(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every GeoApi call goes through the proxy handler built on this configuration.
        Object api = Proxy.newProxyInstance(GeoApi.class.getClassLoader(), new Class[]{GeoApi.class}, new z(retrofit));
        a0_2.q(api, "get<NetworkModule>().cre\u2026e(CountryApi::class.java)");
        return (GeoApi) api;
    }
}
