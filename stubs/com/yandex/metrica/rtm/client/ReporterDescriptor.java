// Stand-in for Yandex Metrica's RTM com.yandex.metrica.rtm.client.ReporterDescriptor.
package com.yandex.metrica.rtm.client;

public final class ReporterDescriptor {
    public final String apiKey;
    public final boolean useNativeCrash;

    public ReporterDescriptor(String apiKey, boolean useNativeCrash) {
        this.apiKey = apiKey;
        this.useNativeCrash = useNativeCrash;
    }
}
