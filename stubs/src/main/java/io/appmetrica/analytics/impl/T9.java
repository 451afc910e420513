/* Stand-in for an AppMetrica SDK internal (obfuscated name; empty shape, compile-only); see README.md */
package io.appmetrica.analytics.impl;

public class T9 {
    public static void a(xg target, Eg argument) {
    }

    public static void a(T9 target, xg argument) {
    }
}
