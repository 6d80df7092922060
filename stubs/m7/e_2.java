// Stands in for R8's merged static holder m7.e_2. What remains are the two Koin view-model lookups
// that were merged into it; each assembles koin-android's parts (the component's Koin scope, the
// owner's store, Koin's factory, the resolver) rather than handing on to one library function.
package m7;

import android.content.ComponentCallbacks;
import androidx.fragment.app.Fragment;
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

public final class e_2 {

    private e_2() {
    }

    // Koin: getViewModel(qualifier, owner, clazz, parameters) of an Android component, resolved in its Koin scope
    public static <T extends ViewModel> T v0(ComponentCallbacks component, Qualifier qualifier, KClass<T> clazz, Function0<ViewModelOwner> owner, Function0<? extends ParametersHolder> parameters) {
        return resolve(AndroidKoinScopeExtKt.getKoinScope(component), clazz, qualifier, owner.invoke(), parameters);
    }

    // Koin: getSharedViewModel(qualifier, clazz, owner) of a fragment (the owner being its activity)
    public static <T extends ViewModel> T u0(Fragment fragment, Qualifier qualifier, KClass<T> clazz, Function0<ViewModelOwner> owner) {
        return v0(fragment, qualifier, clazz, owner, null);
    }

    private static <T extends ViewModel> T resolve(Scope scope, KClass<T> clazz, Qualifier qualifier, ViewModelOwner owner, Function0<? extends ParametersHolder> parameters) {
        ViewModelParameter<T> parameter = new ViewModelParameter<>(clazz, qualifier, null, parameters, owner.getStoreOwner(), owner.getStateRegistry());
        return ViewModelResolverKt.resolveInstance(new ViewModelProvider(parameter.getViewModelStoreOwner(), ViewModelResolverKt.pickFactory(scope, parameter)), parameter);
    }
}
