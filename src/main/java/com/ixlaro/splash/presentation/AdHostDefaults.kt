package com.ixlaro.splash.presentation

import app.di3.AdHost

// setEnabled with its flag left out, which defaults to false (preload the splash interstitial).
fun AdHost.setEnabled() = AdHost.AdHostDefaultsKt.disable(this, false, 1, null)
