/* Stand-in for an AppMetrica SDK internal (obfuscated name; empty shape, compile-only); see README.md */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public class N0 {
    public static void a(N0 target, PluginErrorDetails details) {
    }

    public static void a(N0 target, String message, String type, PluginErrorDetails details) {
    }
}
