// Stands in for R8's merged static holder m7.e_2: each member hands on to the library it was
// merged from (Koin DSL and Android extensions, Navigation, the view-binding
// delegate, Material colors, core-ktx bundleOf, kotlinx.coroutines and kotlinx.serialization).
package m7;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;
import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import com.google.android.material.color.MaterialColors;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleKt;

public final class e_2 {

    private e_2() {
    }

    // NavHostFragment.findNavController
    public static NavController X(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    // SupervisorJob() with no parent
    public static CompletableJob d() {
        return SupervisorKt.SupervisorJob(null);
    }

    // Json { ... } from the default configuration
    public static Json e(Function1<? super JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    // MaterialColors.getColor(view, attr)
    public static int i0(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    // bundleOf(pairs)
    @SafeVarargs
    public static Bundle o(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    // Koin: getKoinScope() of an Android component
    public static Scope p0(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }

    // Koin: module(createdAtStart) { ... }
    public static Module J0(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration) {
        return ModuleKt.module(createdAtStart, moduleDeclaration);
    }

    // Koin: named("...")
    public static StringQualifier K0(String name) {
        return QualifierKt.named(name);
    }

    // Koin: indexKey(clazz, qualifier, scopeQualifier)
    public static String y0(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    // Koin: getViewModel(qualifier, owner, clazz, parameters) of an Android component, resolved in its Koin scope
    public static <T extends ViewModel> T v0(ComponentCallbacks component, Qualifier qualifier, KClass<T> clazz, Function0<ViewModelOwner> owner, Function0<? extends ParametersHolder> parameters) {
        return resolve(p0(component), clazz, qualifier, owner.invoke(), parameters);
    }

    // Koin: getSharedViewModel(qualifier, clazz, owner) of a fragment (the owner being its activity)
    public static <T extends ViewModel> T u0(Fragment fragment, Qualifier qualifier, KClass<T> clazz, Function0<ViewModelOwner> owner) {
        return v0(fragment, qualifier, clazz, owner, null);
    }

    // View-binding delegate: viewBinding(vbFactory) of a fragment
    public static <F extends Fragment, T extends ViewBinding> ViewBindingProperty<F, T> t1(Fragment fragment, Function1<? super F, ? extends T> viewBinder) {
        return FragmentViewBindings.viewBindingFragment(fragment, viewBinder);
    }

    // View-binding delegate: viewBinding(vbFactory) of an activity
    public static <A extends ComponentActivity, T extends ViewBinding> ViewBindingProperty<A, T> s1(ComponentActivity activity, Function1<? super A, ? extends T> viewBinder) {
        return ActivityViewBindings.viewBindingActivity(activity, viewBinder);
    }

    private static <T extends ViewModel> T resolve(Scope scope, KClass<T> clazz, Qualifier qualifier, ViewModelOwner owner, Function0<? extends ParametersHolder> parameters) {
        ViewModelParameter<T> parameter = new ViewModelParameter<>(clazz, qualifier, null, parameters, owner.getStoreOwner(), owner.getStateRegistry());
        return ViewModelResolverKt.resolveInstance(new ViewModelProvider(parameter.getViewModelStoreOwner(), ViewModelResolverKt.pickFactory(scope, parameter)), parameter);
    }
}
