/*
 * Declares a Koin module that registers RemoteConfigSettings as a singleton in the root scope,
 * built by RemoteConfigFactory. The static initializer runs Definition against a new module, so
 * the module is ready once the class loads.
 */
package remoteconfig;

import org.koin.core.instance.SingleInstanceFactory;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.dsl.ModuleKt;

import kotlin.jvm.internal.Lambda;
import mf.t_2;

import w4.a0_2;

import kotlin.Unit;

import org.koin.core.definition.Kind;
import java.util.Collections;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class RemoteConfigModule {

	public static final Module module;

	static {
		Definition definition = Definition.instance;
		// false sets the module's createdAtStart flag off, which decides the eager-instance branch
		// in Definition.
		module = ModuleKt.module(false, definition);
	}

	public static final class Definition extends Lambda implements Function1 {

		public static final Definition instance = new Definition();

		public Definition() {
			super(1);
		}

		public final Object invoke(Object obj) {
			Module koinModule = (Module) obj;
			a0_2.r(koinModule, "$this$module");
			RemoteConfigFactory remoteConfigFactory = RemoteConfigFactory.instance;
			StringQualifier coreScopeQualifiers = ScopeRegistry.Companion.getRootScopeQualifier();
			// Binds only the primary type RemoteConfigSettings, with no qualifier and no secondary
			// types, so lookups must ask for exactly that type.
			BeanDefinition factory = new BeanDefinition(coreScopeQualifiers, t_2.a(RemoteConfigSettings.class), null, remoteConfigFactory, Kind.Singleton, Collections.emptyList());
			// The index key combines the same primary type, a null qualifier and the root scope
			// qualifier, matching the BeanDefinition above.
			SingleInstanceFactory koinDefinition = android.support.v4.media.session.b_2.i(factory, koinModule, BeanDefinitionKt.indexKey(factory.getPrimaryType(), null, coreScopeQualifiers), false);
			// With the module built with createdAtStart false, this branch does not add the
			// instance to the eager instances, so the singleton is not created on start.
			if (koinModule.getCreatedAtStart()) {
				koinModule.getEagerInstances().add(koinDefinition);
			}
			return Unit.INSTANCE;
		}
	}
}
