package app.reporting;

/**
 * An entry that CacheApi.lookup returns.
 */
public interface CacheEntry {
}
