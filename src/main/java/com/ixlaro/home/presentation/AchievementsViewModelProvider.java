package com.ixlaro.home.presentation;

import android.content.ComponentCallbacks;

import helpers.CoroutineDelays;

import kotlin.jvm.functions.Function0;

import mf.j_2;
import mf.t_2;

import settings.presentation.AchievementsViewModel;

public final class AchievementsViewModelProvider extends j_2 implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 parametersProvider;

    public AchievementsViewModelProvider(ComponentCallbacks owner, Function0 parametersProvider) {
        super(0);
        this.owner = owner;
        this.parametersProvider = parametersProvider;
    }


    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.owner;
        Function0 parameters = this.parametersProvider;
        // This resolves AchievementsViewModel, the type AchievementsFragment casts the lazy value
        // to, so both must change together. The parameters provider is passed through unchanged.
        return CoroutineDelays.resolveViewModel(callbacks, null, t_2.a(AchievementsViewModel.class), parameters, null);
    }
}
