// Stand-in for Crashlytics' AutoValue_..._Execution_BinaryImage under R8's name (Crashlytics is not
// served): a loaded binary image. a_2 is its builder: a base address, b size, c name, d uuid; a()
// builds.
package m8;

public final class n_2 {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    n_2(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    public static final class a_2 {
        public Long a;
        public Long b;
        public String c;
        public String d;

        public n_2 a() {
            if (a == null || b == null || c == null) {
                throw new IllegalStateException("Missing required properties: baseAddress, size or name");
            }
            return new n_2(a, b, c, d);
        }
    }
}
