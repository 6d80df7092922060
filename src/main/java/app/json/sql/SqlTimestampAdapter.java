/*
 * Gson adapter for java.sql.Timestamp that hands all text handling to the Gson adapter for
 * java.util.Date that FACTORY fetches, converting between the two types by epoch milliseconds.
 */
package app.json.sql;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;

public final class SqlTimestampAdapter extends TypeAdapter {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson base, com.google.gson.reflect.TypeToken<T> type) {
            return type.getRawType() == Timestamp.class
                    ? (TypeAdapter<T>) new SqlTimestampAdapter(base.getAdapter(com.google.gson.reflect.TypeToken.get(Date.class)), null)
                    : null;
        }
    };

    public final TypeAdapter<Date> dateAdapter;

    public SqlTimestampAdapter(TypeAdapter base, TypeAdapterFactory factory) {
        dateAdapter = base;
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // A null from the date adapter, as for a JSON null, stays null instead of becoming a
        // Timestamp.
        Date date = dateAdapter.read(reader);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object o) throws IOException {
        Timestamp value = (Timestamp) o;
        // Timestamp extends java.util.Date, so the value goes straight to the date adapter and is
        // written in its format.
        dateAdapter.write(writer, value);
    }
}
