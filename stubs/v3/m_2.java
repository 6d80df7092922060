// Stand-in for Amplitude's setUserId runnable (R8 name v3.m, kept as the code names it): sets the user id
// on the client when run on its log thread.
package v3;

public final class m_2 implements Runnable {
    public final f client;
    public final f instance;
    public final String userId;

    public m_2(f client, f instance, String userId) {
        this.client = client;
        this.instance = instance;
        this.userId = userId;
    }

    @Override
    public void run() {
        instance.E = userId;
    }
}
