/* Stand-in for an AppMetrica SDK internal (obfuscated name; empty shape, compile-only); see README.md */
package io.appmetrica.analytics.impl;

public class H0 {
    public static void a(H0 target, String first, String second, String third) {
    }
}
