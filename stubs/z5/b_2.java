// Stand-in for an unidentified ExoPlayer class under R8's name (ExoPlayer is not served): only the
// type, which a merged predicate rejects.
package z5;

public final class b_2 {
}
