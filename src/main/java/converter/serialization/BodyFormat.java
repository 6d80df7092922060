/*
 * Abstracts how HTTP bodies become objects and back; JsonBodyFormat implements it over a kotlinx
 * StringFormat. decode reads a whole ResponseBody as text and parses it with a
 * DeserializationStrategy. encode serializes a value to a string and wraps it as a RequestBody
 * with the given media type. getFormat exposes the format so callers can reach its serializers
 * module.
 */
package converter.serialization;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerialFormat;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public abstract class BodyFormat {
    public abstract <T> T decode(DeserializationStrategy<T> loader, ResponseBody body) throws IOException;

    public abstract <T> RequestBody encode(MediaType contentType, SerializationStrategy<? super T> saver, T value);

    public abstract SerialFormat getFormat();

    public static final class JsonBodyFormat extends BodyFormat {

        /**
         * The same format both encodes and decodes, so its configuration and serializers module
         * apply in both directions.
         */
        public final StringFormat json;

        public JsonBodyFormat(StringFormat json) {
            this.json = json;
        }

        @Override
        public final <T> RequestBody encode(MediaType contentType, SerializationStrategy<? super T> saver, T value) {
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Intrinsics.checkNotNullParameter(saver, "saver");
            // The value is fully serialized into one String before the request body is created.
            String content = this.json.encodeToString(saver, value);
            RequestBody.Companion companion = RequestBody.Companion;
            Intrinsics.checkNotNullParameter(content, "content");
            return companion.create(content, contentType);
        }

        @Override
        public final <T> T decode(DeserializationStrategy<T> loader, ResponseBody body) throws IOException {
            Intrinsics.checkNotNullParameter(loader, "loader");
            Intrinsics.checkNotNullParameter(body, "body");
            // string() reads the entire body into memory and closes it, so the body cannot be read
            // again.
            String string = body.string();
            Intrinsics.checkNotNullExpressionValue(string, "body.string()");
            // Malformed or mismatched text makes kotlinx throw a SerializationException rather
            // than return null.
            return this.json.decodeFromString(loader, string);
        }

        @Override
        public final SerialFormat getFormat() {
            return this.json;
        }
    }
}
