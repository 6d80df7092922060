// Stand-in for an ExoPlayer extractor under R8's name (probably the FLAC one, not verified;
// ExoPlayer is not served): only the type.
package z4;

import com.google.android.exoplayer2.extractor.Extractor;

public final class b_2 implements Extractor {
}
