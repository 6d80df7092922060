// Stand-in for androidx.browser.customtabs.CustomTabsIntent (androidx.browser is not served): an
// ACTION_VIEW intent carrying the custom-tab extras, started by launchUrl.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CustomTabsIntent {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";

    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);
        /** Extras of the default colour scheme, such as the toolbar colour. */
        public Bundle defaultColorSchemeBundle;

        public CustomTabsIntent build() {
            if (!intent.hasExtra(EXTRA_SESSION)) {
                Bundle bundle = new Bundle();
                bundle.putBinder(EXTRA_SESSION, null);
                intent.putExtras(bundle);
            }
            if (defaultColorSchemeBundle != null) {
                intent.putExtras(defaultColorSchemeBundle);
            }
            return new CustomTabsIntent(intent);
        }
    }
}
