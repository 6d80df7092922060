// Stand-in for the Trustlook cloud-scan SDK's helpers (the SDK is not served).
package util;

public final class Utils {
    private Utils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    // First index of needle in haystack, or -1.
    public static int indexOf(byte[] haystack, byte[] needle) {
        if (needle.length == 0) {
            return 0;
        }
        outer:
        for (int i = 0; i + needle.length <= haystack.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
