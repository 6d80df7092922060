package androidx.activity;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import com.google.firebase.components.ComponentContainer;
import components.InstanceFactory;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import functions.Mapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;

import plugins.Plugin;

import records.Record;
import records.RecordStore;

/**
 * The primary and secondary instances are shared; the class holds no state.
 */
public final class n_2 implements Mapper, InstanceFactory {
    public static final n_2 primary = new n_2();
    public static final n_2 secondary = new n_2();

    /**
     * defaultVal is unboxed, so it must be non-null.
     */
    public static Boolean getBooleanPref(Boolean defaultVal, SharedPreferences prefs, String key) {
        return prefs.getBoolean(key, defaultVal);
    }

    /**
     * size only sets the initial capacity; longer text still fits.
     */
    public static String buildSized(int size, String a, int b) {
        return new StringBuilder(size).append(a).append(b).toString();
    }

    public static String concatWithInt(String a, int input, String b) {
        return a + input + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String appendIntAndString(StringBuilder sb, int value, String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static StringBuilder newBuilderOf5(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Copies src first, so later changes to src do not appear. The copy is shallow.
     */
    public static Map unmodifiableCopy(HashMap src) {
        return Collections.unmodifiableMap(new HashMap(src));
    }

    /**
     * Returns 1 to 4 unchanged; any other value throws a NullPointerException.
     */
    public static int validateFirstEnum(int kind) {
        if (kind == 1) {
            return 1;
        } else if (kind == 2) {
            return 2;
        } else if (kind == 3) {
            return 3;
        } else if (kind == 4) {
            return 4;
        } else {
            throw null;
        }
    }

    /**
     * Returns 1 to 5 unchanged; any other value throws a NullPointerException.
     */
    public static int validateSecondEnum(int kind) {
        if (kind == 1) {
            return 1;
        } else if (kind == 2) {
            return 2;
        } else if (kind == 3) {
            return 3;
        } else if (kind == 4) {
            return 4;
        } else if (kind == 5) {
            return 5;
        } else {
            throw null;
        }
    }

    /**
     * Example: hash 10, offset 3, multiplier 2 gives 26. Int overflow wraps.
     */
    public static int hashListScaled(List items, int offset, int multipliener) {
        return (items.hashCode() + offset) * multipliener;
    }

    /**
     * Any failure while building the plugin list is rethrown as ServiceConfigurationError, as
     * ServiceLoader does.
     */
    public static Iterator loadFirstServices() {
        try {
            return Arrays.asList(new Plugin[] { new AndroidExceptionPreHandler() }).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    public static Iterator loadSecondServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[] { new AndroidDispatcherFactory() }).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    /**
     * Same mapping as countNameAlt; values outside 1 to 3 return the string "null".
     */
    public static String countName(int count) {
        if (count == 1) {
            return "ONE";
        } else if (count == 2) {
            return "TWO";
        } else {
            return count == 3 ? "THREE" : "null";
        }
    }

    public static String sideName(int side) {
        if (side == 1) {
            return "RIGHT";
        } else {
            return side == 2 ? "LEFT" : "null";
        }
    }

    public static String statusName(int status) {
        if (status == 1) {
            return "OK";
        } else {
            return status == 2 ? "BAD_CONFIG" : "null";
        }
    }

    public static String countNameAlt(int count) {
        if (count == 1) {
            return "ONE";
        } else if (count == 2) {
            return "TWO";
        } else {
            return count == 3 ? "THREE" : "null";
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        return RemoteConfigRegistrar.a(container);
    }

    @Override
    public Object apply(Object obj) {
        Record record = (Record) obj;
        // static read forces class initialization
        int flags = RecordStore.flags;
        // The record is returned unchanged.
        return record;
    }
}
