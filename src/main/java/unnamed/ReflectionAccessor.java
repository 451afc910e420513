/*
 * Subclasses OkHttp's AndroidSocketAdapter for the given class without adding behavior.
 */
package unnamed;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

public final class ReflectionAccessor extends AndroidSocketAdapter {
    public ReflectionAccessor(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
