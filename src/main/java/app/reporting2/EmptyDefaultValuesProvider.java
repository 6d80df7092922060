/*
 * Adds no members to DefaultValuesProvider; DataReporterImpl passes one to its proxy.
 */
package app.reporting2;

import com.yandex.metrica.rtm.service.DefaultValuesProvider;

public final class EmptyDefaultValuesProvider implements DefaultValuesProvider {

}
