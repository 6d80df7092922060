/*
 * Success continuation that runs after the cache write step. Under the cache's lock, it replaces
 * ConfigCache.lastFetch with a completed task holding the new config, then passes the same config
 * on as its result.
 */
package app.remoteconfig.cache;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Objects;

public final class ConfigUpdateContinuation implements SuccessContinuation {
    public final ConfigCache cache;
    public final boolean updateCache;
    public final ApiKeyProvider config;

    @Override
    public final Task then(Object o) {
        ConfigCache configCache = this.cache;
        // The only constructor sets this to true, so the replacement always happens.
        boolean update = this.updateCache;
        ApiKeyProvider newConfig = this.config;
        // The previous step's result is not used.
        Void ignored = (Void) o;
        Objects.requireNonNull(configCache);
        if (update) {
            // Locks the cache, the same lock getOrFetch holds, so a caller never sees a half-done
            // swap.
            synchronized (configCache) {
                configCache.lastFetch = Tasks.forResult(newConfig);
            }
        }
        return Tasks.forResult(newConfig);
    }

    public ConfigUpdateContinuation(ConfigCache configCache, ApiKeyProvider configVal) {
        this.cache = configCache;
        // Always true, so every continuation built here updates the cache.
        this.updateCache = true;
        this.config = configVal;
    }
}
