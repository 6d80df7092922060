/*
 * Joins the send and receive channel interfaces into one type, with a companion object that holds
 * the default buffer size.
 */
package channels;

import coroutine.context.ModuleUtils;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public interface Channel<E> extends SendChannel<E>, ReceiveChannel<E> {
    CompanionObject Companion = CompanionObject.INSTANCE;

    public static final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
        /**
         * Read from the named system property, defaulting to 64, with 1 and Integer.MAX_VALUE - 1
         * passed as the bounds.
         */
        public static final int DEFAULT_BUFFER = ModuleUtils.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);
    }
}
