package app.analytics2;

import collect.SetUtils;

import java.util.Set;

public final class RegionCodes {
    /**
     * Membership is case-sensitive, so only lowercase codes match.
     */
    public static final Set<String> codes = SetUtils.setOf(new String[]{"ir", "in"});
}
