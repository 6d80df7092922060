package app.json.sql;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import json.b0;
import json.c0_2;
import json.i_2;

public final class SqlTimestampAdapter extends b0 {

    /**
     * Formatting follows whichever adapter base returns for java.util.Date. The factory argument
     * passed to the constructor is ignored.
     */
    public static final c0_2 FACTORY = new c0_2() {
        @Override
        public final <T> b0<T> a(i_2 base, u9.a_2<T> type) {
            return type.getRawType() == Timestamp.class
                    ? (b0<T>) new SqlTimestampAdapter(base.f(u9.a_2.get(Date.class)), null)
                    : null;
        }
    };

    public final b0<Date> dateAdapter;

    public SqlTimestampAdapter(b0 base, c0_2 factory) {
        dateAdapter = base;
    }

    @Override
    public final Object a(v9.a_2 reader) throws IOException {
        Date date = dateAdapter.a(reader);
        // A null date stays null. Otherwise only the parsed milliseconds carry over.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void b(v9.b_2 writer, Object o) throws IOException {
        Timestamp value = (Timestamp) o;
        dateAdapter.b(writer, value);
    }
}
