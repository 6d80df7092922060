package antivirus;


import org.koin.core.module.Module;

public final class AntivirusModule {

    /**
     * Module built from AntivirusModuleDefinition, which registers ScanManagerImpl and its
     * interfaces.
     */
    public static final Module module = m7.e_2.J0(false, AntivirusModuleDefinition.instance);

}
