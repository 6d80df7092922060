package app.di2;


import org.koin.core.module.Module;

public final class ViewModelModule
{
    /**
     * Built once when this class is loaded, from ViewModelModuleDefinition.
     */
    public static final Module module = m7.e_2.J0(false, ViewModelModuleDefinition.INSTANCE);
}
