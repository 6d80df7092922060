/*
 * Stores heartbeat dates per user agent in a private preferences file and keeps a running total
 * under fire-count. storeHeartBeat adds the UTC date under the agent and, once the total passes
 * the limit, drops the earliest date across all agents. shouldRecord and recordUsedDate gate the
 * daily code through the single date under fire-global. getAllHeartBeats reads the set-valued keys
 * back with sorted dates, and deleteAllHeartBeats clears them and resets the count while leaving
 * fire-global. Every public method is synchronized on the instance.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Heartbeats in the "FirebaseHeartBeat" + component name preferences: each user agent maps to the
 * set of UTC dates ("yyyy-MM-dd") it was seen on, at most 30 dates in all, the oldest dropped
 * first. "fire-global" keeps the date the last heartbeat code was recorded.
 */
public final class HeartBeatStorage {

    private static final String GLOBAL = "fire-global";
    private static final String COUNT = "fire-count";
    private static final int LIMIT = 30;

    public final SharedPreferences preferences;

    public HeartBeatStorage(Context context, String componentName) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + componentName, Context.MODE_PRIVATE);
    }

    /**
     * A new formatter per call, pinned to UTC and a fixed locale, so one instant gives the same
     * ASCII date on any device; yyyy-MM-dd also sorts as text in date order, which
     * removeOldestDate and getAllHeartBeats rely on.
     */
    public synchronized String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** True unless a heartbeat code was already recorded on the same UTC date. */
    public synchronized boolean shouldRecord(long millis) {
        return !formatDate(millis).equals(preferences.getString(GLOBAL, ""));
    }

    public synchronized void recordUsedDate(String date) {
        preferences.edit().putString(GLOBAL, date).commit();
    }

    public synchronized void storeHeartBeat(long millis, String userAgent) {
        String date = formatDate(millis);
        // Copied before adding, because the set returned by getStringSet must not be modified in
        // place.
        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, new HashSet<String>()));
        // A date already stored for this agent changes nothing, count included.
        if (!dates.add(date)) {
            return;
        }
        long count = preferences.getLong(COUNT, 0) + 1;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(userAgent, dates);
        // Example: a stored count of 30 plus this new date gives 31, so the oldest date goes and
        // the count stays 30.
        if (count > LIMIT) {
            removeOldestDate(editor, userAgent, dates);
            count = LIMIT;
        }
        editor.putLong(COUNT, count).commit();
    }

    // Drops the earliest stored date; dates of userAgent are read from pending, the others from
    // preferences.
    private void removeOldestDate(SharedPreferences.Editor editor, String userAgent, Set<String> pending) {
        String oldestAgent = null;
        String oldestDate = null;
        // Only set-valued keys are agents, so fire-global (a string) and fire-count (a long) are
        // skipped; the current agent is skipped too because its stored set lacks the new date.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (!(entry.getValue() instanceof Set) || entry.getKey().equals(userAgent)) {
                continue;
            }
            for (Object value : (Set<?>) entry.getValue()) {
                if (oldestDate == null || value.toString().compareTo(oldestDate) < 0) {
                    oldestAgent = entry.getKey();
                    oldestDate = value.toString();
                }
            }
        }
        // pending holds at least the date just added, so oldestAgent is set by the end of this
        // loop; with strict less-than, a tie goes to the agent found first, and the current agent
        // is checked last.
        for (String value : pending) {
            if (oldestDate == null || value.compareTo(oldestDate) < 0) {
                oldestAgent = userAgent;
                oldestDate = value;
            }
        }
        Set<String> dates = oldestAgent.equals(userAgent)
                ? pending : new HashSet<>(preferences.getStringSet(oldestAgent, new HashSet<String>()));
        dates.remove(oldestDate);
        // An agent left with no dates loses its key, so getAllHeartBeats no longer reports it.
        if (dates.isEmpty()) {
            editor.remove(oldestAgent);
        } else {
            editor.putStringSet(oldestAgent, dates);
        }
    }

    public synchronized List<HeartBeatInfo> getAllHeartBeats() {
        List<HeartBeatInfo> heartBeats = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                List<String> dates = new ArrayList<>();
                for (Object value : (Set<?>) entry.getValue()) {
                    dates.add(value.toString());
                }
                Collections.sort(dates);
                heartBeats.add(new HeartBeatResult(entry.getKey(), dates));
            }
        }
        return heartBeats;
    }

    public synchronized void deleteAllHeartBeats() {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                editor.remove(entry.getKey());
            }
        }
        editor.putLong(COUNT, 0).commit();
    }
}
