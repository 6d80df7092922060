// Stand-in for ExoPlayer's MediaCodecUtil under R8's name (ExoPlayer is not served, and the real
// class keeps these private): a is PROFILE_PATTERN, f the ScoreProvider.
package i5;

import java.util.regex.Pattern;

public final class p_2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private p_2() {
    }

    public interface f {
        int e(Object obj);
    }
}
