// Stand-in for Crashlytics' AutoValue_CrashlyticsReport_FilesPayload_File under R8's name
// (Crashlytics is not served): a file name and its contents. a_2 is its builder: c(name),
// b(contents), a() builds.
package m8;

public final class f {
    public final String filename;
    public final byte[] contents;

    f(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    public static final class a_2 {
        private String filename;
        private byte[] contents;

        public a_2 c(String filename) {
            if (filename == null) {
                throw new NullPointerException("Null filename");
            }
            this.filename = filename;
            return this;
        }

        public a_2 b(byte[] contents) {
            if (contents == null) {
                throw new NullPointerException("Null contents");
            }
            this.contents = contents;
            return this;
        }

        public f a() {
            if (filename == null || contents == null) {
                throw new IllegalStateException("Missing required properties: filename or contents");
            }
            return new f(filename, contents);
        }
    }
}
