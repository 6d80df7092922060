// Stand-in for an unidentified ExoPlayer UI class under R8's name (StyledPlayerView or PlayerView;
// ExoPlayer is not served): p0 is a static int the app reads, n() the call it makes, which does
// nothing here.
package com.google.android.exoplayer2.ui;

public class c_2 {
    public static int p0;

    public void n() {
    }
}
