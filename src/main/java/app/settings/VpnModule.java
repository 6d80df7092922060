package app.settings;

import m7.e_2;

public final class VpnModule {

    /**
     * Built once, when the class loads, from VpnModuleDefinition.
     */
    public static final mh.a_2 module = e_2.J0(false, VpnModuleDefinition.INSTANCE);
}
