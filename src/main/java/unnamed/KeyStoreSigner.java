package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;

/** The device key pair (EC P-256) in AndroidKeyStore: signs request texts and gives its public key, both Base64. */
public final class KeyStoreSigner {
    private static final String KEYSTORE = "AndroidKeyStore";
    private static final String ALIAS = "activation_device_key";

    private KeyStoreSigner() {
    }

    /** X.509 (SubjectPublicKeyInfo) encoding. */
    public static String getPublicKey() throws IOException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException {
        return Base64.encodeToString(keyStore().getCertificate(ALIAS).getPublicKey().getEncoded(), Base64.NO_WRAP);
    }

    /** SHA256withECDSA over the UTF-8 text, DER-encoded. */
    public static String sign(String content) throws IOException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException, CertificateException {
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign((PrivateKey) keyStore().getKey(ALIAS, null));
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    private static synchronized KeyStore keyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
        keyStore.load(null);
        if (!keyStore.containsAlias(ALIAS)) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEYSTORE);
                generator.initialize(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                        .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .build());
                generator.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new KeyStoreException(e);
            }
        }
        return keyStore;
    }
}
