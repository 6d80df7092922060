/*
 * One Koin module, built when the class loads, that registers four view-model factories.
 */
package app.di2;


import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ViewModelModule
{
    public static final Module module = ModuleKt.module(false, ViewModelModuleDefinition.INSTANCE);
}
