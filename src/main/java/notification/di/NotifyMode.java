/*
 * Lists four notification modes and lets them travel inside a Parcel by writing and reading each
 * constant's name rather than its ordinal.
 */
package notification.di;

import android.os.Parcel;
import android.os.Parcelable;

import w4.a0_2;

public enum NotifyMode implements Parcelable {
    DEFAULT_BY_FEATURE,
    REMIND_BY_FEATURE,
    NO_PERMISSIONS_BY_FEATURE,
    FOREGROUND_SERVICE;

    public static final Parcelable.Creator<NotifyMode> CREATOR = new NotifyModeCreator();

    NotifyMode() {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        a0_2.r(out, "out");
        out.writeString(name());
    }

    public static final class NotifyModeCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            a0_2.r(parcel, "parcel");
            // valueOf throws IllegalArgumentException when the read name matches no constant, for
            // example after a rename, and NullPointerException when the string read is null.
            return NotifyMode.valueOf(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Parcelable contract
            // expects.
            return new NotifyMode[size];
        }
    }
}
