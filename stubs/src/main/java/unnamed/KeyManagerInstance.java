/* Stand-in for Tink's KeyTypeManager.KeyFactory (compile-only); see README.md */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyManagerInstance {
    Message parseKeyFormat(ByteSequence serializedFormat) throws ProtoException;

    void validateKey(Message format) throws GeneralSecurityException;

    Message toProto(Message format) throws GeneralSecurityException;
}
