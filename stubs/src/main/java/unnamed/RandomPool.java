/* Stand-in for Tink's thread-local SecureRandom; see README.md */
package unnamed;

import java.security.SecureRandom;

public final class RandomPool extends ThreadLocal<SecureRandom> {
    public RandomPool(int seedSize) {
    }

    @Override
    protected SecureRandom initialValue() {
        return new SecureRandom();
    }
}
