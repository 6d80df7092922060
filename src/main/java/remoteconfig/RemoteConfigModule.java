package remoteconfig;

import kh.d_2;

import lf.l_2;

import m7.e_2;

import mf.j_2;
import mf.t_2;

import w4.a0_2;

import kotlin.Unit;

public final class RemoteConfigModule {

	public static final mh.a_2 module;

	static {
		Definition definition = Definition.instance;
		// Built once when the class loads, so every user shares this module.
		module = e_2.J0(false, definition);
	}

	public static final class Definition extends j_2 implements l_2 {

		public static final Definition instance = new Definition();

		public Definition() {
			super(1);
		}

		public final Object invoke(Object obj) {
			mh.a_2 koinModule = (mh.a_2) obj;
			a0_2.r(koinModule, "$this$module");
			RemoteConfigFactory remoteConfigFactory = RemoteConfigFactory.instance;
			oh.b_2 coreScopeQualifiers = ph.a_2.f;
			// Binds RemoteConfigSettings to RemoteConfigFactory under the core scope qualifiers.
			ih.a_2 factory = new ih.a_2(coreScopeQualifiers, t_2.a(RemoteConfigSettings.class), null, remoteConfigFactory, 1);
			d_2 koinDefinition = android.support.v4.media.session.b_2.i(factory, koinModule, e_2.y0(factory.b, null, coreScopeQualifiers), false);
			// The definition is added to the list only when koinModule.a is set.
			if (koinModule.a) {
				koinModule.b.add(koinDefinition);
			}
			return Unit.INSTANCE;
		}
	}
}
