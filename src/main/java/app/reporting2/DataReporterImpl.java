/*
 * Forwards Bundle data to an EventToReporterProxy built in the constructor from the context, the
 * given executor and two empty providers.
 */
package app.reporting2;

import android.content.Context;
import android.os.Bundle;

import com.yandex.metrica.rtm.service.EventToReporterProxy;

import java.util.concurrent.Executor;

public final class DataReporterImpl implements DataReporter {

    public final EventToReporterProxy proxy;

    public DataReporterImpl(ReporterHolder holder, Context context, Executor executor, HolderType holderType) {
        proxy = new EventToReporterProxy(new EmptyCrashesDirectoryProvider(), context, executor, new EmptyDefaultValuesProvider());
    }


    @Override
    public final void reportData(Bundle data) {
        // Any Throwable from the proxy is caught and dropped, so callers of reportData never see a
        // reporting failure.
        try {
            proxy.reportData(data);
        } catch (Throwable ignored) {}
    }

}
