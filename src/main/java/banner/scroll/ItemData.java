/*
 * Immutable value holding four resource ids for one feature row: an image plus top, middle and
 * bottom texts, with equality and hashing over all four ids.
 */
package banner.scroll;

public final class ItemData {
    public final int resIdBottomText;
    public final int resIdImage;
    public final int resIdMiddleText;
    public final int resIdTopText;

    @Override
    public final String toString() {
        return "ItemData(resIdImage=" + this.resIdImage + ", resIdTopText=" + this.resIdTopText + ", resIdMiddleText=" + this.resIdMiddleText + ", resIdBottomText=" + this.resIdBottomText + ')';
    }

    /**
     * Arguments come in image, top, middle, bottom order, which differs from the field declaration
     * order; ScrollAdapter's constructor passes them in this order.
     */
    public ItemData(int i, int i2, int i3, int i4) {
        this.resIdImage = i;
        this.resIdTopText = i2;
        this.resIdMiddleText = i3;
        this.resIdBottomText = i4;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash in image, top, middle, bottom order, and int overflow
        // simply wraps; ids 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.resIdImage * 31) + this.resIdTopText) * 31) + this.resIdMiddleText) * 31) + this.resIdBottomText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemData)) {
            return false;
        }
        ItemData itemData = (ItemData) obj;
        if (this.resIdImage != itemData.resIdImage) {
            return false;
        }
        if (this.resIdTopText != itemData.resIdTopText) {
            return false;
        }
        if (this.resIdMiddleText != itemData.resIdMiddleText) {
            return false;
        }
        if (this.resIdBottomText != itemData.resIdBottomText) {
            return false;
        }
        return true;
    }
}
