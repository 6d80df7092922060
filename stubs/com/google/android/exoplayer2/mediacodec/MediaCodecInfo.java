// Stand-in for ExoPlayer's com.google.android.exoplayer2.mediacodec.MediaCodecInfo (ExoPlayer is
// not served): the codec's name.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecInfo {
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
