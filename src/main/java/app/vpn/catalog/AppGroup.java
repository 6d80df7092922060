/*
 * Holds one group of apps and sites: its category, title and icon resources, a list of resource
 * references and a list of entries. Each entry is either an AppEntry, tied to a package name, or a
 * UrlEntry, which carries an optional label for opening it. The abstract AppGroupEntry gives both
 * kinds the same five getters, so callers can read either kind without knowing which it is. All
 * fields are final, and the constructors store their arguments as given.
 */
package app.vpn.catalog;

import java.util.List;

import util.KtHelpers;

public final class AppGroup {

    public final AppCategory category;
    public final int titleResId;
    public final int iconResId;
    /**
     * Both lists are stored as passed in and are not copied, so later changes the caller makes to
     * them show up here.
     */
    public final List<ResourceRef> apps;
    public final List<AppGroupEntry> entries;

    public static final class ResourceRef {
        public final int resId;

        public ResourceRef(int resId) {
            this.resId = resId;
        }
    }

    /**
     * Entries compare by value. Each subclass's equals requires the other object to be the same
     * subclass, so an AppEntry never equals a UrlEntry, even when the shared fields match.
     */
    public static abstract class AppGroupEntry {

        public static final class AppEntry extends AppGroupEntry {

            public final String name;
            public final String deepLink;
            public final int logoResId;
            public final String analyticsName;
            public final String packageName;

            public AppEntry(String name, String deepLink, int logoResId, String analyticsName, String packageName) {
                this.name = name;
                this.deepLink = deepLink;
                this.logoResId = logoResId;
                this.analyticsName = analyticsName;
                this.packageName = packageName;
            }

            @Override
            public final String getName() {
                return this.name;
            }

            @Override
            public final String getDeepLink() {
                return this.deepLink;
            }

            @Override
            public final int getLogoResId() {
                return this.logoResId;
            }

            @Override
            public final String getAnalyticsName() {
                return this.analyticsName;
            }

            @Override
            public final String getOpenLabel() {
                // App entries always return null here. A UrlEntry may also return null, since its
                // label is optional, so null alone does not tell the two kinds apart.
                return null;
            }

            @Override
            public int hashCode() {
                // Folds the five fields with the multiplier 31. With field hashes a to e, the
                // result is (((a*31+b)*31+c)*31+d)*31+e, where c is logoResId itself. Each string
                // field is hashed directly, with no null check.
                return (((((((this.name.hashCode() * 31) + this.deepLink.hashCode()) * 31) + this.logoResId) * 31) + this.analyticsName.hashCode()) * 31) + this.packageName.hashCode();
            }

            @Override
            public String toString() {
                // Labels the package field appPackageName rather than packageName.
                return "App(name=" + this.name + ", deepLink=" + this.deepLink + ", logoResId=" + this.logoResId + ", analyticsName=" + this.analyticsName + ", appPackageName=" + this.packageName + ')';
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AppEntry)) {
                    return false;
                }
                AppEntry appEntry = (AppEntry) obj;
                // Equal only when all five fields match, the strings through KtHelpers.areEqual
                // and the logo id by value. These are the same fields hashCode uses, so equal
                // entries share a hash.
                if (!KtHelpers.areEqual(this.name, appEntry.name) || !KtHelpers.areEqual(this.deepLink, appEntry.deepLink) || this.logoResId != appEntry.logoResId || !KtHelpers.areEqual(this.analyticsName, appEntry.analyticsName) || !KtHelpers.areEqual(this.packageName, appEntry.packageName)) {
                    return false;
                }
                return true;
            }
        }

        public static final class UrlEntry extends AppGroupEntry {

            public final String name;
            public final String openLabel;
            public final String deepLink;
            public final int logoResId;
            public final String analyticsName;

            public UrlEntry(String name, String openLabel, String deepLink, int logoResId, String analyticsName) {
                this.name = name;
                this.openLabel = openLabel;
                this.deepLink = deepLink;
                this.logoResId = logoResId;
                this.analyticsName = analyticsName;
            }

            @Override
            public final String getName() {
                return this.name;
            }

            @Override
            public final String getDeepLink() {
                return this.deepLink;
            }

            @Override
            public final int getLogoResId() {
                return this.logoResId;
            }

            @Override
            public final String getAnalyticsName() {
                return this.analyticsName;
            }

            @Override
            public final String getOpenLabel() {
                return this.openLabel;
            }

            @Override
            public int hashCode() {
                // openLabel is the one field hashed with a null check; a null label contributes 0
                // to the fold.
                String str = this.openLabel;
                int i = 0;
                if (str != null) {
                    i = str.hashCode();
                }
                // Same 31-based fold as AppEntry, taken in the order name, openLabel, deepLink,
                // logoResId, analyticsName.
                return (((((((this.name.hashCode() * 31) + i) * 31) + this.deepLink.hashCode()) * 31) + this.logoResId) * 31) + this.analyticsName.hashCode();
            }

            @Override
            public String toString() {
                return "Url(name=" + this.name + ", openLabel=" + this.openLabel + ", deepLink=" + this.deepLink + ", logoResId=" + this.logoResId + ", analyticsName=" + this.analyticsName + ')';
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UrlEntry)) {
                    return false;
                }
                UrlEntry urlEntry = (UrlEntry) obj;
                // openLabel is part of the comparison, so two URL entries that differ only in
                // label are unequal.
                if (!KtHelpers.areEqual(this.name, urlEntry.name) || !KtHelpers.areEqual(this.openLabel, urlEntry.openLabel) || !KtHelpers.areEqual(this.deepLink, urlEntry.deepLink) || this.logoResId != urlEntry.logoResId || !KtHelpers.areEqual(this.analyticsName, urlEntry.analyticsName)) {
                    return false;
                }
                return true;
            }
        }

        public abstract String getAnalyticsName();

        public abstract String getDeepLink();

        public abstract int getLogoResId();

        public abstract String getName();

        public abstract String getOpenLabel();
    }

    public AppGroup(AppCategory appCategory, int titleResId, int iconResId, List<ResourceRef> apps, List<? extends AppGroupEntry> entries) {
        this.category = appCategory;
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.apps = apps;
        // Unchecked cast from List<? extends AppGroupEntry>: the same list object is kept and
        // viewed as List<AppGroupEntry>.
        this.entries = (List<AppGroupEntry>) entries;
    }
}
