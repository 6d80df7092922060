// Stand-in for an ExoPlayer extractor under R8's name (which one is not identified;
// ExoPlayer is not served): only the type.
package g5;

import com.google.android.exoplayer2.extractor.Extractor;

public final class a_2 implements Extractor {
}
