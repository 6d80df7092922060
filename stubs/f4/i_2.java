// Stand-in for datatransport's AutoValue_TransportContext under R8's name (see c4.b_2): its builder
// keeps backend name a, extras b and priority c; b() builds.
package f4;

import c4.d_2;

public final class i_2 extends q_2 {
    public final String backendName;
    public final byte[] extras;
    public final d_2 priority;

    i_2(String backendName, byte[] extras, d_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class a_2 extends q_2.a_2 {
        public String a;
        public byte[] b;
        public d_2 c;

        @Override
        public q_2.a_2 a(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.a = backendName;
            return this;
        }

        public q_2 b() {
            if (a == null || c == null) {
                throw new IllegalStateException("Missing required properties: backendName or priority");
            }
            return new i_2(a, b, c);
        }
    }
}
