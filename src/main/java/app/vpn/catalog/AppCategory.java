/*
 * Maps each of the four category kinds to a display-name and icon resource pair, and lets the kind
 * travel in an Android Parcel. Callers pass an AppCategoryType to FACTORY.create to get an
 * AppCategory. The enum writes itself to a parcel by constant name, and its CREATOR reads that
 * name back.
 */
package app.vpn.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

import fast.safe.guard.vpn.R;

import util.KtHelpers;

public final class AppCategory {

    /**
     * Shared stateless factory; create builds a new AppCategory on every call rather than caching
     * one per kind.
     */
    public static final AppCategoryFactory FACTORY = new AppCategoryFactory();

    public final AppCategoryType type;
    public final int nameResId;
    public final int iconResId;

    public AppCategory(AppCategoryType appCategoryType, int nameResId, int iconResId) {
        KtHelpers.checkNotNullParameter(appCategoryType, "id");
        this.type = appCategoryType;
        this.nameResId = nameResId;
        this.iconResId = iconResId;
    }

    public static final class AppCategoryFactory {
        public final AppCategory create(AppCategoryType appCategoryType) {
            AppCategory appCategory;
            KtHelpers.checkNotNullParameter(appCategoryType, "id");
            // Dispatch is by ordinal, so the branches depend on the declaration order of
            // AppCategoryType: 0 social networks, 1 browsing, 2 gaming, 3 erotic. Reordering the
            // constants would pair kinds with the wrong string and icon.
            int ordinal = appCategoryType.ordinal();
            if (ordinal == 0) {
                appCategory = new AppCategory(appCategoryType, R.string.social_networks, R.drawable.ic_social_networks);
            } else if (ordinal != 1) {
                if (ordinal == 2) {
                    appCategory = new AppCategory(appCategoryType, R.string.gaming, R.drawable.ic_gaming);
                } else if (ordinal == 3) {
                    appCategory = new AppCategory(appCategoryType, R.string.erotic, R.drawable.ic_erotic);
                } else {
                    // Reached only by an ordinal above 3, which needs a constant added to
                    // AppCategoryType without a matching branch here.
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                appCategory = new AppCategory(appCategoryType, R.string.browsing, R.drawable.ic_browsing);
            }
            return appCategory;
        }
    }

    public enum AppCategoryType implements Parcelable {
        SOCIAL_NETWORKS,
        BROWSING,
        GAMING,
        EROTIC;

        public static final Parcelable.Creator<AppCategoryType> CREATOR = new AppCategoryTypeCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            KtHelpers.checkNotNullParameter(parcel, "out");
            // Stored by name rather than ordinal, so a parcel still reads back correctly after
            // constants are reordered, but not after one is renamed.
            parcel.writeString(name());
        }

        public static final class AppCategoryTypeCreator implements Parcelable.Creator<AppCategoryType> {
            @Override
            public final AppCategoryType createFromParcel(Parcel parcel) {
                KtHelpers.checkNotNullParameter(parcel, "parcel");
                // Enum.valueOf throws IllegalArgumentException when the string matches no
                // constant, and NullPointerException when readString returns null.
                return AppCategoryType.valueOf(parcel.readString());
            }

            @Override
            public final AppCategoryType[] newArray(int size) {
                return new AppCategoryType[size];
            }
        }
    }
}
