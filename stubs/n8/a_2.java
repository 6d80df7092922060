// Stand-in for Crashlytics' CrashlyticsReportJsonTransform under R8's name (Crashlytics is not
// served, and these members are private in it): a_3 is its ObjectParser, c(reader) parses one
// object. a is the report JSON encoder, which the merged callbacks only read; none is built here.
package n8;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;

public final class a_2 {
    public static final DataEncoder a = null;

    private a_2() {
    }

    public interface a_3 {
        Object c(JsonReader jsonReader) throws IOException;
    }
}
