package common;

import android.content.Context;

/**
 * Looks up a resource of the app by name; 0 means the app has no such resource.
 */
public final class ResourceLookup {

    private ResourceLookup() {
    }

    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
