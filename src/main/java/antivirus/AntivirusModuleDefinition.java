package antivirus;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import common.CommonUtils;

/**
 * Registers one ScanManagerImpl definition and also binds it to ScanRunner, AppListProvider and
 * ScanController, so all four types resolve to the same registration.
 */
public final class AntivirusModuleDefinition extends Lambda implements Function1<mh.a_2, Unit> {
    public static final AntivirusModuleDefinition instance = new AntivirusModuleDefinition();

    @Override
    public final Unit invoke(mh.a_2 $this$module) {
        CommonUtils.checkNotNullParameter($this$module, "$this$module");

        AntivirusManagerFactory creator = AntivirusManagerFactory.factory;
        oh.b_2 qualifier = ph.a_2.f;
        ih.a_2 definition = new ih.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ScanManagerImpl.class), null, creator, 1);
        String m = m7.e_2.y0(definition.b, null, qualifier);
        kh.c_2 registration = android.support.v4.media.session.b_2.i(definition, $this$module, m, false);

        if ($this$module.a) {
            ((HashSet) $this$module.b).add(registration);
        }

        KClass[] kTypes = {Reflection.getOrCreateKotlinClass(ScanRunner.class), Reflection.getOrCreateKotlinClass(AppListProvider.class), Reflection.getOrCreateKotlinClass(ScanController.class)};
        // The extra types are appended to the definition before the loop binds each one under its
        // own key.
        definition.f = kotlin.collections.CollectionsKt.plus(definition.f, kTypes);

        for (KClass kType : kTypes) {
            ih.a_2 origin = registration.a;
            String m2 = m7.e_2.y0(kType, origin.c, origin.a_5);
            $this$module.a(m2, registration, true);
        }

        return Unit.INSTANCE;
    }

    public AntivirusModuleDefinition() {
        super(1);
    }
}
