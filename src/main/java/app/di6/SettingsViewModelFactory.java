/*
 * A Koin factory lambda that returns a new BannerViewModel with no dependencies; it reads neither
 * the scope nor the parameters argument.
 */
package app.di6;

import app.banner.viewmodel.BannerViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SettingsViewModelFactory extends Lambda implements Function2 {
    public static final SettingsViewModelFactory instance = new SettingsViewModelFactory();

    public SettingsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        return new BannerViewModel();
    }
}
