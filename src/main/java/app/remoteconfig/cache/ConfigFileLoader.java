/*
 * Callable that reads the store's whole file, decodes it as UTF-8 JSON and builds an
 * ApiKeyProvider from it. ConfigCache.getOrFetch runs it on its executor.
 */
package app.remoteconfig.cache;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFileLoader implements Callable {
    public final ConfigStore store;

    public ConfigFileLoader(ConfigStore configStore) {
        this.store = configStore;
    }

    @Override
    public final Object call() throws IOException {
        ConfigStore configStore = this.store;
        // Locks the store, so this read cannot overlap other code that synchronizes on the same
        // store.
        synchronized (configStore) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = configStore.context.openFileInput(configStore.fileName);
                // The stream's available() count is used as the buffer size for a single read.
                int available = fileInputStream.available();
                byte[] bytes = new byte[available];
                fileInputStream.read(bytes, 0, available);
                return ApiKeyProvider.parse(new JSONObject(new String(bytes, "UTF-8")));
            } catch (JSONException | FileNotFoundException e) {
                // A missing or malformed file yields no stored config.
                return null;
            } finally {
                // Closing happens in finally, so a failed read or parse still releases the file.
                // Other IOExceptions propagate and fail the task, which getOrFetch then retries on
                // its next call.
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            }
        }
    }
}
