/*
 * Builds a LocaleListCompat from a Configuration, choosing the route by SDK level. Before Android
 * N only the single legacy locale field is read, giving a one-entry list; from N on the full
 * LocaleList is read and wrapped.
 */
package app.compat;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public final class LocaleListConverter {

    public static LocaleListCompat fromConfiguration(final Configuration configuration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return LocaleListCompat.create(configuration.locale);
        } else {
            final LocaleList localeList = Api24Impl.getLocales(configuration);
            return LocaleListCompat.wrap(localeList);
        }
    }

    /**
     * Keeps the API 24 getLocales call in its own class, reached only after the version check
     * above.
     */
    public static final class Api24Impl {

        public static LocaleList getLocales(final Configuration configuration) {
            return configuration.getLocales();
        }
    }
}
