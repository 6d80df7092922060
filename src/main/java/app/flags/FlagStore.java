/*
 * Declares an enabled check plus reading and replacing a set of string keys.
 */
package app.flags;

import java.util.Set;

public interface FlagStore {
    boolean isEnabled();

    Set<String> getKeys();

    void setKeys(Set<String> registeredKeys);
}
