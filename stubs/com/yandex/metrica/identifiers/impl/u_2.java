// Stand-in for a Yandex Metrica identifiers constant holder (R8 name u, kept as the code names it).
package com.yandex.metrica.identifiers.impl;

public final class u_2 {
    public static int a;

    private u_2() {
    }
}
