/*
 * Module body registering one factory definition, so SplashViewModel lookups in the root scope are
 * built by ViewModelFactory.
 */
package viewmodel;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinitionKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.qualifier.Qualifier;

import app.screens.SplashViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.koin.core.definition.Kind;
import java.util.Collections;

public final class ViewModelModuleInit extends Lambda implements Function1 {
    public static final ViewModelModuleInit INSTANCE = new ViewModelModuleInit();

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ViewModelFactory definition = ViewModelFactory.INSTANCE;
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind creates a fresh view model on each lookup; the null qualifier and empty
        // secondary-type list leave SplashViewModel as the only key.
        BeanDefinition beanDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, definition, Kind.Factory, Collections.emptyList());
        // The index key uses the same type, qualifier and scope as the definition above, so the
        // two must change together.
        com.google.android.gms.internal.ads.a_2.i(beanDef, module, BeanDefinitionKt.indexKey(beanDef.getPrimaryType(), null, rootQualifier), false);
        return Unit.INSTANCE;
    }

    public ViewModelModuleInit() {
        super(1);
    }
}
