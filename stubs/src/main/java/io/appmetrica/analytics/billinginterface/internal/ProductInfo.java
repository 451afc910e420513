/* Stand-in for the AppMetrica SDK's billing ProductInfo (empty shape, compile-only); see README.md */
package io.appmetrica.analytics.billinginterface.internal;

public class ProductInfo {
}
