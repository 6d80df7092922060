package notification.di;

/**
 * Receives progress updates; NotificationModuleDefinition binds this interface to
 * AppNotificationManagerImpl.
 */
public interface ProgressObserver extends androidx.lifecycle.DefaultLifecycleObserver {
    void onProgressChanged(int value);
}
