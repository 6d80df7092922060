/*
 * Removal contract for junk entries, identified by a list of ids.
 */
package app.junk.memory;

import java.util.List;

public interface JunkRemover {
    void remove(List ids);
}
