/*
 * Singleton zero-argument Kotlin function that always returns Boolean.FALSE; wrapped in
 * FallbackListenerAdapter, it makes canNavigateUp report false.
 */
package navigationui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalse extends Lambda<Boolean> implements Function0<Boolean> {

    public static final AlwaysFalse INSTANCE = new AlwaysFalse();

    public AlwaysFalse() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }
}
