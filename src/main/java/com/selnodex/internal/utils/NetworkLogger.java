/*
 * Contract for lazily built network log messages. The shared error path in DefaultImpls is
 * delegated to by both the default and the Kinesis loggers.
 */
package com.selnodex.internal.utils;

import com.selnodex.utils.SelnodexLogLevel;

import kotlin.jvm.functions.Function0;

import w4.a0_2;

public interface NetworkLogger {

    void logError(Function0<String> logCallback);

    void logRequest(Function0<String> logCallback);

    void logResponse(Function0<String> logCallback);

    public static final class DefaultImpls {
        /**
         * The logger argument is not read, so the ERROR-level check alone decides whether the
         * message lambda runs.
         */
        public static void logError(NetworkLogger logger, Function0<String> logCallback) {
            a0_2.r(logCallback, "msg");
            if (Logger.INSTANCE.canLog(SelnodexLogLevel.ERROR.value)) {
                logCallback.invoke();
            }
        }
    }
}
