package background;

import lf.a_2;
import kotlin.Unit;

public final class ActionThread extends Thread {
    public final a_2<Unit> action;

    public ActionThread(a_2<Unit> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // This runs on the new thread only through start(); calling run() directly runs it on the
        // caller's thread.
        this.action.invoke();
    }
}
