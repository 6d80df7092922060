// Stands in for a renamed holder of R8-merged library statics; what remains is koin-android's
// view-model lookup of 3.1.3-3.1.5 (getViewModel), built from parts, so not one library call.
package common;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class CoroutineDelays {

    private CoroutineDelays() {
    }

    // ComponentCallbacks.getViewModel(qualifier, clazz, owner, parameters) of koin-android 3.1.3-3.1.5,
    // built from the 3.1.6 parts it used: the owner's store, Koin's factory, the resolver.
    public static <T extends ViewModel> T getViewModel(ComponentCallbacks callbacks, Qualifier qualifier, KClass<T> clazz, Function0<ViewModelOwner> owner, Function0<? extends ParametersHolder> parameters) {
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
        ViewModelOwner viewModelOwner = owner.invoke();
        ViewModelParameter<T> viewModelParameter = new ViewModelParameter<>(clazz, qualifier, null, parameters, viewModelOwner.getStoreOwner(), viewModelOwner.getStateRegistry());
        ViewModelProvider provider = new ViewModelProvider(viewModelParameter.getViewModelStoreOwner(), ViewModelResolverKt.pickFactory(scope, viewModelParameter));
        return ViewModelResolverKt.resolveInstance(provider, viewModelParameter);
    }
}
