package app.settings;

import m7.e_2;

import org.koin.core.module.Module;

public final class VpnModule {

    /**
     * Built once, when the class loads, from VpnModuleDefinition.
     */
    public static final Module module = e_2.J0(false, VpnModuleDefinition.INSTANCE);
}
