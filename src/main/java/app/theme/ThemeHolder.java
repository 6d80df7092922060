/*
 * Exposes s_2.n as a shared constant; implements j_2 without adding instance members.
 */
package app.theme;

import f4.s_2;

import x4.j_2;

public final class ThemeHolder implements j_2 {

    public static final s_2 defaultTheme = s_2.n;
}
