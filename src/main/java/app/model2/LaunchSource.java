/*
 * Enum of app launch origins that travels through Android Parcels as its constant name.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import w4.a0_2;

public enum LaunchSource implements Parcelable {
    DEFAULT, OPEN_BY_PUSH, OPEN_BY_SHORTCUT;

    public static final Parcelable.Creator<LaunchSource> CREATOR = new ParcelCreator();

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flag) {
        a0_2.r(out, "out");
        out.writeString(name());
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            a0_2.r(parcel, "parcel");
            // Enum.valueOf throws IllegalArgumentException for a name with no matching constant
            // and NullPointerException if the parcel yields null.
            return LaunchSource.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new LaunchSource[i];
        }
    }
}
