// Stand-in for Yandex Metrica's RTM com.yandex.metrica.rtm.client.IServiceReporter.
package com.yandex.metrica.rtm.client;

public interface IServiceReporter {
}
