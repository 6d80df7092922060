/*
 * A Retrofit request converter: convert passes each value, with the stored serialization strategy
 * and media type, to BodyFormat.encode, which returns the RequestBody.
 */
package converter.serialization;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.SerializationStrategy;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class SerializationRequestBodyConverterWithSaver<T> implements Converter<T, RequestBody> {

    public final MediaType contentType;

    public final SerializationStrategy<T> saver;

    public final BodyFormat serializer;

    public SerializationRequestBodyConverterWithSaver(MediaType contentType, SerializationStrategy<? super T> saver, BodyFormat serializer) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.contentType = contentType;
        // Narrowing ? super T to T is sound, because a strategy that serializes a supertype of T
        // can serialize any T.
        this.saver = (SerializationStrategy<T>) saver;
        this.serializer = serializer;
    }

    @Override
    public final RequestBody convert(T value) {
        return this.serializer.encode(this.contentType, this.saver, value);
    }
}
