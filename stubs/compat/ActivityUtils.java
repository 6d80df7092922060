// Stands in for androidx.core.app.ActivityRecreator as the code reads it under compat.ActivityUtils:
// the recreate path reads one static only so that the class is initialized first.
package compat;

public final class ActivityUtils {

    // The static the inlined recreate path reads; nothing depends on its value
    public static int flags;

    private ActivityUtils() {
    }
}
