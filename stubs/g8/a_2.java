// Stand-in for an unidentified Crashlytics analytics bridge under R8's name (Crashlytics is not
// served): a is the receiver events go to.
package g8;

public class a_2 {
    public final i8.a_2 a;

    public a_2(i8.a_2 receiver) {
        this.a = receiver;
    }
}
