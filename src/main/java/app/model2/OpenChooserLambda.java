/*
 * Kotlin no-argument function that, when invoked, passes its activity and title to
 * ActivityExtensions.showDialog along with a ShareActionLambda to run later, and returns Unit.
 */
package app.model2;

import android.app.Activity;

import extensions.ActivityExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenChooserLambda extends Lambda implements Function0 {

    public final Activity activity;
    public final String title;
    public final String message;
    public final String packageName;

    public OpenChooserLambda(Activity activity, String title, String message, String packageName) {
        super(0);
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke() {
        Activity activity2 = activity;
        String title2 = this.title;
        String str = message;
        String str2 = packageName;
        // message becomes the ShareActionLambda's title and packageName its text, so the resulting
        // ShareInfo carries them in that order.
        ActivityExtensions.showDialog(activity2, title2, new ShareActionLambda(activity2, str, str2));
        return kotlin.Unit.INSTANCE;
    }
}
