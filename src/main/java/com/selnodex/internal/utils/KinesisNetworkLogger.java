/*
 * Runs network message callbacks gated on the shared Logger's level. Both requests and responses
 * are checked against the single ANALYTICS level rather than separate levels, and errors go
 * through the interface's ERROR-gated helper.
 */
package com.selnodex.internal.utils;

import com.selnodex.utils.SelnodexLogLevel;

import kotlin.jvm.functions.Function0;

import w4.a0_2;

public final class KinesisNetworkLogger implements NetworkLogger {

    @Override
    public void logError(Function0<String> logCallback) {
        a0_2.r(logCallback, "msg");
        NetworkLogger.DefaultImpls.logError(this, logCallback);
    }

    @Override
    public void logRequest(Function0<String> logCallback) {
        a0_2.r(logCallback, "msg");
        // Requests and responses therefore turn on and off together when the ANALYTICS level
        // changes.
        if (Logger.INSTANCE.canLog(SelnodexLogLevel.ANALYTICS.value)) {
            logCallback.invoke();
        }
    }

    @Override
    public void logResponse(Function0<String> logCallback) {
        a0_2.r(logCallback, "msg");
        if (Logger.INSTANCE.canLog(SelnodexLogLevel.ANALYTICS.value)) {
            logCallback.invoke();
        }
    }
}
