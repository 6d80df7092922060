/*
 * Koin definition lambda that builds an IgnoreListPrefs from the Context that
 * ModuleUtils.getContext extracts from the receiving scope. No other dependency is resolved.
 */
package app.di.factories;

import app.data.IgnoreListPrefs;

import kotlin.jvm.functions.Function2;

import coroutine.context.ModuleUtils;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreListPrefsFactory extends Lambda implements Function2 {
    public static final IgnoreListPrefsFactory INSTANCE = new IgnoreListPrefsFactory();

    public IgnoreListPrefsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs the scope to be able to supply a Context; the parameters holder plays no part
        // beyond its null check.
        return new IgnoreListPrefs(ModuleUtils.getContext($this$single));
    }
}
