/* Stand-in for an AppMetrica SDK internal (obfuscated name; empty shape, compile-only); see README.md */
package io.appmetrica.analytics.impl;

public class W {
    public static Object f(W target) {
        return null;
    }

    public static Object g(W target) {
        return null;
    }
}
