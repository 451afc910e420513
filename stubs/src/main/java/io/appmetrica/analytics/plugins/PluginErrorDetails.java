/* Stand-in for the AppMetrica SDK's PluginErrorDetails (empty shape, compile-only); see README.md */
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}
