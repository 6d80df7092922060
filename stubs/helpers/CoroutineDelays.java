// Stands in for a renamed holder of R8-merged library statics (Navigation, Koin, coroutines, the view-binding delegate)
// under descriptive names.
package helpers;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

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

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static Scope getKoin(ComponentCallbacks callbacks) {
        return AndroidKoinScopeExtKt.getKoinScope(callbacks);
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

    // ComponentCallbacks.getViewModel(qualifier, clazz, owner, parameters) of koin-android 3.1.3-3.1.5,
    // built from the 3.1.6 parts it used: the owner's store, Koin's factory, the resolver.
    public static <T extends ViewModel> T inject(ComponentCallbacks callbacks, Qualifier qualifier, KClass<T> clazz, Function0<ViewModelOwner> owner, Function0<? extends ParametersHolder> parameters) {
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
        ViewModelOwner viewModelOwner = owner.invoke();
        ViewModelParameter<T> viewModelParameter = new ViewModelParameter<>(clazz, qualifier, null, parameters, viewModelOwner.getStoreOwner(), viewModelOwner.getStateRegistry());
        ViewModelProvider provider = new ViewModelProvider(viewModelParameter.getViewModelStoreOwner(), ViewModelResolverKt.pickFactory(scope, viewModelParameter));
        return ViewModelResolverKt.resolveInstance(provider, viewModelParameter);
    }

    // ComponentCallbacks.getViewModel(qualifier, clazz, owner, parameters) of koin-android 3.1.3-3.1.5,
    // built from the 3.1.6 parts it used: the owner's store, Koin's factory, the resolver.
    public static <T extends ViewModel> T resolveViewModel(ComponentCallbacks callbacks, Qualifier qualifier, KClass<T> clazz, Function0<ViewModelOwner> owner, Function0<? extends ParametersHolder> parameters) {
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
        ViewModelOwner viewModelOwner = owner.invoke();
        ViewModelParameter<T> viewModelParameter = new ViewModelParameter<>(clazz, qualifier, null, parameters, viewModelOwner.getStoreOwner(), viewModelOwner.getStateRegistry());
        ViewModelProvider provider = new ViewModelProvider(viewModelParameter.getViewModelStoreOwner(), ViewModelResolverKt.pickFactory(scope, viewModelParameter));
        return ViewModelResolverKt.resolveInstance(provider, viewModelParameter);
    }

    public static <F extends Fragment, T extends ViewBinding> ViewBindingProperty<F, T> viewBinding(Fragment fragment, Function1<? super F, ? extends T> viewBinder) {
        return FragmentViewBindings.viewBindingFragment(fragment, viewBinder);
    }

    public static <F extends Fragment, T extends ViewBinding> ViewBindingProperty<F, T> viewBindingFragment(Fragment fragment, Function1<? super F, ? extends T> viewBinder) {
        return FragmentViewBindings.viewBindingFragment(fragment, viewBinder);
    }

    public static <F extends Fragment, T extends ViewBinding> ViewBindingProperty<F, T> viewBindingOf(Fragment fragment, Function1<? super F, ? extends T> viewBinder) {
        return FragmentViewBindings.viewBindingFragment(fragment, viewBinder);
    }

    public static CompletableJob getComponent() {
        return SupervisorKt.SupervisorJob(null);
    }
}
