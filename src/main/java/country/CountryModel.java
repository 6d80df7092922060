/*
 * Value object for one country row: a code string, name and flag resource ids, and a mutable
 * selected flag that is changed in place. equals, hashCode and toString cover all four fields, so
 * the selected flag takes part in equality.
 */
package country;

import kotlin.jvm.internal.Intrinsics;

public final class CountryModel {
    public final String countryCode;
    public final int nameRes;
    public final int flagRes;
    /**
     * The only non-final field; because equals and hashCode include it, toggling it changes the
     * hash, so a model used as a key in a hash-based set or map is not found after the change.
     */
    public boolean selected;

    public CountryModel(String countryCode, int nameRes, int flagRes, boolean selected) {
        super();
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.countryCode = countryCode;
        this.nameRes = nameRes;
        this.flagRes = flagRes;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof CountryModel)) {
                return false;
            }

            CountryModel other = (CountryModel) o;
            if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
                return false;
            }

            if (this.nameRes != other.nameRes) {
                return false;
            }

            if (this.flagRes != other.flagRes) {
                return false;
            }

            if (this.selected != other.selected) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31; e.g. code hash 10, nameRes 1, flagRes 2
        // give ((10*31+1)*31+2)*31 = 298933, and the return adds 1 when selected.
        int result = ((this.countryCode.hashCode() * 31 + nameRes) * 31
                + flagRes) * 31;
        boolean selectedValue = this.selected;
        if (this.selected) {
            selectedValue = true;
        }

        return result + (selectedValue ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CountryModel(countryCode=");
        builder.append(this.countryCode);
        // The text form labels nameRes and flagRes as countryNameRes and countryFlagRes.
        builder.append(", countryNameRes=");
        builder.append(this.nameRes);
        builder.append(", countryFlagRes=");
        builder.append(this.flagRes);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(')');
        return builder.toString();
    }
}
