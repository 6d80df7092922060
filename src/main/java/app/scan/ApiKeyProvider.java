/*
 * Reads the app's API key from its manifest metadata, and shifts the letters and digits of a fixed
 * string forward.
 */
package app.scan;


import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ApiKeyProvider {
    /**
     * Returns "" when the package lookup fails or the app has no metadata bundle, which makes
     * metaData null. If the bundle lacks the key, Bundle.getString returns null.
     */
    public static String readApiKey(Context context) {
        String ak = "";

        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            ak = ai.metaData.getString("com.trustlook.ApiKey");
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            e.getMessage();
        }

        return ak;
	}

	private static final int ALPHA_SHIFT = 2;
	private static final int DIGIT_SHIFT = 2;
	// Rotates each lowercase letter and digit forward by a fixed number of places
	public static String shiftAlphabetAndDigits() {
		String s = "11111111";
		s = s.toLowerCase();
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if ((ch >= 'a') && (ch <= 'z')) {
				ch += ALPHA_SHIFT;
				if (ch > 'z') {
					ch -= 26;
				}
			}
			if ((ch >= '0') && (ch <= '9')) {
				ch += DIGIT_SHIFT;
				if (ch > '9') {
					ch -= 10;
				}
			}
			result.append(ch);
		}
		return result.toString();
    }
}
