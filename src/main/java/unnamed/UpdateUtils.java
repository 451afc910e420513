/*
 * Holds a lazily created OkHttpClient shared by update code, and computes a file's SHA-256 as
 * lowercase hex.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

public final class UpdateUtils {
    public static final Lazy<OkHttpClient> client = LazyKt.lazy(OkHttpClient::new);

    public static String sha256(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[65536];
            int read;
            // The file is read in 64 KiB chunks so it is never loaded whole, and a read of 0 or -1
            // ends the loop.
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // Each byte becomes two hex digits, so the result has 64 characters; for example, byte
            // 0x0a gives "0a".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
