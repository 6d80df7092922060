/*
 * Gson adapter for java.sql.Time that formats values as 12-hour clock text with an AM/PM marker
 * ("hh:mm:ss a") and parses the same form back. FACTORY offers it only for the exact Time type,
 * and JSON null reads and writes as Java null.
 */
package app.json.sql;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public final class SqlTimeAdapter extends TypeAdapter {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson base, com.google.gson.reflect.TypeToken<T> type) {
            return type.getRawType() == Time.class
                    ? (TypeAdapter<T>) new SqlTimeAdapter()
                    : null;
        }
    };

    /**
     * The pattern carries no date, so a parsed value's other calendar fields take
     * SimpleDateFormat's defaults in the default time zone and locale, and writing keeps only the
     * time of day.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // null token
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String str = reader.nextString();
        try {
            // Parsing and formatting lock the adapter because the shared SimpleDateFormat holds
            // mutable state.
            synchronized (this) {
                Date date = format.parse(str);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            throw new JsonSyntaxException("Failed parsing '" + str + "' as SQL Time; at path " + reader.getPreviousPath(), e);
        }
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object o) throws IOException {
        Time value = (Time) o;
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
