// Stands in for the shrunk name of koin-android's ModuleExtKt (androidContext/androidApplication
// of a definition's scope).
package coroutine.context;

import android.app.Application;
import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

public final class t_2 {

    private t_2() {
    }

    public static Application p(Scope scope) {
        return ModuleExtKt.androidApplication(scope);
    }

    public static Context q(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }
}
