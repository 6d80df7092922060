// Stand-in for ExoPlayer's ExoPlayerImpl under R8's name (ExoPlayer is not served, and the real
// field is private): C is its current media metadata.
package r4;

import com.google.android.exoplayer2.MediaMetadata;

public class x_2 {
    public MediaMetadata C;
}
