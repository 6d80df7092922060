/*
 * Koin factory that returns a new AppModelMapper on each lookup, with no dependencies.
 * AppModuleInit registers it as the Converter named mapperAppModel, which the scan and ignore-list
 * view models both request by that name.
 */
package app.di4;

import app.ram.ignorelist.AppModelMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ResultFactoryDefinition extends Lambda implements Function2 {
    public static final ResultFactoryDefinition INSTANCE = new ResultFactoryDefinition();

    public ResultFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        a0_2.r(factory, "$this$factory");
        a0_2.r(it, "it");
        return new AppModelMapper();
    }
}
