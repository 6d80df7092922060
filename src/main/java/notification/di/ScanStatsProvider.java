package notification.di;

import df.d_2;

/**
 * Size and count take a continuation and return Object. isEnabled returns directly.
 */
public interface ScanStatsProvider {
    Object getSizeBytes(d_2<? super Long> continuation);

    Object getCount(d_2<? super Integer> continuation);

    boolean isEnabled();
}
