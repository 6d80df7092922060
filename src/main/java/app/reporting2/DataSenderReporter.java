/*
 * Constructs a DataSender from an EmptyServiceReporter and a ReporterDescriptor made from apiKey
 * and useNativeCrash; any Throwable from that construction propagates out of the constructor.
 */
package app.reporting2;

import com.yandex.metrica.rtm.client.DataSender;
import com.yandex.metrica.rtm.client.ReporterDescriptor;

public final class DataSenderReporter implements ClientReporter {

    public DataSenderReporter(SenderHolder holder, String apiKey, boolean useNativeCrash) throws Throwable {
        new DataSender(new EmptyServiceReporter(), new ReporterDescriptor(apiKey, useNativeCrash));
    }

}
