/*
 * Plugs a BodyFormat into Retrofit. For each type Retrofit asks about, it looks up a KSerializer
 * through ModuleUtils.serializerFor with the format's serializers module and wraps it in a
 * converter. Response bodies go to SerializationRequestBodyConverter, which decodes despite its
 * name. Request bodies go to SerializationRequestBodyConverterWithSaver, which also receives the
 * stored media type.
 */
package converter.serialization;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import coroutine.context.ModuleUtils;

public final class SerializationConverterFactory extends Converter.Factory {

    /**
     * Used only for request bodies; responses are parsed without looking at their media type.
     */
    public final MediaType contentType;

    public final BodyFormat serializer;

    public SerializationConverterFactory(MediaType contentType, BodyFormat serializer) {
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        KSerializer typeSerializer = ModuleUtils.serializerFor(this.serializer.getFormat().getSerializersModule(), type);
        // This method never returns null, so once Retrofit reaches this factory it does not ask
        // later converter factories about response types.
        return new SerializationRequestBodyConverter<>(typeSerializer, this.serializer);
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        KSerializer typeSerializer = ModuleUtils.serializerFor(this.serializer.getFormat().getSerializersModule(), type);
        return new SerializationRequestBodyConverterWithSaver<>(this.contentType, typeSerializer, this.serializer);
    }
}
