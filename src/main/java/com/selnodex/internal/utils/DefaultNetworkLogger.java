/*
 * Runs a network message callback only when the shared Logger allows its level: REQUESTS for
 * requests, RESPONSES for responses, and ERROR for errors through the interface's shared helper.
 */
package com.selnodex.internal.utils;

import com.selnodex.utils.SelnodexLogLevel;

import kotlin.jvm.functions.Function0;

import w4.a0_2;

public final class DefaultNetworkLogger implements NetworkLogger {

    @Override
    public void logError(Function0<String> logCallback) {
        a0_2.r(logCallback, "msg");
        NetworkLogger.DefaultImpls.logError(this, logCallback);
    }

    @Override
    public void logRequest(Function0<String> logCallback) {
        a0_2.r(logCallback, "msg");
        // The lambda runs only after the level check passes, so no message string is built when
        // requests are filtered out.
        if (Logger.INSTANCE.canLog(SelnodexLogLevel.REQUESTS.value)) {
            logCallback.invoke();
        }
    }

    @Override
    public void logResponse(Function0<String> logCallback) {
        a0_2.r(logCallback, "msg");
        if (Logger.INSTANCE.canLog(SelnodexLogLevel.RESPONSES.value)) {
            logCallback.invoke();
        }
    }
}
