package com.ixlaro.achievements.presentation;

import android.content.ComponentCallbacks;

import androidx.lifecycle.w0_2;

import lf.a_2;

import mf.j_2;

import q1.d_2;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class AllAchievementsFactoryProvider extends j_2 implements a_2 {
    public final ComponentCallbacks owner;

    public AllAchievementsFactoryProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion factory = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = owner;
        // The owner is cast to w0_2 unconditionally, so any other type throws ClassCastException
        // here. It is passed as d_2 only when it is one, and null otherwise.
        return factory.from((w0_2) componentCallbacks, componentCallbacks instanceof d_2 ? (d_2) componentCallbacks : null);
    }
}
