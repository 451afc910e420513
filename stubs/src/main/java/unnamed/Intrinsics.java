/* Stand-in for kotlin.jvm.internal.Intrinsics (null checks, areEqual) plus a few R8-merged helpers; see README.md */
package unnamed;

import java.util.Objects;

public class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalsInt(Object value, int number) {
        return value instanceof Integer && (Integer) value == number;
    }

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void failNotInitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    /** Index of key in the first size entries of sorted keys, or -(insertion point) - 1. */
    public static int binarySearch(long[] keys, int size, long key) {
        return java.util.Arrays.binarySearch(keys, 0, size, key);
    }
}
