package unnamed;

import okhttp3.MediaType;

/** Merged Kotlin top-level helpers: OkHttp's String.toMediaType and Result.throwOnFailure. */
public final class ResultUtilsKt {
    private ResultUtilsKt() {
    }

    public static MediaType toMediaType(String value) {
        return MediaType.get(value);
    }

    public static void throwOnFailure(Object result) {
        qg0.J(result);
    }
}
