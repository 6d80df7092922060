/*
 * Koin module whose only content comes from AntivirusModuleDefinition.
 */
package antivirus;


import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AntivirusModule {

    public static final Module module = ModuleKt.module(false, AntivirusModuleDefinition.instance);

}
