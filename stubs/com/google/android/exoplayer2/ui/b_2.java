// Stand-in for an unidentified ExoPlayer UI class under R8's name (StyledPlayerControlView or
// PlayerControlView; ExoPlayer is not served): N is a static int the app reads, g(boolean) the
// call it makes, which does nothing here.
package com.google.android.exoplayer2.ui;

public class b_2 {
    public static int N;

    public void g(boolean value) {
    }
}
