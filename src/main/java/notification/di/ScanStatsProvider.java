package notification.di;

import kotlin.coroutines.Continuation;

/**
 * Size and count take a continuation and return Object. isEnabled returns directly.
 */
public interface ScanStatsProvider {
    Object getSizeBytes(Continuation<? super Long> continuation);

    Object getCount(Continuation<? super Integer> continuation);

    boolean isEnabled();
}
