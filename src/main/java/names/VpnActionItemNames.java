package names;

import java.util.Locale;

import app.vpn.catalog.AppCategory;

/**
 * Analytics names of the VPN use-case categories: the category in lower case, e.g. "gaming".
 */
public final class VpnActionItemNames {
    private VpnActionItemNames() {
    }

    public static String categoryName(AppCategory.AppCategoryType type) {
        return type.name().toLowerCase(Locale.US);
    }
}
