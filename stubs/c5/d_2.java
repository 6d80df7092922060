// Stand-in for an ExoPlayer extractor under R8's name (probably the fragmented MP4 one, not
// verified; ExoPlayer is not served): only the type.
package c5;

import com.google.android.exoplayer2.extractor.Extractor;

public final class d_2 implements Extractor {
}
