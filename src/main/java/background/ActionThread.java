/*
 * Runs a Kotlin no-argument callback on its own thread: starting the thread calls run(), which
 * invokes the stored action once.
 */
package background;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionThread extends Thread {
    public final Function0<Unit> action;

    public ActionThread(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
