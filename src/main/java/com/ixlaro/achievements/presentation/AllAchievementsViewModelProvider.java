/*
 * Resolves AllAchievementsViewModel for the owner it was built with. It passes the owner, the
 * result of t_2.a on the view model class and ownerProvider (in AllAchievementsFragment, an
 * AllAchievementsFactoryProvider) to e_2.v0. Nothing is cached here.
 */
package com.ixlaro.achievements.presentation;

import android.content.ComponentCallbacks;

import achievements.presentation.AllAchievementsViewModel;

import kotlin.jvm.functions.Function0;

import m7.e_2;

import mf.j_2;
import mf.t_2;

public final class AllAchievementsViewModelProvider extends j_2 implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 provider;

    public AllAchievementsViewModelProvider(ComponentCallbacks componentCallbacks, Function0 ownerProvider) {
        super(0);
        this.owner = componentCallbacks;
        this.provider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return e_2.v0(this.owner, null, t_2.a(AllAchievementsViewModel.class), this.provider, null);
    }
}
