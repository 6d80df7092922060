package antivirus;

public final class AntivirusModule {

    /**
     * Module built from AntivirusModuleDefinition, which registers ScanManagerImpl and its
     * interfaces.
     */
    public static final mh.a_2 module = m7.e_2.J0(false, AntivirusModuleDefinition.instance);

}
