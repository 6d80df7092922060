// Stand-in for Crashlytics' CrashlyticsReport under R8's name (Crashlytics is not served, and the
// real field is private): a is UTF_8.
package m8;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a0_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private a0_2() {
    }
}
