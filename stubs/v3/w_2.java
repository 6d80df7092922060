// Stand-in for Amplitude's com.amplitude.api.Utils (R8 name v3.w, kept as the code names it).
package v3;

import java.util.Locale;

public final class w_2 {
    private w_2() {
    }

    /**
     * isEmptyString.
     */
    public static boolean c(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * normalizeInstanceName: an empty name is the default instance; names are lower-cased.
     */
    public static String d(String instance) {
        if (c(instance)) {
            instance = "$default_instance";
        }
        return instance.toLowerCase(Locale.ROOT);
    }
}
