// Stand-in for a Yandex Metrica identifiers constant holder (R8 name b, kept as the code names it).
package com.yandex.metrica.identifiers.impl;

public final class b_2 {
    public static int a;

    private b_2() {
    }
}
