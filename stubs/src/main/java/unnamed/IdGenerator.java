/* Stand-in for Tink's Random.randInt (compile-only); see README.md */
package unnamed;

import java.security.SecureRandom;

public final class IdGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static int next() {
        return RANDOM.nextInt();
    }
}
