/*
 * Contract for handing a Bundle of data to a reporting backend.
 */
package app.reporting2;

import android.os.Bundle;

public interface DataReporter {
    void reportData(Bundle data);
}
