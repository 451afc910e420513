/*
 * Produces byte arrays filled by a SecureRandom taken from a shared pool.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class RandomBytes {
  public static final RandomPool secureRandoms = new RandomPool(8);
  public static byte[] randomBytes(int length) {
    // A length of 0 gives an empty array. A negative length throws NegativeArraySizeException
    // before the pool is touched.
    byte[] bytes = new byte[length];
    SecureRandom inst = secureRandoms.get();
    inst.nextBytes(bytes);
    return bytes;
  }
}
