// Stand-in for an unidentified library class under R8's name: a_3 is a predicate interface (maybe
// Guava's Predicate) implemented by the app's merged callback class.
package xg;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        boolean apply(Object obj);
    }
}
