/*
 * Kotlin no-argument function that, when invoked, wraps its title and text in a ShareInfo and
 * hands it with the activity to ActivityExtensions.share, returning Unit.
 */
package app.model2;

import android.app.Activity;

import extensions.ActivityExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareActionLambda extends Lambda implements Function0 {

    public final Activity activity;
    public final String title;
    public final String text;

    public ShareActionLambda(Activity activity, String str, String str2) {
        super(0);
        this.activity = activity;
        this.title = str;
        this.text = str2;
    }

    @Override
    public final Object invoke() {
        ActivityExtensions.share(activity, new ShareInfo(title, text));
        return kotlin.Unit.INSTANCE;
    }
}
