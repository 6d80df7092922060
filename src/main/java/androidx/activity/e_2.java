/*
 * Groups static helpers with no shared state: building a billing result, reading preferences,
 * building debug strings, looking up a Paint join, linear scaling and three int-to-name lookups.
 * Each method stands alone and can be called in any order.
 */
package androidx.activity;

import android.content.SharedPreferences;
import android.graphics.Paint;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;

public final class e_2 {
    /**
     * (from - to) * fraction + offset: with offset = to, a linear blend that gives from at 1 and
     * to at 0 (the fan rings' stroke width and alpha).
     */
    public static float b(float from, float to, float fraction, float offset) {
        return (from - to) * fraction + offset;
    }

    /**
     * A fresh builder is made on each call, with the response code and debug message set on it.
     */
    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    /**
     * defaultVal is unboxed for getLong, so a null default throws NullPointerException; the result
     * is boxed again.
     */
    public static Long getLongPref(Long defaultVal, SharedPreferences prefs, String key) {
        return prefs.getLong(key, defaultVal);
    }

    /**
     * Appends to the caller's builder and returns all of its text, including whatever it held
     * before.
     */
    public static String appendRecyclerText(RecyclerView recycler, StringBuilder sb) {
        sb.append(" " + recycler + ", adapter:" + recycler.getAdapter() + ", layout:" + recycler.getLayoutManager() + ", context:" + recycler.getContext());
        return sb.toString();
    }

    public static String concatWithFragment(String prefix, Fragment frag, String suffix) {
        return prefix + frag + suffix;
    }

    // The same under the name the VPN offer's toString calls it by.
    public static String g(StringBuilder sb, String text, char ch) {
        return appendChar(sb, text, ch);
    }

    public static String appendChar(StringBuilder sb, String text, char ch) {
        sb.append(text);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static StringBuilder newBuilderOf3(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Codes are 1-based: 1 MITER, 2 ROUND, 3 BEVEL, any other nonzero value null, and 0 throws a
     * NullPointerException through throw null.
     */
    public static final Paint.Join toPaintJoin(int input) {
        if (input == 0) {
            throw null;
        }
        int index = input - 1;
        if (index != 0) {
            if (index != 1) {
                return index != 2 ? null : Paint.Join.BEVEL;
            } else {
                return Paint.Join.ROUND;
            }
        } else {
            return Paint.Join.MITER;
        }
    }

    /**
     * Example: v = 5, in0 = 1, scale = 2, offset = 3 gives 4 * 2 + 3 = 11.
     */
    public static float lerpScale(float v, float in0, float scale, float offset) {
        return (v - in0) * scale + offset;
    }

    /**
     * Like the other name lookups here, an unknown code returns the four-letter string "null", not
     * a null reference.
     */
    public static String justificationName(int input) {
        if (input == 1) {
            return "DEFAULT";
        } else if (input == 2) {
            return "JUSTIFICATION";
        } else {
            return input == 3 ? "SETTINGS" : "null";
        }
    }

    public static String layerTypeName(int typeId) {
        if (typeId == 1) {
            return "PRE_COMP";
        } else if (typeId == 2) {
            return "SOLID";
        } else if (typeId == 3) {
            return "IMAGE";
        } else if (typeId == 4) {
            return "NULL";
        } else if (typeId == 5) {
            return "SHAPE";
        } else if (typeId == 6) {
            return "TEXT";
        } else if (typeId == 7) {
            return "UNKNOWN";
        } else {
            return "null";
        }
    }

    public static String riskLevelName(int level) {
        if (level == 1) {
            return "SAFE";
        } else if (level == 2) {
            return "RISK";
        } else {
            return level == 3 ? "DANGER" : "null";
        }
    }
}
