// Stand-in for datatransport's TransportContext under R8's name (see c4.b_2): a() is builder(),
// a_2.a(name) is setBackendName.
package f4;

public abstract class q_2 {
    public static a_2 a() {
        return new i_2.a_2();
    }

    public abstract static class a_2 {
        public abstract a_2 a(String backendName);
    }
}
