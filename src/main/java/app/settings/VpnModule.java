/*
 * Holds the Koin module that VpnModuleDefinition fills with bindings.
 */
package app.settings;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class VpnModule {

    public static final Module module = ModuleKt.module(false, VpnModuleDefinition.INSTANCE);
}
