/*
 * Supplies the Koin creator for the ScanManagerImpl singleton: the container calls invoke with the
 * resolving Scope and its parameters, and a new manager is built from that scope's Android
 * context.
 */
package antivirus;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import common.CommonUtils;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import org.koin.android.ext.koin.ModuleExtKt;

public final class AntivirusManagerFactory extends Lambda<ScanManagerImpl> implements Function2<Scope, ParametersHolder, ScanManagerImpl> {
    public static final AntivirusManagerFactory factory = new AntivirusManagerFactory();

    /**
     * Arity 2 matches the Scope and ParametersHolder arguments that invoke receives.
     */
    public AntivirusManagerFactory() {
        super(2);
    }

    @Override
    public final ScanManagerImpl invoke(Scope $this$single, ParametersHolder it) {
        CommonUtils.checkNotNullParameter($this$single, "$this$single");
        CommonUtils.checkNotNullParameter(it, "it");
        return new ScanManagerImpl(ModuleExtKt.androidContext($this$single));
    }
}
