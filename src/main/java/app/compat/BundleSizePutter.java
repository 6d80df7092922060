/*
 * Static helpers that store a Size or a SizeF in a Bundle under a key, each forwarding straight to
 * the matching Bundle put method.
 */
package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public final class BundleSizePutter {

    public static void putSize(final Bundle bundle, final String key, final Size size) {
        bundle.putSize(key, size);
    }

    public static void putSizeF(final Bundle bundle, final String key, final SizeF sizeF) {
        bundle.putSizeF(key, sizeF);
    }
}
