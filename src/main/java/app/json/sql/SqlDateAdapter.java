package app.json.sql;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import json.b0;
import json.c0_2;
import json.i_2;
import json.v_2;

public final class SqlDateAdapter extends b0 {

    public static final c0_2 FACTORY = new c0_2() {
        @Override
        public final <T> b0<T> a(i_2 base, u9.a_2<T> type) {
            return type.getRawType() == java.sql.Date.class
                    ? (b0<T>) new SqlDateAdapter()
                    : null;
        }
    };

    /**
     * SimpleDateFormat is not thread-safe, so every parse and format holds the lock on this. It
     * uses the default locale, so month names follow the device.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object a(v9.a_2 reader) throws IOException {
        // null token
        if (reader.l0() == 9) {
            reader.c0();
            return null;
        }
        String str = reader.j0();
        try {
            synchronized (this) {
                java.util.Date date = format.parse(str);
                // Keeps the parsed milliseconds, which fall at local midnight of the parsed day.
                return new Date(date.getTime());
            }
        } catch (ParseException e) {
            // The message carries the raw input and the reader path.
            throw new v_2("Failed parsing '" + str + "' as SQL Date; at path " + reader.x(), e);
        }
    }

    @Override
    public final void b(v9.b_2 writer, Object o) throws IOException {
        Date value = (Date) o;
        if (value == null) {
            writer.w();
            return;
        }
        String dateFormatAsString;
        synchronized (this) {
            dateFormatAsString = format.format(value);
        }
        writer.U(dateFormatAsString);
    }
}
