/*
 * Detects whether the app is built on Unity or Flutter, using the context in the outer instance.
 * FrameworkInfo first looks for a named string resource. If one is found, the framework is Unity
 * and its version is that string. If not, the framework is Flutter when a specific asset file can
 * be opened, and null otherwise; version is null in both of these cases.
 */
package app.reporting;

import android.content.Context;

import common.ResourceLookup;

import java.io.IOException;
import java.io.InputStream;

public final class FrameworkDetector {

    public final Context context;
    /**
     * Starts as null.
     */
    public FrameworkInfo info;

    public FrameworkDetector(final Context context) {
        this.context = context;
        this.info = null;
    }

    public final class FrameworkInfo {

        public final String frameworkName;
        public final String version;

        public FrameworkInfo() {
            // A nonzero ID is treated as a found resource. Zero falls through to the asset check.
            int versionStringId = ResourceLookup.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string");
            boolean isFlutter = false;
            if (versionStringId != 0) {
                frameworkName = "Unity";
                version = context.getResources().getString(versionStringId);
            } else {
                // With no AssetManager, isFlutter stays false and frameworkName becomes null.
                if (context.getAssets() != null) {
                    try {
                        // a readable flutter_assets/NOTICES.Z marks a Flutter app
                        InputStream is = context.getAssets().open("flutter_assets/NOTICES.Z");
                        // The stream is opened only to test that the asset exists, so it is closed
                        // right away.
                        if (is != null) {
                            is.close();
                        }
                        // This line runs only if open did not throw, so a missing asset leaves
                        // isFlutter false.
                        isFlutter = true;
                    } catch (final IOException e) {
                        // if any of the above failed, this is not a flutter app
                    }
                }

                // Only the Unity branch reads a version, so version is null for both Flutter and
                // unknown.
                version = null;
                if (isFlutter) {
                    frameworkName = "Flutter";
                } else {
                    frameworkName = null;
                }
            }
        }
    }
}
