/*
 * Gson adapter that writes java.sql.Date values as text in the "MMM d, yyyy" pattern and reads
 * such text back, with FACTORY handing Gson a fresh adapter only for that exact type. Reads and
 * writes share one SimpleDateFormat, locking on the adapter around each use, and JSON null maps to
 * Java null both ways.
 */
package app.json.sql;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public final class SqlDateAdapter extends TypeAdapter {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson base, com.google.gson.reflect.TypeToken<T> type) {
            // Matching the raw type exactly means subclasses of java.sql.Date are not served;
            // returning null tells Gson to try other factories.
            return type.getRawType() == java.sql.Date.class
                    ? (TypeAdapter<T>) new SqlDateAdapter()
                    : null;
        }
    };

    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // null token
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String str = reader.nextString();
        try {
            // SimpleDateFormat keeps mutable parse state, so the lock stops two threads sharing
            // this adapter from corrupting each other's results.
            synchronized (this) {
                java.util.Date date = format.parse(str);
                return new Date(date.getTime());
            }
        } catch (ParseException e) {
            throw new JsonSyntaxException("Failed parsing '" + str + "' as SQL Date; at path " + reader.getPreviousPath(), e);
        }
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object o) throws IOException {
        Date value = (Date) o;
        if (value == null) {
            writer.nullValue();
            return;
        }
        String dateFormatAsString;
        synchronized (this) {
            dateFormatAsString = format.format(value);
        }
        writer.value(dateFormatAsString);
    }
}
