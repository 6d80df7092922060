/*
 * Koin factory lambda that builds a new JunkManagerImpl from the scope's Android context on each
 * call; ModuleInit registers it under the ProductRepository type.
 */
package di;

import coroutine.context.ModuleUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import junk.cleaner.JunkManagerImpl;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class ClientFactory extends Lambda implements Function2 {
    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the context comes from the scope; the parameters are checked for null but not read.
        return new JunkManagerImpl(ModuleUtils.contextOf(factory));
    }
}
