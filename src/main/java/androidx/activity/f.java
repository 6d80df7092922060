/*
 * Delivers a result that a contract produced at once to the registry callback bound to a request
 * code, or stores it under that key when no callback is attached.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.b_2;

import contract.ResultContract;

public final class f implements Runnable {
    public final ComponentActivity.b registry;
    public final int requestCode;
    public final ResultContract.ImmediateResult result;

    public f(ComponentActivity.b registry, int requestCode, ResultContract.ImmediateResult result) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override
    public final void run() {
        ActivityResultRegistry registry = this.registry;
        int requestCode = this.requestCode;
        Object value = this.result.value;
        // When b holds no key for the request code, the value is dropped.
        String key = (String) registry.b.get(requestCode);
        if (key != null) {
            ActivityResultRegistry.c_2 entry = (ActivityResultRegistry.c_2) registry.f.get(key);
            if (entry != null) {
                b_2 callback = entry.a;
                if (callback != null) {
                    // Removing the key from e gates delivery: the callback gets the value only if
                    // the key was there, and at most once per time it was added.
                    if (registry.e.remove(key)) {
                        callback.b(value);
                    }
                    return;
                }
            }
            // With no callback the value is put in g under the key, replacing any earlier one.
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}
