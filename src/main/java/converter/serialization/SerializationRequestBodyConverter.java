/*
 * A Retrofit response converter: convert hands the whole ResponseBody and the stored
 * DeserializationStrategy to BodyFormat.decode, which reads and parses it.
 */
package converter.serialization;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SerializationRequestBodyConverter<T> implements Converter<ResponseBody, T> {

    public final DeserializationStrategy<T> loader;

    public final BodyFormat serializer;

    public SerializationRequestBodyConverter(DeserializationStrategy<T> loader, BodyFormat serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    @Override
    public final T convert(ResponseBody value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        // Parse failures and I/O errors from decode propagate to Retrofit instead of producing
        // null.
        return this.serializer.decode(this.loader, value);
    }
}
