package app.json.sql;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import json.b0;
import json.c0_2;
import json.i_2;
import json.v_2;

public final class SqlTimeAdapter extends b0 {

    public static final c0_2 FACTORY = new c0_2() {
        @Override
        public final <T> b0<T> a(i_2 base, u9.a_2<T> type) {
            return type.getRawType() == Time.class
                    ? (b0<T>) new SqlTimeAdapter()
                    : null;
        }
    };

    /**
     * hh is the 12-hour clock, and a needs the AM/PM marker in the default locale. The format is
     * not thread-safe, hence the lock on this.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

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
                Date date = format.parse(str);
                // With no date in the pattern, the parsed millis fall on the epoch day, local
                // time.
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // The message carries the raw input and the reader path.
            throw new v_2("Failed parsing '" + str + "' as SQL Time; at path " + reader.x(), e);
        }
    }

    @Override
    public final void b(v9.b_2 writer, Object o) throws IOException {
        Time value = (Time) o;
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
