// Stand-in for ExoPlayer's com.google.android.exoplayer2.metadata.id3.Id3Decoder (ExoPlayer is not
// served): only its frame predicate.
package com.google.android.exoplayer2.metadata.id3;

public final class Id3Decoder {
    public static final FramePredicate NO_FRAMES_PREDICATE = (majorVersion, id0, id1, id2, id3) -> false;

    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
