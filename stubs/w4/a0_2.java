// Stands in for w4.a0_2, an R8-merged static holder: kotlin.jvm.internal.Intrinsics plus a few
// statics of kotlin.collections, kotlinx.coroutines, lifecycle-viewmodel-ktx and kotlinx.serialization.
package w4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class a0_2 {
    public static final KSerializer<?>[] i = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static void r(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void q(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean f(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void f0(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static void o(Object value) { Intrinsics.checkNotNull(value); }
    @SafeVarargs
    public static <T> ArrayList<T> U(T... elements) { return CollectionsKt.arrayListOf(elements); }
    public static CoroutineScope F(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
    public static CoroutineScope d(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }
}
