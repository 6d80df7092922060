/*
 * Adds no members to IServiceReporter; DataSenderReporter passes one to DataSender.
 */
package app.reporting2;

import com.yandex.metrica.rtm.client.IServiceReporter;

public final class EmptyServiceReporter implements IServiceReporter {

}
