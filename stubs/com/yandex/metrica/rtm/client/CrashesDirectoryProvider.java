// Stand-in for Yandex Metrica's RTM com.yandex.metrica.rtm.client.CrashesDirectoryProvider.
package com.yandex.metrica.rtm.client;

public interface CrashesDirectoryProvider {
}
