/*
 * Immutable title-and-text pair with value equality, built by ShareActionLambda for sharing.
 */
package app.model2;

import w4.a0_2;

public final class ShareInfo {
    public final String text;
    public final String title;

    public final String toString() {
        StringBuilder d = android.support.v4.media.a_2.d("ShareInfo(title=");
        d.append(this.title);
        d.append(", text=");
        return androidx.activity.e_2.appendChar(d, this.text, ')');
    }

    /**
     * Both arguments go through a0_2.r with their names before being stored.
     */
    public ShareInfo(String title, String text) {
        a0_2.r(title, "title");
        a0_2.r(text, "text");
        this.title = title;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareInfo)) {
            return false;
        }
        ShareInfo shareInfo = (ShareInfo) obj;
        if (!a0_2.f(this.title, shareInfo.title)) {
            return false;
        }
        if (!a0_2.f(this.text, shareInfo.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines title then text as title*31 + text, matching the order equals checks; both
        // fields are dereferenced, so they must be non-null.
        return this.text.hashCode() + (this.title.hashCode() * 31);
    }
}
