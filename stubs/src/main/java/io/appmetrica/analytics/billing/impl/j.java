/* Stand-in for an AppMetrica SDK internal (obfuscated name; empty shape, compile-only); see README.md */
package io.appmetrica.analytics.billing.impl;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;

public class j {
    public static void a(j target, ProductInfo productInfo) {
    }
}
