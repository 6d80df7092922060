// Stand-in for datatransport's SynchronizationGuard under R8's name (see c4.b_2): a_2 is its
// CriticalSection, g() is execute().
package o4;

public interface b_2 {
    interface a_2 {
        Object g();
    }
}
