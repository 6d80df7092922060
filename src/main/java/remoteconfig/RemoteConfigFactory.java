/*
 * Koin single-definition lambda that builds RemoteConfigImpl from the scope it is invoked in,
 * resolving an AnalyticsTracker from that same scope.
 */
package remoteconfig;

import app.analytics.AnalyticsTracker;

import coroutine.context.t_2;

import com.ixlaro.remoteconfig.internal.RemoteConfigImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class RemoteConfigFactory extends Lambda implements Function2 {

	/**
	 * One shared stateless instance; RemoteConfigModule passes it as the definition.
	 */
	public static final RemoteConfigFactory instance = new RemoteConfigFactory();

	public RemoteConfigFactory() {
		super(2);
	}

	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		ParametersHolder parametersHolder = (ParametersHolder) obj2;
		a0_2.r(scope, "$this$single");
		a0_2.r(parametersHolder, "it");
		// The AnalyticsTracker lookup passes no qualifier and no parameters, so an unqualified
		// AnalyticsTracker must be resolvable from this scope when the singleton is first created.
		return new RemoteConfigImpl(t_2.q(scope), (AnalyticsTracker) scope.get(mf.t_2.a(AnalyticsTracker.class), null, null));
	}
}
