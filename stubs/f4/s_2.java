// Stand-in for an unidentified library class under R8's name: n is its one shared instance, which
// the app's ThemeHolder keeps.
package f4;

public final class s_2 {
    public static final s_2 n = new s_2();

    private s_2() {
    }
}
