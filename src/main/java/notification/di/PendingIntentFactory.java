/*
 * Makes a PendingIntent for a given scan type and NotifyMode.
 */
package notification.di;

import android.app.PendingIntent;

import app.model2.ScanType;

public interface PendingIntentFactory {
    PendingIntent createIntent(ScanType scanType, NotifyMode mode);
}
