/*
 * Probes once, in a static initializer, whether java.sql.Date can be loaded, and records the
 * result in sqlSupported. When it can, the fields receive DefaultDateTypeAdapter date types that
 * rebuild parsed values as java.sql.Date or Timestamp, plus the three SQL adapter factories; when
 * it cannot, every one of them is null, so callers must check sqlSupported before using any.
 */
package app.json.sql;

import java.sql.Date;
import java.sql.Timestamp;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

public final class SqlTypeAdapters {

    public static final boolean sqlSupported;

    public static DefaultDateTypeAdapter.DateType dateFactory;
    public static DefaultDateTypeAdapter.DateType timestampFactory;
    public static TypeAdapterFactory sqlDateAdapterFactory;
    public static TypeAdapterFactory sqlTimeAdapterFactory;
    public static final TypeAdapterFactory timestampAdapterFactory;

    static {
        boolean sqlPresent = true;
        try {
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException ignored) {
            sqlPresent = false;
        }
        sqlSupported = sqlPresent;

        if (sqlPresent) {
            dateFactory = new DefaultDateTypeAdapter.DateType(Date.class) {
                @Override
                public final java.util.Date deserialize(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };

            timestampFactory = new DefaultDateTypeAdapter.DateType(Timestamp.class) {
                @Override
                public final java.util.Date deserialize(java.util.Date date) {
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
