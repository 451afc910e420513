/* Stand-in for the AppMetrica SDK's id-sync RequestConfig (empty shape, compile-only); see README.md */
package io.appmetrica.analytics.idsync.internal.model;

public class RequestConfig {
}
