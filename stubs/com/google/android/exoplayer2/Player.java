// Stand-in for ExoPlayer's com.google.android.exoplayer2.Player (ExoPlayer is not served): only the
// listener callback the app calls.
package com.google.android.exoplayer2;

public interface Player {
    interface Listener {
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }
    }
}
