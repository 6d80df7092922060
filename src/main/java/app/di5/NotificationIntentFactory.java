/*
 * Builds the PendingIntent that a notification opens. It deep-links through the nav_graph to
 * splashFragment, carrying the scan type and notify mode as arguments. A request code is derived
 * from those argument values and the destination id, so notifications with different arguments get
 * distinct PendingIntents. Its first intent is a copy with extra flags added.
 */
package app.di5;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import fast.safe.guard.vpn.R;

import androidx.navigation.NavDeepLinkBuilder;

import app.model2.ScanType;

import notification.di.NotifyMode;

import notification.di.PendingIntentFactory;

import checks.NullChecks;

public final class NotificationIntentFactory implements PendingIntentFactory {
    public final Context context;

    public NotificationIntentFactory(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final PendingIntent createIntent(ScanType reason, NotifyMode mode) {
        Bundle bundle = new Bundle();
        // The argument names appFeature and reasonNotify are what the destination reads back. Both
        // values must be Parcelable, and null is allowed.
        bundle.putParcelable("appFeature", reason);
        bundle.putParcelable("reasonNotify", mode);
        NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(this.context);
        deepLinkBuilder.setGraph(R.navigation.nav_graph);
        deepLinkBuilder.setDestination(R.id.splashFragment);
        deepLinkBuilder.setArguments(bundle);
        // The request code is derived from the arguments and destinations so that different deep links get different PendingIntents
        BaseBundle arguments = bundle;
        int requestCode;
        if (arguments != null) {
            requestCode = 0;
            for (String key : arguments.keySet()) {
                Object value = arguments.get(key);
                // This is a 31-based rolling hash over the argument values, where a null value
                // counts as 0 and overflow simply wraps. For example, with reason and mode both
                // null, the loop leaves requestCode at 0, and the next step makes it equal to the
                // splashFragment id.
                requestCode = requestCode * 31 + (value != null ? value.hashCode() : 0);
            }
        } else {
            requestCode = 0;
        }
        // The link has one destination, splashFragment, with no arguments of its own.
        requestCode = requestCode * 31 + R.id.splashFragment;
        TaskStackBuilder intentStack = deepLinkBuilder.createTaskStackBuilder();
        // An empty stack would leave no intent to wrap, and intents[0] below would fail, so the
        // empty case is rejected with a clear message.
        if (intentStack.getIntentCount() == 0) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] intents = intentStack.getIntents();
        // The first intent is copied before its flags change, so the Intent held by the
        // TaskStackBuilder is not modified.
        intents[0] = new Intent(intents[0]).addFlags(268484608);
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent intent = PendingIntent.getActivities(this.context, requestCode, intents, 201326592, null);
        NullChecks.checkNotNull(intent);
        return intent;
    }
}
