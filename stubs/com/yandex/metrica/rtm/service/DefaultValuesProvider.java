// Stand-in for Yandex Metrica's RTM com.yandex.metrica.rtm.service.DefaultValuesProvider.
package com.yandex.metrica.rtm.service;

public interface DefaultValuesProvider {
}
