// Stand-in for an unidentified library class under R8's name: a_2 is an interface that the app's
// merged callback class implements, whose members are not identified.
package app.version;

public final class f {
    private f() {
    }

    public interface a_2 {
    }
}
