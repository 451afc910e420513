/* Stand-in for an AppMetrica SDK internal (obfuscated name; empty shape, compile-only); see README.md */
package io.appmetrica.analytics.impl;

import java.util.List;

public class wd {
    public static void a(wd target, List argument) {
    }
}
