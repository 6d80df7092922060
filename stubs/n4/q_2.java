// Stand-in for datatransport's SQLiteEventStore under R8's name (see c4.b_2): f is the protobuf
// encoding, a_2 the cursor function, b(...) recordLogEventDropped and a() resetClientMetrics, kept
// in memory here.
package n4;

import java.util.HashMap;
import java.util.Map;

import c4.b_2;
import j4.c_2;

public class q_2 {
    public static final b_2 f = new b_2("proto");

    private final Map<String, Long> dropped = new HashMap<>();

    public interface a_2 {
        Object apply_2(Object obj);
    }

    public synchronized void b(int count, c_2.a_2 reason, String logSource) {
        String key = logSource + "/" + reason;
        Long old = dropped.get(key);
        dropped.put(key, (old == null ? 0L : old) + count);
    }

    public synchronized void a() {
        dropped.clear();
    }
}
