// Stand-in for an unidentified Firebase analytics-event receiver under R8's name (Crashlytics is
// not served): e(bundle) takes one event.
package i8;

import android.os.Bundle;

public interface a_2 {
    void e(Bundle bundle);
}
