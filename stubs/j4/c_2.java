// Stand-in for datatransport's LogEventDropped under R8's name (see c4.b_2): a_2 is its Reason.
package j4;

public final class c_2 {
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
