// Stand-in for ExoPlayer's com.google.android.exoplayer2.util.ListenerSet (ExoPlayer is not
// served): only its two callback interfaces.
package com.google.android.exoplayer2.util;

public final class ListenerSet<T> {
    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }
}
