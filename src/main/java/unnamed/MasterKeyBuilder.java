package unnamed;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** MasterKey.Builder (AES256-GCM master key in AndroidKeyStore); also RequestBody.create, merged under this name. */
public final class MasterKeyBuilder {
    private final MasterKey.Builder builder;

    public MasterKeyBuilder(Context context) {
        builder = new MasterKey.Builder(context);
    }

    public void configure() {
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
    }

    public MasterKey build() throws GeneralSecurityException, IOException {
        return builder.build();
    }

    public static RequestBody create(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }
}
