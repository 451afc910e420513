/*
 * Refers to a RealCall weakly while holding the paired value strongly in its key field.
 */
package unnamed;

import java.lang.ref.WeakReference;

import okhttp3.internal.connection.RealCall;

public final class WeakKeyReference extends WeakReference {
    public final Object key;

    public WeakKeyReference(RealCall key, Object value) {
        super(key);
        // The field named key stores the value argument, not the weakly held referent.
        this.key = value;
    }
}
