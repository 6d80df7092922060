// Stand-in for datatransport's Uploader under R8's name (see c4.b_2): i is its client health
// metrics store.
package m4;

import n4.q_2;

public class m_2 {
    public final q_2 i;

    public m_2(q_2 store) {
        this.i = store;
    }
}
