// Stand-in for Yandex Metrica's RTM com.yandex.metrica.rtm.service.EventToReporterProxy: sends nothing;
// reported data is dropped.
package com.yandex.metrica.rtm.service;

import android.content.Context;
import android.os.Bundle;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

import java.util.concurrent.Executor;

public final class EventToReporterProxy {
    public EventToReporterProxy(CrashesDirectoryProvider crashesDirectoryProvider, Context context, Executor executor,
                                DefaultValuesProvider defaultValuesProvider) {
    }

    public void reportData(Bundle data) {
    }
}
