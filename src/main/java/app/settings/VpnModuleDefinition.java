package app.settings;

import lf.l_2;

import m7.e_2;

import mf.j_2;
import mf.t_2;

import w4.a0_2;

import kotlin.Unit;

public final class VpnModuleDefinition extends j_2 implements l_2 {
    public static final VpnModuleDefinition INSTANCE = new VpnModuleDefinition();

    public VpnModuleDefinition() {
        super(1);
    }

    /**
     * Registers PreferenceStore as a root-scoped binding whose instances come from
     * StoreDefinition.
     */
    @Override
    public final Object invoke(Object obj) {
        mh.a_2 $this$module = (mh.a_2) obj;
        a0_2.r($this$module, "$this$module");
        StoreDefinition storeDefinition = StoreDefinition.INSTANCE;
        oh.b_2 rootScopeQualifier = ph.a_2.f;
        ih.a_2<?> beanDefinition = new ih.a_2<>(rootScopeQualifier, t_2.a(PreferenceStore.class), null, storeDefinition, 1);
        kh.d_2 instanceFactory = android.support.v4.media.session.b_2.i(beanDefinition, $this$module, e_2.y0(beanDefinition.b, null, rootScopeQualifier), false);
        // The factory is added to the module's list only when $this$module.a is true.
        if ($this$module.a) {
            $this$module.b.add(instanceFactory);
        }
        return Unit.INSTANCE;
    }
}
