// Stand-in for Amplitude's com.amplitude.api.Identify (R8 name v3.s, kept as the code names it): a(key,
// value) is set, collected under "$set" in the operations object a.
package v3;

import org.json.JSONException;
import org.json.JSONObject;

public final class s_2 {
    public final JSONObject a = new JSONObject();

    public s_2 a(String property, Object value) {
        try {
            JSONObject set = a.optJSONObject("$set");
            if (set == null) {
                set = new JSONObject();
                a.put("$set", set);
            }
            set.put(property, value);
        } catch (JSONException e) {
            e.toString();
        }
        return this;
    }
}
