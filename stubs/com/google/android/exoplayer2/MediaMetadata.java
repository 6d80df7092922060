// Stand-in for ExoPlayer's com.google.android.exoplayer2.MediaMetadata (ExoPlayer is not served):
// only the type.
package com.google.android.exoplayer2;

public final class MediaMetadata {
}
