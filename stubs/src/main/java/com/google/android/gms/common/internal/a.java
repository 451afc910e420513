/* Stand-in for GMS BaseGmsClient under its R8 name (compile-only); see README.md */
package com.google.android.gms.common.internal;

import unnamed.CallbackHolder;

public class a {
    public Object w;
    public CallbackHolder o;

    public void m(Object accountAccessor, Object scopes) {
    }
}
