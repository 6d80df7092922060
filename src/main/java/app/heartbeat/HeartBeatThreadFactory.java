/*
 * Shared factory that gives every heartbeat executor thread the name
 * "heartbeat-information-executor".
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
    public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

    @Override
    public final Thread newThread(final Runnable runnable) {
        final int zero = HeartBeatController.ZERO_FLAG;
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
