// Stand-in for an unidentified library interface under R8's name, implemented by the app's
// ThemeHolder; it declares nothing the app uses.
package x4;

public interface j_2 {
}
