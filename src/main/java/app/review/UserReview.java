/*
 * Immutable pair of two int resource ids, with equality, hashing and text form based on userName
 * and userReview only.
 */
package app.review;

public final class UserReview {
    public final int userName;
    public final int userReview;
    /** The same string resources under the names the review adapters read. */
    public final int nameRes;
    public final int reviewRes;

    /**
     * nameRes and reviewRes are set from the same arguments, so each pair always equals its
     * counterpart, and leaving them out of equals and hashCode loses nothing.
     */
    public UserReview(int userName, int userReview) {
        this.userName = userName;
        this.userReview = userReview;
        this.nameRes = userName;
        this.reviewRes = userReview;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof UserReview)) {
                return false;
            }

            UserReview other = (UserReview) o;
            if (this.userName != other.userName) {
                return false;
            } else {
                return this.userReview == other.userReview;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: userName 2 and userReview 5 give 2*31+5 = 67; int overflow simply wraps.
        return this.userName * 31 + this.userReview;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UserReview(userName=");
        builder.append(this.userName);
        builder.append(", userReview=");
        builder.append(this.userReview);
        builder.append(')');
        return builder.toString();
    }
}
