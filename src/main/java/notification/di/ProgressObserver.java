package notification.di;

/**
 * Receives progress updates; NotificationModuleDefinition binds this interface to
 * AppNotificationManagerImpl.
 */
public interface ProgressObserver extends androidx.lifecycle.e_2 {
    void onProgressChanged(int value);
}
