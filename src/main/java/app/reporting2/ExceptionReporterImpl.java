/*
 * Passes exceptions to an ExceptionProcessor built from the context and an empty crash-directory
 * provider; construction failures propagate from the constructor.
 */
package app.reporting2;

import android.content.Context;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

public final class ExceptionReporterImpl implements ExceptionReporter {

    public final ExceptionProcessor processor;

    public ExceptionReporterImpl(ReporterHolder holder, Context context) throws Throwable {
        processor = new ExceptionProcessor(context, new EmptyCrashesDirectoryProvider());
    }

    @Override
    public final void reportException(String message, Throwable error) {
        // Errors raised while processing are swallowed, so reporting cannot throw into the caller.
        try {
            processor.onException(message, error);
        } catch (Throwable ignored) {}
    }

}
