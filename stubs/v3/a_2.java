// Stand-in for Amplitude's com.amplitude.api.Amplitude (R8 name v3.a, kept as the code names it): the
// client instances by instance name.
package v3;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap<String, f> a = new HashMap<>();

    private a_2() {
    }
}
