// Stand-in for ExoPlayer's com.google.android.exoplayer2.util.FlagSet (ExoPlayer is not served):
// only the type.
package com.google.android.exoplayer2.util;

public final class FlagSet {
}
