// Stand-in for Yandex Metrica's RTM com.yandex.metrica.rtm.client.DataSender: sends nothing.
package com.yandex.metrica.rtm.client;

public final class DataSender {
    private final IServiceReporter serviceReporter;
    private final ReporterDescriptor reporterDescriptor;

    public DataSender(IServiceReporter serviceReporter, ReporterDescriptor reporterDescriptor) {
        this.serviceReporter = serviceReporter;
        this.reporterDescriptor = reporterDescriptor;
    }
}
