package com.selnodex.internal.utils;

import com.selnodex.utils.SelnodexLogLevel;

import lf.a_2;

import w4.a0_2;

public interface NetworkLogger {

    void logError(a_2<String> logCallback);

    void logRequest(a_2<String> logCallback);

    void logResponse(a_2<String> logCallback);

    public static final class DefaultImpls {
        /**
         * Shared error behaviour for both loggers: the callback runs only when the ERROR level can
         * log.
         */
        public static void logError(NetworkLogger logger, a_2<String> logCallback) {
            a0_2.r(logCallback, "msg");
            if (Logger.INSTANCE.canLog(SelnodexLogLevel.ERROR.value)) {
                logCallback.invoke();
            }
        }
    }
}
