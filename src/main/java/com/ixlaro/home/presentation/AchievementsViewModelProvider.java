package com.ixlaro.home.presentation;

import android.content.ComponentCallbacks;

import helpers.CoroutineDelays;

import lf.a_2;

import mf.j_2;
import mf.t_2;

import settings.presentation.AchievementsViewModel;

public final class AchievementsViewModelProvider extends j_2 implements a_2 {
    public final ComponentCallbacks owner;
    public final a_2 parametersProvider;

    public AchievementsViewModelProvider(ComponentCallbacks owner, a_2 parametersProvider) {
        super(0);
        this.owner = owner;
        this.parametersProvider = parametersProvider;
    }


    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.owner;
        a_2 parameters = this.parametersProvider;
        // This resolves AchievementsViewModel, the type AchievementsFragment casts the lazy value
        // to, so both must change together. The parameters provider is passed through unchanged.
        return CoroutineDelays.resolveViewModel(callbacks, null, t_2.a(AchievementsViewModel.class), parameters, null);
    }
}
