/* Stand-in for Tink's KeyTemplate-to-KeyData conversion (compile-only); see README.md */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTemplates {
    public static KeyData convert(KeyTemplate template) throws GeneralSecurityException {
        throw new GeneralSecurityException("no key managers in this build");
    }
}
