/* Stand-in for Tink's KeyTypeManager (compile-only); see README.md */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class KeyManager {
    /**
     * Starts empty, unlike Tink's constructor-filled map.
     */
    public final Map<Class, Object> primitives = new HashMap<>();

    public abstract KeyManagerInstance getKeyManager();

    public abstract String getTypeUrl();

    public abstract KeyMaterialType getKeyMaterialType();
}
