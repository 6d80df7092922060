// Stand-in for ExoPlayer's com.google.android.exoplayer2.extractor.BinarySearchSeeker (ExoPlayer is
// not served): only its SeekTimestampConverter.
package com.google.android.exoplayer2.extractor;

public abstract class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
