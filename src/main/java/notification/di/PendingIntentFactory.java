package notification.di;

import android.app.PendingIntent;

import app.model2.ScanType;

/**
 * The three notifier factories resolve this to build intents for each ScanType and NotifyMode.
 */
public interface PendingIntentFactory {
    PendingIntent create(ScanType scanType, NotifyMode mode);
}
