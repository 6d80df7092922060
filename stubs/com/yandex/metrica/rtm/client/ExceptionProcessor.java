// Stand-in for Yandex Metrica's RTM com.yandex.metrica.rtm.client.ExceptionProcessor: writes no crash
// files and sends nothing; exceptions are dropped.
package com.yandex.metrica.rtm.client;

import android.content.Context;

public final class ExceptionProcessor {
    public ExceptionProcessor(Context context, CrashesDirectoryProvider crashesDirectoryProvider) {
    }

    public void onException(String message, Throwable exception) {
    }
}
