// Stand-in for ExoPlayer's com.google.android.exoplayer2.extractor.Extractor (ExoPlayer is not
// served): only the type, which the app's merged callback class hands back.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
