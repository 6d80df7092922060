// Stands in for a renamed holder of R8-merged library statics (koin-android's ModuleExtKt, Koin
// qualifiers, kotlinx.serialization, kotlinx.coroutines) under descriptive names.
package coroutine.context;

import android.content.Context;

import java.lang.reflect.Type;

import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.modules.SerializersModule;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ModuleUtils {

    private ModuleUtils() {
    }

    public static Context androidContext(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    public static Context contextOf(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    public static Context getContext(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    public static StringQualifier named(String name) {
        return QualifierKt.named(name);
    }

    public static KSerializer<Object> serializerFor(SerializersModule module, Type type) {
        return SerializersKt.serializer(module, type);
    }

    public static <T> KSerializer<T> getNullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static int systemProp(String propertyName, int defaultValue, int minValue, int maxValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
