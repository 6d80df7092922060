// Stand-in for datatransport's Encoding under R8's name (transport-runtime's own classes keep the
// members these merged callbacks reach private): an encoding name.
package c4;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
