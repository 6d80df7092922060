package notification.di;

/**
 * Receives progress updates; NotificationModuleDefinition binds this interface to
 * AppNotificationManagerImpl.
 */
public interface ProgressObserver extends androidx.lifecycle.DefaultLifecycleObserver {
    void onProgressChanged(int value);

    // The permission screen's name for the same cancel.
    default void onCountChanged(int value) {
        onProgressChanged(value);
    }
}
