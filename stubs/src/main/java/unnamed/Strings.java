/* Stand-in for the Kotlin stdlib helpers (StringsKt.isNullOrEmpty, requireNonNull, Charsets) under one shortened name. */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Strings {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static void requireNonNull(Object value, String name) {
        java.util.Objects.requireNonNull(value, name);
    }
}
