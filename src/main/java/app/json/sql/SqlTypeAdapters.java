package app.json.sql;

import java.sql.Date;
import java.sql.Timestamp;

import json.c0_2;

public final class SqlTypeAdapters {

    public static final boolean sqlSupported;

    public static q9.d_2.b_2 dateFactory;
    public static q9.d_2.b_2 timestampFactory;
    public static c0_2 sqlDateAdapterFactory;
    public static c0_2 sqlTimeAdapterFactory;
    public static final c0_2 timestampAdapterFactory;

    static {
        boolean sqlPresent = true;
        try {
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException ignored) {
            sqlPresent = false;
        }
        sqlSupported = sqlPresent;

        if (sqlPresent) {
            // Both factories turn a parsed java.util.Date into the java.sql subtype, keeping its
            // milliseconds.
            dateFactory = new q9.d_2.b_2(Date.class) {
                @Override
                public final java.util.Date b(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };

            timestampFactory = new q9.d_2.b_2(Timestamp.class) {
                @Override
                public final java.util.Date b(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };

            sqlDateAdapterFactory = SqlDateAdapter.FACTORY;
            sqlTimeAdapterFactory = SqlTimeAdapter.FACTORY;
            timestampAdapterFactory = SqlTimestampAdapter.FACTORY;
        } else {
            dateFactory = null;
            timestampFactory = null;
            sqlDateAdapterFactory = null;
            sqlTimeAdapterFactory = null;
            timestampAdapterFactory = null;
        }
    }
}
