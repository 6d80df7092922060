/*
 * Base for billing back ends: only restore must be implemented, while the other methods give inert
 * defaults that subclasses may override.
 */
package billing3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public abstract class BillingController {

    public abstract void restore(String str);

    /**
     * Each call builds a new LiveData holding false, so separate callers share no state.
     */
    public LiveData<Boolean> subscriptionState() {
        return new MutableLiveData<>(Boolean.FALSE);
    }

    public String findProduct(String str) {
        return null;
    }

    public List<String> getProductIds(String str) {
        return null;
    }

    public void refresh() {
    }
}
