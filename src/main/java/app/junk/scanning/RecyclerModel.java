/*
 * Holds one row of the junk list: the feature it belongs to, the app it shows (read only by app
 * rows), and whether the row is the feature's header, with value equality and hashing over all
 * three fields.
 */
package app.junk.scanning;

import app.di.factories.AppModel;
import app.di.factories.CleanItem;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerModel {
    public final CleanItem feature;
    public final AppModel appModel;
    public final boolean isFeatureHeader;

    public RecyclerModel(CleanItem feature, AppModel appModel, boolean isFeatureHeader) {
        this.feature = feature;
        this.appModel = appModel;
        this.isFeatureHeader = isFeatureHeader;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RecyclerModel)) {
            return false;
        } else {
            RecyclerModel it = (RecyclerModel) obj;

            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
            // appModel matches only another null.
            if (!Intrinsics.areEqual(this.feature, it.feature)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appModel, it.appModel)) {
                return false;
            } else {
                return this.isFeatureHeader == it.isFeatureHeader;
            }
        }
    }

    @Override
    public int hashCode() {
        // feature must be non-null or hashCode throws NullPointerException, while a null appModel
        // adds 0. Example: a feature hash of 5, no app and a header row give (5 * 31 + 0) * 31 + 1
        // = 4806.
        int result = this.feature.hashCode() * 31;
        result = (result + (this.appModel == null ? 0 : this.appModel.hashCode())) * 31;
        return result + (this.isFeatureHeader ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RecyclerModel(feature=" + this.feature + ", appModel=" + this.appModel + ", isFeatureHeader=" + this.isFeatureHeader + ')';
    }

    // The scan renderers' names for the row's app or file.
    public AppModel getItem() {
        return appModel;
    }

    public AppModel getFile() {
        return appModel;
    }
}
