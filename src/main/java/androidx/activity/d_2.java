/*
 * Saves a Bundle by switching on type: 0 asks ComponentActivity, 1 q_2, 2 the a0_2 target, and any
 * other value k0_2.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.k0_2;

import state.StateRegistry;

public final class d_2 implements StateRegistry.StateProvider {
    public final int type;
    public final Object target;

	@Override
	public final Bundle saveState() {
		switch (type) {
		case 0:
			return ComponentActivity.b((ComponentActivity) target);
		case 1:
			return q_2.f((q_2) target);
		case 2:
			return ((a0_2) target).c0();
		default:
			return k0_2.a((k0_2) target);
		}
	}

	/**
	 * Target first, type second; the pair is not checked.
	 */
	public d_2(Object obj, int i) {
		this.type = i;
		this.target = obj;
	}
}
