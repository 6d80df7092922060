package app.di2;

public final class ViewModelModule
{
    /**
     * Built once when this class is loaded, from ViewModelModuleDefinition.
     */
    public static final mh.a_2 module = m7.e_2.J0(false, ViewModelModuleDefinition.INSTANCE);
}
