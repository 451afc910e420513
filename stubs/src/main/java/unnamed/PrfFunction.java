/* Stand-in for Tink internals (PrfHmacJce support); compile-only, see README.md */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrfFunction {
    byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException;
}
