/*
 * Holds one shared, fixed set of two lowercase code strings.
 */
package app.analytics2;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class RegionCodes {
    public static final Set<String> codes = SetsKt.setOf(new String[]{"ir", "in"});
}
