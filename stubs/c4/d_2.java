// Stand-in for datatransport's Priority under R8's name (see c4.b_2).
package c4;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
