// Stand-in for an unidentified ExoPlayer class under R8's name (ExoPlayer is not served): a static
// int that the merged callbacks read.
package x4;

public final class l_2 {
    public static int a;

    private l_2() {
    }
}
